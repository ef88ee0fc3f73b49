// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package mediatedbase;

public final class MediatedAdRequestError {
    public static final int INTERNAL_ERROR = 1;
    public static final int INVALID_REQUEST = 2;
    public static final int NETWORK_ERROR = 3;
    public static final int NO_FILL = 4;

    private final int code;
    private final String description;

    public MediatedAdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "MediatedAdRequestError(" + code + ", " + description + ")";
    }
}
