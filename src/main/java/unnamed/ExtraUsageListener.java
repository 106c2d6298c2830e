package unnamed;

/**
 * Told which extra-AI pack the user chose to buy in ExtraAiDialog.
 */
public interface ExtraUsageListener {
    void onExtraUsage(UsagePack pack);
}
