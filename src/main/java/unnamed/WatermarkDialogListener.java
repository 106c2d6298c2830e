package unnamed;

/**
 * The edit screen's watermark dialog choices: remove it with premium, with a rewarded ad, or open
 * the connection settings when there is no network for the ad.
 */
public interface WatermarkDialogListener {
    void onWatermarkPopupClicked();

    void onWatermarkAdClicked();

    void openWifiSettings();
}
