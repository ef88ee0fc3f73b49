// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package mediatedbase;

public final class AdapterInfo {
    private final String adapterVersion;
    private final String networkName;
    private final String networkSdkVersion;

    public AdapterInfo(String adapterVersion, String networkName, String networkSdkVersion) {
        this.adapterVersion = adapterVersion;
        this.networkName = networkName;
        this.networkSdkVersion = networkSdkVersion;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkSdkVersion() {
        return networkSdkVersion;
    }

    @Override
    public String toString() {
        return networkName + " adapter " + adapterVersion + ", SDK " + networkSdkVersion;
    }
}
