/*
 * Handles the clicks of DeviceMusicActivity's music screen in one class. The byte chosen at
 * construction selects which handler invoke runs. Each handler logs an analytics event, acts on
 * the shared activity's fields, binding and launchers, and returns Unit. Tab switches are deferred
 * through a Handler by 50 ms, and search mode is entered and left by a matched pair of handlers.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;

import java.io.File;
import java.util.ArrayList;

public final class DeviceMusicClickAction implements ClickHandler {

    /**
     * Selects the handler in invoke. 0 opens the extract screen, 1 enters search, 2 and 4 switch
     * tabs, 3 leaves search, 5 closes the screen and 6 starts a scan. Any other value clears the
     * search text.
     */
    public final byte action;
    public final DeviceMusicActivity activity;

    public DeviceMusicClickAction(DeviceMusicActivity data, byte type) {
        this.action = type;
        this.activity = data;
    }


    @Override
    public final Object invoke(Object object) {
        switch (action) {
            case 0: {
                Unit unit_0 = Unit.INSTANCE;
                DeviceMusicActivity activity = this.activity;
                View obj = (View) object;
                // Throws a NullPointerException for a null clicked view, before any event is
                // logged.
                obj.getClass();
                activity.getEventLogger();
                Analytics.logEvent("YourMusic_ExtractButton_Clicked");
                Intent intent = new Intent(activity, ListVideoExtractActivity.class);
                intent.putExtra("EXTRA_FROM_DEVICE_MUSIC", true);
                // Launched through the activity's registered launcher so the result comes back to
                // it. The transition call comes after the launch so that it applies to that
                // launch.
                activity.extractLauncher.launch(intent);
                activity.overridePendingTransition(R.anim.slide_in_up_activity, R.anim.slide_out_up_activity);
                BaseActivity.refreshStatusBar(activity);
                return unit_0;
            }
            case 1: {
                Unit unit_1 = Unit.INSTANCE;

                this.activity.getEventLogger();
                Analytics.logEvent("YourMusic_SearchBT_Clicked");
                // Search always starts from tab 0 with an emptied adapter, and the UI is refreshed
                // before search mode is entered.
                this.activity.currentTab = 0;
                this.activity.getSearchAdapter().reset();
                this.activity.refreshSearchUi();
                this.activity.enterSearchMode();
                ((MusicListBinding2) this.activity.getBinding()).editText7.requestFocus();
                this.activity.getKeyboardHelper().getClass();
                // After the keyboard is shown, constraintLayout6 slides up by its height minus 20
                // px over 250 ms, so a 120 px layout moves to -100. A DeviceMusicTask of type 2
                // runs when the slide ends, and the tab row is hidden.
                MediaFileUtils.showKeyboard(this.activity);
                ((MusicListBinding2) this.activity.getBinding()).constraintLayout6.animate().translationY(-(((MusicListBinding2) this.activity.getBinding()).constraintLayout6.getHeight() - 20)).setDuration(250L).withEndAction(new DeviceMusicTask(this.activity, (byte) 2)).start();
                ((MusicListBinding2) this.activity.getBinding()).llTab.setVisibility(View.GONE);
                return unit_1;
            }
            case 2: {
                Unit unit_2 = Unit.INSTANCE;

                this.activity.getEventLogger();
                Analytics.logEvent("YourMusic_MusicOnDevice_Clicked");
                // The tab switch runs 50 ms later on the calling thread's looper, as a
                // DeviceMusicTask of type 0.
                new Handler().postDelayed(new DeviceMusicTask(this.activity, (byte) 0), 50L);

                return unit_2;
            }
            case 3: {
                Unit unit_3 = Unit.INSTANCE;

                this.activity.getEventLogger();
                Analytics.logEvent("YourMusic_CancelSearch_Clicked");
                ((MusicListBinding2) this.activity.getBinding()).llTab.setVisibility(View.VISIBLE);
                // Reverses the search handler: the tab row it hid is shown again, then the
                // keyboard is hidden, the UI refreshed and search mode left.
                this.activity.getKeyboardHelper().getClass();
                MediaFileUtils.hideKeyboard(this.activity);
                this.activity.refreshSearchUi();
                this.activity.exitSearchMode();
                return unit_3;
            }
            case 4: {
                Unit unit_4 = Unit.INSTANCE;

                // A load still in progress is cancelled first. The switch itself is posted 50 ms
                // later as a DeviceMusicTask of type 1.
                Job loadJob = this.activity.loadJob;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }


                DeviceMusicActivity current = this.activity;

                new Handler().postDelayed(new DeviceMusicTask(current, (byte) 1), 50L);
                current.getEventLogger();
                Analytics.logEvent("YourMusic_ExtractedMusic_Clicked");
                return unit_4;
            }
            case 5: {
                Unit unit_5 = Unit.INSTANCE;

                this.activity.stopPlayback();
                this.activity.getEventLogger();
                Analytics.logEvent("YourMusic_Xbutton_Clicked");
                this.activity.finish();
                this.activity.overridePendingTransition(R.anim.slide_out_up_activity, R.anim.slide_in_down_activity);
                return unit_5;
            }
            case 6: {
                Unit unit_6 = Unit.INSTANCE;
                DeviceMusicActivity activity = this.activity;
                View obj = (View) object;
                obj.getClass();
                activity.getEventLogger();
                Analytics.logEvent("YourMusic_ScanBT_Clicked");
                activity.getEventLogger();
                Analytics.logEvent("MusicScan_Show");
                // Clears any earlier cancel so the new scan does not start out marked as
                // cancelled.
                activity.scanCancelled = false;
                ArrayList results = new ArrayList();
                File[] externalDirs = activity.getExternalFilesDirs(null);
                externalDirs.getClass();
                // The scan runs on the activity's lifecycle scope and fills a fresh results list
                // from the app's external files directories. Its Job is stored on the activity,
                // and the dialog is created and shown only after the scan has been launched.
                Job scanJob = Coroutines.launch(LifecycleScopeHelper.scopeOf(activity), Defaults3.DEFAULT_CONFIG, new ScanMusicJob(results, externalDirs, activity, null), 2);
                activity.scanJob = scanJob;
                ScanDialog scanDialog = new ScanDialog(activity, activity.getDialogOwner(), new ScanCallback(activity));
                activity.scanDialog = scanDialog;
                scanDialog.show();
                return unit_6;
            }
            default: {
                Unit unit_7 = Unit.INSTANCE;

                // Throws on a null argument before the search field is emptied.
                object.getClass();
                ((MusicListBinding2) this.activity.getBinding()).editText7.setText("");
                return unit_7;
            }
        }
    }

}
