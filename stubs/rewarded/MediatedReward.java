// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package rewarded;

public final class MediatedReward {
    private final int amount;
    private final String type;

    public MediatedReward(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return amount + " " + type;
    }
}
