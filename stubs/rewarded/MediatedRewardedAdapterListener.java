// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package rewarded;

import mediatedbase.MediatedAdRequestError;

public interface MediatedRewardedAdapterListener {
    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad(MediatedAdRequestError error);

    void onRewardedAdShown();

    void onRewardedAdDismissed();

    void onRewardedAdClicked();

    void onRewardedAdLeftApplication();

    void onAdImpression();

    void onRewarded(MediatedReward reward);
}
