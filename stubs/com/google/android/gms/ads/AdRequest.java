// Stand-in for the Google Mobile Ads SDK: only what the adapters call; events arrive on the main looper.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final String contentUrl;

    protected AdRequest(Builder builder) {
        this.contentUrl = builder.contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public static class Builder {
        private String contentUrl;

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
