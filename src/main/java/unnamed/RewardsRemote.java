package unnamed;

/**
 * The remote config "reward_edit_config": where the editor offers a rewarded ad. watermark and
 * itemProBanner offer it at 1 and 3; save offers it on saving with pro items; rewardInter picks
 * the rewarded interstitial. The showReward flags remember which offer is on screen.
 */
public final class RewardsRemote {
    private int watermark;
    private int itemProBanner;
    private boolean save;
    private boolean rewardInter;
    private transient boolean showRewardWatermark;
    private transient boolean showRewardSave;
    private transient boolean showRewardBannerClick;

    public int getWatermark() {
        return watermark;
    }

    public int getItemProBanner() {
        return itemProBanner;
    }

    public boolean isSave() {
        return save;
    }

    public boolean isRewardInter() {
        return rewardInter;
    }

    public boolean isShowRewardWatermark() {
        return showRewardWatermark;
    }

    public void setShowRewardWatermark(boolean showRewardWatermark) {
        this.showRewardWatermark = showRewardWatermark;
    }

    public boolean isShowRewardSave() {
        return showRewardSave;
    }

    public void setShowRewardSave(boolean showRewardSave) {
        this.showRewardSave = showRewardSave;
    }

    public boolean isShowRewardBannerClick() {
        return showRewardBannerClick;
    }

    public void setShowRewardBannerClick(boolean showRewardBannerClick) {
        this.showRewardBannerClick = showRewardBannerClick;
    }
}
