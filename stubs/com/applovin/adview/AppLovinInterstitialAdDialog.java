// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Collections;

/** Shows an ad on its own screen: displayed, played to the end, hidden. */
public final class AppLovinInterstitialAdDialog {
    private AppLovinAdClickListener clickListener;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdLoadListener loadListener;
    private AppLovinAdVideoPlaybackListener videoPlaybackListener;

    AppLovinInterstitialAdDialog() {
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        this.clickListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        this.videoPlaybackListener = listener;
    }

    public void showAndRender(AppLovinAd ad) {
        // The click and load listeners set above are never called in this stub, and playback
        // always ends at 100 percent, fully watched; the real dialog reports the viewer's actual
        // clicks and playback.
        new Handler(Looper.getMainLooper()).post(() -> playThrough(ad, displayListener, videoPlaybackListener, null));
    }

    /** The full-screen play of both dialogs; a null listener is skipped. */
    static void playThrough(AppLovinAd ad, AppLovinAdDisplayListener display,
                            AppLovinAdVideoPlaybackListener video, AppLovinAdRewardListener reward) {
        if (display != null) {
            display.adDisplayed(ad);
        }
        if (video != null) {
            video.videoPlaybackBegan(ad);
            video.videoPlaybackEnded(ad, 100, true);
        }
        if (reward != null) {
            reward.userRewardVerified(ad, Collections.emptyMap());
        }
        if (display != null) {
            display.adHidden(ad);
        }
    }
}
