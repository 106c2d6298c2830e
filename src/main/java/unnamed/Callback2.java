/*
 * Dispatches one callback object to one of many unrelated handlers, chosen by the byte tag given
 * at construction. invoke casts captured to the type its tag expects and p1 to the argument that
 * handler takes: a View for most click handlers, an Integer progress value for tag 8, a Canvas for
 * tags 15 and 16, a String for tag 17, and any object for tag 4. Most click branches log an
 * analytics event first and then act on the captured screen, dialog, adapter or holder. A tag
 * paired with a captured object of another type fails with ClassCastException at the cast. Every
 * branch returns Unit, except tag 2, which returns null.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.core.app.ActivityCompat;

import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.AdsStatics;
import com.obrinex.libads.utils.MultiAdConfig;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.order.ReorderImageActivity;
import com.jalnorex.slideshow.features.splash.StartActivity;
import com.jalnorex.slideshow.features.theme_details.ThemeDetailsActivity;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public final class Callback2 implements ActionCallback, ClickHandler {
    /**
     * The object the tagged branch works on; each tag casts it to its own type, so the pair passed
     * to the constructor must match.
     */
    public final Object captured;
    /**
     * Selects the branch of invoke and stays fixed for the life of the instance.
     */
    public final byte tag;

    public Callback2(Object captured, byte tag) {
        this.tag = tag;
        this.captured = captured;
    }

    /**
     * Runs the branch for tag with p1 as its argument; branches read and write fields of captured
     * directly, and the view and dialog calls in them need the main thread as usual on Android.
     */
    @Override
    public final Object invoke(Object p1) {
        byte tag = this.tag;
        Integer index = null;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        // Tags 0 to 17, but 5, have their own branches. Any other tag does nothing.
        switch(tag) {
            case 0: {
                View view = (View) p1;
                LibraryImageViewHolder holder = (LibraryImageViewHolder) captured;
                // Calling getClass() on the argument works only as a null check: a null p1 throws
                // NullPointerException here, before any event is logged.
                view.getClass();
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("LibraryScr_Xphoto_Clicked");
                int position = holder.getAdapterPosition();
                LibraryAdapter listener = holder.listener;
                // -1 means the holder has no adapter position. It is ignored, as is a stale index
                // past the end of listener.items, and nothing is posted.
                if (position != -1 && position < listener.items.size()) {
                    index = position;
                }
                if (index != null) {
                    int i = index;
                    // Without an attached activity the click is logged but has no other effect.
                    final BaseActivity activity = listener.activity;
                    if (activity != null) {
                        // The path is read now, on the click, but the work runs later: post()
                        // queues it on the selected-image list's view, after this click has
                        // returned.
                        final String path = ((Image)listener.items.get(i)).getPath();
                        ((MediaPickerBinding) activity.getBinding()).rcvSelectedImage.post(new SwitchRunnable(activity, path, (byte) 3));
                    }
                }
                return unit;
            }
            case 1:
                AppDialog.onPositiveClick((AppDialog) captured, (View) p1);
                return unit;
            case 2: {
                View view = (View) p1;
                ReorderImageActivity activity = (ReorderImageActivity) captured;
                int i = ReorderImageActivity.REQUEST_CODE;
                // Only three view ids are handled; a click from any other view does nothing and
                // still returns null.
                int viewId = view.getId();
                if (viewId == R.id.btn_back) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("ReOrderScr_XButton_Clicked");
                    activity.finish();
                } else if (viewId == R.id.btn_done) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("ReOrderScr_OkButton_Clicked");
                    // The order is applied to images before they go into the result, so
                    // the caller receives the reordered list. -1 is Activity.RESULT_OK.
                    ReorderImageActivity.updatePositions(activity.images);
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", activity.images);
                    activity.setResult(-1, intent);
                    activity.finish();
                } else if (viewId == R.id.rcvImage) {
                    Analytics analytics = Analytics.INSTANCE;
                    Bundle bundle = new Bundle();
                    AnalyticsEvent event2 = new AnalyticsEvent(bundle, "ReOrderScr_ClickPhoto_Clicked");
                    analytics.getClass();
                    Analytics.track(event2);
                }
                return null;
            }
            case 3: {
                AiDialog dialog = (AiDialog) captured;
                ((View) p1).getClass();
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("AIRequestDlg_OK_Clicked");
                // processing is set before dismiss(), so code that runs while the dialog closes
                // already sees it as true.
                dialog.processing = true;
                dialog.dismiss();
                return unit;
            }
            case 4: {
                BasePresenter holder = (BasePresenter) captured;
                Object listener = p1;
                listener.getClass();
                // Stores p1 as the presenter's listener, replacing any earlier one; a null p1 is
                // rejected by the getClass() check before the store.
                holder.listener = listener;
                return unit;
            }
            case 6: {
                // Same order as tag 3, flag first and dismiss second; only the logged event
                // differs, and tag 7 differs again only in its event.
                AiDialog dialog = (AiDialog) captured;
                ((View) p1).getClass();
                dialog.processing = true;
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("AIError1_Photo_Clicked");
                dialog.dismiss();
                return unit;
            }
            case 7: {
                AiDialog dialog = (AiDialog) captured;
                ((View) p1).getClass();
                dialog.processing = true;
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("AIErrorDlg_OK_Clicked");
                dialog.dismiss();
                return unit;
            }
            case 8: {
                StartActivity activity = (StartActivity) captured;
                // The bar runs ahead of the raw value by a quarter: an input of 40 shows 50 and 80
                // shows 100, while progress2 keeps the raw value for the decisions below.
                int progress = (int) (((Integer) p1).intValue() * 1.25);
                int progress2 = ((Integer) p1).intValue();
                int i = StartActivity.REQUEST_CODE;
                // Once the activity is no longer alive, progress ticks are dropped without any
                // change.
                if (activity.isActivityAlive()) {
                    activity.getProgressTracker().getClass();
                    activity.getProgressTracker().target = 100;
                    ((DownloadItemBinding) activity.getBinding()).title.setProgress(progress, true);
                    // Each exit is guarded by isNavigated: loadState 2 moves on once raw progress
                    // passes 10, loadState 1 moves on at once (through the ad path when showAds is
                    // set), and otherwise navigation happens once raw progress reaches 80.
                    if (activity.getSplashHelper().loadState == 2 && progress2 > 10 && !activity.isNavigated) {
                        ((DownloadItemBinding) activity.getBinding()).title.setProgress(100, true);
                        activity.navigateNext();
                    } else {
                        if (activity.getSplashHelper().loadState == 1 && !activity.isNavigated) {
                            if (!activity.showAds) {
                                activity.navigateNext();
                            } else {
                                activity.getProgressTracker().finish();
                                ((DownloadItemBinding) activity.getBinding()).title.setProgress(100, true);
                                SplashAdHelper mainActInteractiveSplashHelper = activity.getSplashHelper();
                                PrefsManager mPrefsManager = mainActInteractiveSplashHelper.prefsManager;
                                Activity mActivity = mainActInteractiveSplashHelper.activity;
                                StartActivity splashStartActivity = (StartActivity) mainActInteractiveSplashHelper.activity;
                                // Only a positive cool-off from the interstitial config replaces
                                // the full-screen ad time limit; zero or a negative value leaves
                                // the current limit in place.
                                long coolOffMillis = MultiAdConfig.INSTANCE.effectiveInterstitialConfig().getCoolOffTimeMs();
                                if (coolOffMillis > 0L) {
                                    AdsStatics.INSTANCE.setLimitTimeFullScreenAd(coolOffMillis);
                                }
                                if (!AdsStatics.INSTANCE.allowShowFullScreenAd()) {
                                    splashStartActivity.navigateNext();
                                } else if (!mainActInteractiveSplashHelper.isAdShowing && mainActInteractiveSplashHelper.interstitialAd != null && (new Date().getTime() - mainActInteractiveSplashHelper.loadedAt) < (long)3600000 * 4) {
                                    final SplashAdHelper mainActInteractiveSplashHelper2 = mainActInteractiveSplashHelper;
                                    AdFlagListener callback = new AdFlagListener(splashStartActivity, (byte) 1);
                                    // The listener is attached before show(), so callbacks raised
                                    // while showing reach it. The splash moves on when the ad ends.
                                    mainActInteractiveSplashHelper2.interstitialAd.setListener(callback);
                                    // The shown value is ignored, so the splash leaves whether or
                                    // not the ad actually appeared.
                                    mainActInteractiveSplashHelper2.interstitialAd.showAd(mActivity, shown -> {
                                        splashStartActivity.navigateNext();
                                        return Unit.INSTANCE;
                                    });
                                } else {
                                    splashStartActivity.navigateNext();
                                }
                                // These flags are written whether or not the ad was shown, because
                                // they come after the whole if chain above.
                                if (mActivity instanceof StartActivity) {
                                    PrefsManager prefsManager = mPrefsManager;
                                    prefsManager.getClass();
                                    prefsManager.putBoolean("PREFS_CAN_SHOW_INTER_MAIN", false);
                                    prefsManager = mPrefsManager;
                                    prefsManager.putBoolean("PREFS_ADS_SPLASH_SHOW", true);
                                }
                                // With releaseInterstitial set, the shared interstitial in
                                // AdHolder is destroyed and cleared, so later screens find none.
                                if (activity.releaseInterstitial) {
                                    MultiInterstitialAd interAdManager = AdHolder.interstitialAd;
                                    if (interAdManager != null) {
                                        interAdManager.destroy();
                                    }
                                    AdHolder.interstitialAd = null;
                                }
                                PrefsStore prefsManager = activity.getPrefs();
                                prefsManager.getClass();
                                prefsManager.putBoolean("PREFS_CAN_SHOW_INTER_MAIN", false);
                                (new Handler()).postDelayed(new StartupTask3(activity, (byte) 1), 500L);
                                // Returning here skips the raw-progress check at the end of this
                                // case; the task posted just before runs 500 ms later on a Handler
                                // bound to the calling thread's looper.
                                return unit;
                            }
                        }
                        if (progress2 >= 80 && !activity.isNavigated) {
                            ((DownloadItemBinding) activity.getBinding()).title.setProgress(100, true);
                            activity.navigateNext();
                        }
                    }
                }
                return unit;
            }
            case 9: {
                PhotoAdapter holder = (PhotoAdapter) captured;
                ((View) p1).getClass();
                EditActivity activity = (EditActivity) holder.host;
                activity.getAnalytics();
                Analytics.logEvent("PhotoScr_ClickPhoto_Clicked");
                return unit;
            }
            case 10: {
                EditActivityHolder holder = (EditActivityHolder) captured;
                ((View) p1).getClass();
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("TextScr_Add_Clicked");
                TextStyleAdapter mAdapter = holder.adapter;
                String m = mAdapter.selectedText;
                // With no text chosen yet, "love" is stored as the adapter's selection and then
                // added, so the next click finds a selection and does not fall back again.
                if (m == null) {
                    m = "love";
                    mAdapter.setSelectedText(m);
                }
                holder.addText(m, null, null);
                return unit;
            }
            // Closes the text dialog by sending a null result rather than entered text.
            case 11:
                ((View) p1).getClass();
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("TextScr_Edit_Close_Clicked");
                ((TextInputDialog) captured).sendResult(null);
                return unit;
            case 12: {
                ThemeDetailsActivity activity = (ThemeDetailsActivity) captured;
                ((View) p1).getClass();
                activity.getAnalytics();
                Analytics.logEvent("PreviewThemeScr_Use_Clicked");
                // Any one of the three access kinds is enough to go ahead with the theme.
                if (activity.getPermissionManager().hasStorageAccess() || activity.getPermissionManager().hasFullMediaAccess() || activity.getPermissionManager().hasSelectedPhotosAccess()) {
                    new ThemeDetailsAction(activity, (byte) 0).invoke();
                } else {
                    // permissionLauncher must hold at least two permission names, since both rs[0]
                    // and rs[1] are checked.
                    String[] rs = activity.getPermissionManager().permissionLauncher;
                    PrefsStore mPrefs = activity.getPrefs();
                    mPrefs.getClass();
                    boolean unit2 = false;
                    // isFirstRequest is true when the stored counter is above 0.
                    boolean isFirstRequest = mPrefs.prefs.getInt("PREFS_REQUEST_FIRT", 0) > 0;
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, rs[0]) || ActivityCompat.shouldShowRequestPermissionRationale(activity, rs[1])) {
                        unit2 = true;
                    }
                    // With a counter above 0 and no rationale for either permission, Android no
                    // longer shows its request dialog, so the user is sent to the app settings; in
                    // every other case the in-app permission dialog is shown.
                    if (isFirstRequest && !unit2) {
                        UiHelpers.openAppSettings(activity);
                    } else {
                        PermissionDialog dialog = new PermissionDialog(activity, new ThemeDetailsAction(activity, (byte) 1), (byte) 2);
                        dialog.show();
                    }
                }
                return unit;
            }
            case 13: {
                EditorPanelBinding c = (EditorPanelBinding) captured;
                ((View) p1).getClass();
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("Theme_Birthday_Clicked");
                Context context = c.iconFifth.getContext();
                context.getClass();
                // The binding's view context is cast to EditActivity, so this handler only works
                // when that activity is the view's context; any other context throws
                // ClassCastException.
                EditActivity activity = (EditActivity) context;
                EditActivityHelper.openStoreListing(activity);
                return unit;
            }
            case 14: {
                UsageDialog2 dialog = (UsageDialog2) captured;
                ((View) p1).getClass();
                // ctaClicked is set before dismiss(), so it is already true while the dialog
                // closes.
                dialog.ctaClicked = true;
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("Dlg_ExtraAI_Success_CTA_Clicked");
                dialog.dismiss();
                return unit;
            }
            case 15: {
                // Forwards the Canvas to the captured handler after a null check; tag 16 does
                // exactly the same.
                ClickHandler drawer = (ClickHandler) captured;
                Canvas canvas = (Canvas) p1;
                canvas.getClass();
                drawer.invoke(canvas);
                return unit;
            }
            case 16: {
                ClickHandler drawer = (ClickHandler) captured;
                Canvas canvas = (Canvas) p1;
                canvas.getClass();
                drawer.invoke(canvas);
                return unit;
            }
            case 17: {
                final ViewOneVideoFullActivity activity = (ViewOneVideoFullActivity) captured;
                String newName = (String) p1;
                int i = ViewOneVideoFullActivity.REQUEST_CODE;
                newName.getClass();
                Video video = activity.videoToEdit;
                // oldPath keeps the path from before any rename, or null when there is no video to
                // edit.
                activity.oldPath = video != null ? video.getPath() : null;
                Video mVideoNeedEdited2 = activity.videoToEdit;
                String videoName = mVideoNeedEdited2 != null ? mVideoNeedEdited2.getName() : null;
                if (videoName == null) {
                    videoName = "";
                }
                // The extension is taken from the last dot in the current name onward. Without a
                // dot, a positive duration gives ".mp4", otherwise ".jpg". Example: current
                // "trip.mp4" and input "beach" give "beach.mp4". Input "beach.MP4" is kept as
                // typed because the suffix check ignores case.
                i = StringUtils.lastIndexOf(videoName, '.', 0, 6);
                String endOfName = i != -1 ? videoName.substring(i) : (activity.videoToEdit != null ? activity.videoToEdit.getDuration() : 0L) > 0L ? ".mp4" : ".jpg";
                newName = StringUtils2.endsWith(newName, endOfName, true) ? newName : newName + endOfName;
                String directory = MediaFileUtils.outputDir;
                File file = new File(BundleUtils.concat(directory, "/", newName));
                // An existing file with the new name in outputDir stops the rename with a toast,
                // and nothing else changes.
                if (file.exists()) {
                    Toast.makeText(activity, R.string.file_exists, Toast.LENGTH_LONG).show();
                } else {
                    Video currentVideo = activity.videoToEdit;
                    // A name equal to the current one, ignoring case, changes nothing and leaves
                    // isRenamed as it was.
                    if (!newName.equalsIgnoreCase(currentVideo != null ? currentVideo.getName() : null)) {
                        if (Build.VERSION.SDK_INT >= 30) {
                            Video mVideoNeedEdited = activity.videoToEdit;
                            Uri videoUri = mVideoNeedEdited != null ? mVideoNeedEdited.getUri() : null;
                            // Content URIs on API 30 and above are renamed by updating the display
                            // name through the ContentResolver; other URIs fall back to a File
                            // rename inside outputDir.
                            if (BindingErrors.areEqual(videoUri != null ? videoUri.getScheme() : null, "content")) {
                                try {
                                    ContentValues values = new ContentValues();
                                    values.put("_display_name", newName);
                                    ContentResolver resolver = activity.getContentResolver();
                                    Video mVideoNeedEdited3 = activity.videoToEdit;
                                    videoUri = mVideoNeedEdited3 != null ? mVideoNeedEdited3.getUri() : null;
                                    videoUri.getClass();
                                    CompatHelper.updateContent(resolver, videoUri, values);
                                    // On success the video's path and name point to the new file
                                    // in outputDir, and playback restarts from it.
                                    videoName = directory + "/" + newName;
                                    Video mVideoNeedEdited4 = activity.videoToEdit;
                                    if (mVideoNeedEdited4 != null) {
                                        mVideoNeedEdited4.setPath(videoName);
                                    }
                                    Video mVideoNeedEdited5 = activity.videoToEdit;
                                    if (mVideoNeedEdited5 != null) {
                                        mVideoNeedEdited5.setName(newName);
                                    }
                                    activity.playVideo(videoName);
                                } catch (Exception e) {
                                    // Without write access the user is asked for permission and the rename is retried later
                                    ContentResolver resolver = activity.getContentResolver();
                                    resolver.getClass();
                                    ArrayList<Uri> list = new ArrayList<>();
                                    Video mVideo = activity.videoToEdit;
                                    Uri uri = mVideo != null ? mVideo.getUri() : null;
                                    uri.getClass();
                                    list.add(uri);
                                    // createWriteRequest exists from API 30 on, which the SDK
                                    // check above ensures for this branch.
                                    PendingIntent pendingIntent = MediaStore.createWriteRequest(resolver, list);
                                    pendingIntent.getClass();
                                    IntentSender intentSender = pendingIntent.getIntentSender();
                                    intentSender.getClass();
                                    IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, null, 0, 0);
                                    // pendingName is stored before launching, so the new name is
                                    // available when the launcher's result comes back.
                                    activity.pendingName = newName;
                                    activity.renameLauncher.launch(intentSenderRequest);
                                }
                            } else {
                                File fileVideo = new File(BundleUtils.concat(directory, "/", newName));
                                Video renamedVideo = activity.videoToEdit;
                                videoName = renamedVideo != null ? renamedVideo.getName() : null;
                                videoName.getClass();
                                // The source file is looked up by the video's current name in
                                // outputDir; when it is not there, renameTo returns false.
                                File videobg = new File(BundleUtils.concat(directory, "/", videoName));
                                // If renameTo fails, the media scan and the playback are both
                                // skipped.
                                if (videobg.renameTo(fileVideo)) {
                                    new MediaFileUtils(activity).scanMediaFile(fileVideo.getPath());
                                    activity.playVideo(fileVideo.getPath());
                                }
                            }
                        } else {
                            Video renamedVideo = activity.videoToEdit;
                            videoName = renamedVideo != null ? renamedVideo.getName() : null;
                            videoName.getClass();
                            File videobg = new File(BundleUtils.concat(directory, "/", videoName));
                            // Same File rename for API levels below 30, onto the file whose
                            // existence was checked above.
                            if (videobg.renameTo(file)) {
                                new MediaFileUtils(activity).scanMediaFile(file.getPath());
                                activity.playVideo(file.getPath());
                            }
                        }
                        // isRenamed is set whenever a new name got past both checks, whether the
                        // rename finished, failed or still waits on the write request.
                        activity.isRenamed = true;
                    }
                }
                return unit;
            }
        }
        return unit;
    }
}
