/*
 * Fills a RecyclerView with share targets, one row per ShareApp, and turns a tap on a row into an
 * analytics event followed by a share of the preview video. Rows take their icon and name from the
 * list; the holder's onClick looks up its row, logs the tap, then branches on the row's icon
 * drawable id. Eight listed icons send the video straight to one app package through the
 * activity's shareHelper, with a toast when that package is not installed. Any other icon runs
 * ShareTask off the main thread behind the loading overlay. Every branch reaches the activity by
 * casting the ShareTarget, so the target passed in must be a PreviewActivity.
 */
package com.jalnorex.slideshow.features.preview.list_app_share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.preview.PreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityConsumer;
import unnamed.ActivityMapper;
import unnamed.AppSettings;
import unnamed.AsyncSource;
import unnamed.BundleUtils;
import unnamed.CallableSource;
import unnamed.ConsumerObserver;
import unnamed.DisposableUtils;
import unnamed.EventTracker;
import unnamed.MainThreadScheduler;
import unnamed.MapSource;
import unnamed.ObserveOnSource;
import unnamed.PackageChecker;
import unnamed.PreviewBinding;
import unnamed.SchedulerPool;
import unnamed.ShareApp;
import unnamed.ShareTask;
import unnamed.TrackingEvent;

/**
 * apps is read on every bind and every tap, so changing the list without telling the adapter would
 * let a tap pick a different app than the row shows.
 */
