package unnamed;

/**
 * The AI usages a top-up product adds: its base amount and the bonus on top.
 */
public final class TopUpPack {
    public final int baseAmount;
    public final int bonusAmount;

    public TopUpPack(int baseAmount, int bonusAmount) {
        this.baseAmount = baseAmount;
        this.bonusAmount = bonusAmount;
    }
}
