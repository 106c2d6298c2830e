package unnamed;

import kotlinx.coroutines.Job;

import android.os.Bundle;
import android.view.View;

import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;

/**
 * Click handler for the scan dialog. Action 0 is the close action and any other value the
 * confirm/cancel action; both always dismiss the dialog.
 */
public final class MusicScanClickListener implements View.OnClickListener {

    public final byte action;
    public final ScanDialog scanDialog;

    public MusicScanClickListener(ScanDialog scanDialog, byte action) {
        this.action=action;
        this.scanDialog=scanDialog;
    }

    @Override
    public void onClick(View view) {
        switch (action){
            case 0:
                if(scanDialog.scanFinished){
                    Analytics.log(new AnalyticsEvent(new Bundle(), "MusicScan_Xbutton_Show"));
                }
                else {
                    Analytics.log(new AnalyticsEvent(new Bundle(), "MusicScan_XResult_Click"));
                }
                scanDialog.dismiss();
                break;
            default:
                // After a finished scan, confirming marks the activity's scan as stopped and
                // cancels its scan job if one exists. Before that, Cancel stops the running scan:
                // the walk checks scanCancelled, which the next scan resets.
                // callbacks.activity is dereferenced without a null check.
                DeviceMusicActivity deviceMusicActivity= scanDialog.callbacks.activity;
                if(scanDialog.scanFinished){
                    Analytics.log(new AnalyticsEvent(new Bundle(), "MusicScan_OkResult_Click"));
                    deviceMusicActivity.scanStopped=true;
                }
                else {
                    Analytics.log(new AnalyticsEvent(new Bundle(), "MusicScan_Cancel_Click"));
                    deviceMusicActivity.scanCancelled=true;
                }
                Job job =deviceMusicActivity.scanJob;
                if(job!=null){
                    job.cancel(null);
                }
                scanDialog.dismiss();
                break;
        }
    }
}
