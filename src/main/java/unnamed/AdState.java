package unnamed;

/**
 * What a rewarded ad's show reported: whether the user earned the reward, and its amount and type.
 */
public final class AdState {
    public boolean rewarded;
    public int rewardAmount;
    public String rewardType;
}
