package unnamed;

/** Told a rewarded ad's result: CallbackDispatcher grants the edit screen's watermark removal. */
public interface RewardCallback {
    public void onRewardResult(ActivityRef ref);
}
