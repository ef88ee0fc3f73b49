/*
 * Creates a new myTarget banner view for the given context on each call.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context
import com.my.target.ads.MyTargetView

class MyTargetViewFactory {

    fun create(context: Context) = MyTargetView(context)
}
