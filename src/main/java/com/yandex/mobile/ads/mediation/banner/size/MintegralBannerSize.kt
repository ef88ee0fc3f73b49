package com.yandex.mobile.ads.mediation.banner.size

/** A banner size in dp. */
data class MintegralBannerSize(val width: Int, val height: Int)
