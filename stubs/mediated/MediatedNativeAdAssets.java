// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package mediated;

/** The texts and images of a native ad; each is null unless the network fills it. */
public final class MediatedNativeAdAssets {
    private String title;
    private String body;
    private String callToAction;
    private String sponsored;
    private String domain;
    private String price;
    private String reviewCount;
    private Float rating;
    private MediatedNativeAdImage icon;
    private MediatedNativeAdImage image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public String getSponsored() {
        return sponsored;
    }

    public void setSponsored(String sponsored) {
        this.sponsored = sponsored;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public MediatedNativeAdImage getIcon() {
        return icon;
    }

    public void setIcon(MediatedNativeAdImage icon) {
        this.icon = icon;
    }

    public MediatedNativeAdImage getImage() {
        return image;
    }

    public void setImage(MediatedNativeAdImage image) {
        this.image = image;
    }
}
