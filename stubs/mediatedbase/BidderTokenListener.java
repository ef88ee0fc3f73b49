// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package mediatedbase;

public interface BidderTokenListener {
    void onBidderTokenLoaded(String bidderToken);

    void onBidderTokenFailedToLoad(String failureReason);
}