public final class AppShareAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<ShareApp> apps;
    public final boolean darkTheme;
    public final ShareTarget shareTarget;

    /**
     * Declares no methods; the click handler casts it to PreviewActivity and uses that activity's
     * fields directly.
     */
    public interface ShareTarget {
    }

    public AppShareAdapter(Context context, ArrayList<ShareApp> appList, ShareTarget shareTarget, AppSettings settings) {
        this.context = context;
        this.apps = appList;
        this.shareTarget = shareTarget;
        // The theme is read once here, so a theme change after creation is not seen by this
        // adapter.
        this.darkTheme = settings.isDarkMode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because i(...) below only ever returns AppShareHolder instances.
        AppShareHolder appShareHolder = (AppShareHolder) holder;
        ShareApp shareAppModel = this.apps.get(i);
        // The model's drawable id is set as the view background, not as its image source; the same
        // id later picks the share branch in onClick.
        appShareHolder.imgAppIcon.setBackgroundResource(shareAppModel.iconRes);
        appShareHolder.txtAppName.setText(shareAppModel.name);
        // Only the dark theme overrides the text colour. Since the flag is fixed for the adapter,
        // every row gets the same treatment and a reused holder needs no reset.
        if (this.darkTheme) {
            appShareHolder.txtAppName.setTextColor(this.context.getColor(R.color.text_0_dark));
        }
    }

    @Override
    public final RecyclerView.ViewHolder i(RecyclerView parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView, but does not add the row to it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_app_share, parent, false);
        return new AppShareHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    /**
     * Row holder whose two views are filled by the generated binding, which also sends taps on the
     * row container to onClick.
     */
    public class AppShareHolder extends RecyclerView.ViewHolder {
        @BindView
        AppCompatImageView imgAppIcon;

        @BindView
        AppCompatTextView txtAppName;

        public AppShareHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }

        @OnClick
        public void onClick() {
            // The row is looked up again at tap time by the index from c(), not cached at bind
            // time.
            ShareApp shareAppModel = AppShareAdapter.this.apps.get(this.c());
            // The "other" row is matched by its localised label and logged under the fixed value
            // "Others", so its analytics value is the same in every device language. Every other
            // row logs its displayed name under the same event name.
            if (shareAppModel.name.equals(AppShareAdapter.this.context.getString(R.string.other))) {
                EventTracker tracker = EventTracker.INSTANCE;
                Bundle bundle = BundleUtils.bundleOf("ShareSocial", "Others");
                TrackingEvent event = new TrackingEvent("PreviewScr_ShareSocial_String", bundle);
                EventTracker.logEvent(event);
            } else {
                EventTracker tracker = EventTracker.INSTANCE;
                Bundle bundle = new Bundle();
                bundle.putString("ShareSocial", shareAppModel.name);
                TrackingEvent event = new TrackingEvent("PreviewScr_ShareSocial_String", bundle);
                EventTracker.logEvent(event);
            }
            String packageName = shareAppModel.packageName;
            // Branching is by icon drawable id, so an app's behaviour is tied to its icon. A row
            // whose icon is not one of the eight listed falls through to the default background
            // share.
            switch (shareAppModel.iconRes) {
                case R.drawable.ic_sharing_me:
                    PreviewActivity activity = (PreviewActivity) AppShareAdapter.this.shareTarget;
                    // The flag is set before the install check, so it is true even when the share
                    // ends in a "not available" toast.
                    activity.shareClicked = true;
                    // Only this case and the ic_sharing_fb case catch failures from shareTo. In
                    // the six other direct cases, an exception from shareTo leaves onClick
                    // uncaught.
                    if (PackageChecker.isInstalled(activity.getPackageManager(), packageName)) {
                        try {
                            activity.shareHelper.shareTo(packageName);
                        } catch (Exception unused) {
                            // Fall back to a plain send intent aimed at the app's package
                            Uri uri = FileProvider.getUriForFile(activity, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(activity.videoPath));
                            // The authority passed to getUriForFile must match the app's declared
                            // FileProvider, and videoPath must lie under its configured paths,
                            // otherwise getUriForFile throws. The content URI is set both as the
                            // data and as the stream extra.
                            Intent action = new Intent("android.intent.action.SEND");
                            action.setDataAndType(uri, "video/*");
                            action.putExtra("android.intent.extra.STREAM", uri);
                            action.setPackage(packageName);
                            // A null result means no activity in that package accepts a video
                            // SEND, so the user sees the same toast as when the package is
                            // missing. Otherwise a chooser is shown, even though the intent is
                            // limited to that one package.
                            if (activity.getPackageManager().resolveActivity(action, 0) != null) {
                                activity.startActivity(Intent.createChooser(action, "Share to "));
                            } else {
                                Toast.makeText(activity, "Messenger " + activity.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        // Only the "not available" part of the message comes from resources; the
                        // app label in front of it is a fixed English string.
                        Toast.makeText(activity, "Messenger " + activity.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.drawable.ic_sharing_fb:
                    PreviewActivity activity2 = (PreviewActivity) AppShareAdapter.this.shareTarget;
                    // Same flow as the ic_sharing_me case, including the fallback intent; only the
                    // toast label differs.
                    activity2.shareClicked = true;
                    if (PackageChecker.isInstalled(activity2.getPackageManager(), packageName)) {
                        try {
                            activity2.shareHelper.shareTo(packageName);
                        } catch (Exception unused2) {
                            // Fall back to a plain send intent aimed at the app's package
                            Uri uri2 = FileProvider.getUriForFile(activity2, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(activity2.videoPath));
                            Intent action2 = new Intent("android.intent.action.SEND");
                            action2.setDataAndType(uri2, "video/*");
                            action2.putExtra("android.intent.extra.STREAM", uri2);
                            action2.setPackage(packageName);
                            if (activity2.getPackageManager().resolveActivity(action2, 0) != null) {
                                activity2.startActivity(Intent.createChooser(action2, "Share to "));
                            } else {
                                Toast.makeText(activity2, "Facebook " + activity2.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        Toast.makeText(activity2, "Facebook " + activity2.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.drawable.ic_sharing_ig:
                    PreviewActivity activity3 = (PreviewActivity) AppShareAdapter.this.shareTarget;
                    activity3.shareClicked = true;
                    if (PackageChecker.isInstalled(activity3.getPackageManager(), packageName)) {
                        // No fallback here: if shareTo throws, the exception propagates. The
                        // ic_sharing_snap, ic_sharing_tw, ic_sharing_tt, ic_sharing_wa and
                        // ic_sharing_yt cases below follow this same pattern.
                        activity3.shareHelper.shareTo(packageName);
                    } else {
                        Toast.makeText(activity3, "Instagram " + activity3.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.drawable.ic_sharing_snap:
                    PreviewActivity activity4 = (PreviewActivity) AppShareAdapter.this.shareTarget;
                    activity4.shareClicked = true;
                    if (PackageChecker.isInstalled(activity4.getPackageManager(), packageName)) {
                        activity4.shareHelper.shareTo(packageName);
                    } else {
                        Toast.makeText(activity4, "SnapChat " + activity4.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.drawable.ic_sharing_tw:
                    PreviewActivity activity5 = (PreviewActivity) AppShareAdapter.this.shareTarget;
                    activity5.shareClicked = true;
                    if (PackageChecker.isInstalled(activity5.getPackageManager(), packageName)) {
                        activity5.shareHelper.shareTo(packageName);
                    } else {
                        Toast.makeText(activity5, "Twitter " + activity5.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.drawable.ic_sharing_tt:
                    PreviewActivity activity6 = (PreviewActivity) AppShareAdapter.this.shareTarget;
                    activity6.shareClicked = true;
                    if (PackageChecker.isInstalled(activity6.getPackageManager(), packageName)) {
                        activity6.shareHelper.shareTo(packageName);
                    } else {
                        Toast.makeText(activity6, "Tiktok " + activity6.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.drawable.ic_sharing_wa:
                    PreviewActivity activity7 = (PreviewActivity) AppShareAdapter.this.shareTarget;
                    activity7.shareClicked = true;
                    if (PackageChecker.isInstalled(activity7.getPackageManager(), packageName)) {
                        activity7.shareHelper.shareTo(packageName);
                    } else {
                        Toast.makeText(activity7, "Whatsapp " + activity7.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.drawable.ic_sharing_yt:
                    PreviewActivity activity8 = (PreviewActivity) AppShareAdapter.this.shareTarget;
                    activity8.shareClicked = true;
                    if (PackageChecker.isInstalled(activity8.getPackageManager(), packageName)) {
                        activity8.shareHelper.shareTo(packageName);
                    } else {
                        Toast.makeText(activity8, "Youtube " + activity8.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    // Show the loading overlay and run the share task in the background, replacing any pending one
                    PreviewActivity activity9 = (PreviewActivity) AppShareAdapter.this.shareTarget;
                    // The flag is set before any work starts, as in the direct cases.
                    activity9.shareClicked = true;
                    ((PreviewBinding) activity9.binding).loadingLayout.setVisibility(View.VISIBLE);
                    ConsumerObserver disposable = activity9.shareObserver;
                    // Disposing the earlier observer stops a previous share from reporting back,
                    // so after repeated taps only the newest task delivers a result.
                    if (disposable != null) {
                        DisposableUtils.dispose(disposable);
                    }
                    ShareTask callable = new ShareTask(activity9);
                    int bufferSize = AsyncSource.bufferSize;
                    // ShareTask runs on the background scheduler, and observeOn moves delivery to
                    // the main thread. Every step after it therefore runs there.
                    ObserveOnSource upstream = new CallableSource<>(callable).subscribeOn(SchedulerPool.background).observeOn(MainThreadScheduler.get());
                    ActivityMapper mapper = new ActivityMapper(activity9, 14);
                    // The mapper sits after observeOn, so it runs on the main thread; the consumer
                    // then receives the mapped value.
                    AsyncSource source = new MapSource<>(upstream, mapper);
                    ActivityConsumer resultConsumer = new ActivityConsumer(activity9, 17);
                    ConsumerObserver observer = new ConsumerObserver<>(resultConsumer);
                    // Subscribing starts the task. The observer is stored only afterwards, so the
                    // next tap on such a row can dispose it.
                    source.subscribe(observer);
                    activity9.shareObserver = observer;
                    break;
            }
        }
    }
}
