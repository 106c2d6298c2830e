/*
 * Handles button taps on the My Slides screen, with one instance per button and the action byte
 * fixed at construction choosing the branch of invoke. Nearly every branch first calls
 * onViewClicked on the activity and logs an analytics event. It then opens settings, the media
 * library, the paywall, a share sheet or an options popup, closes the video viewer, or goes back.
 * The argument of invoke is ignored, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;

import java.io.File;
import java.util.ArrayList;

public final class MySlideClickHandler implements ClickHandler {
    public final byte action;
    public final MySlideActivity activity;

    public MySlideClickHandler(MySlideActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    // The action byte selects which button of the My Slides screen was clicked.
    @Override
    public final Object invoke(Object obj) {
        byte action = this.action;
        // Stays null unless a selected video with a path exists; only case 5 reads it.
        String str = null;
        Unit unit = Unit.INSTANCE;
        MySlideActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onViewClicked();
                Analytics.logEvent("MySlidesScr_Internet_Clicked");
                try {
                    // API 29 and above opens the internet connectivity settings panel, and older
                    // versions open Wi-Fi settings.
                    Intent intent = Build.VERSION.SDK_INT >= 29 ? new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY") : new Intent("android.settings.WIFI_SETTINGS");
                    intent.setFlags(268435456);
                    activity.startActivity(intent, null);
                } catch (Exception e) {
                    Intent intent2 = new Intent("android.settings.WIFI_SETTINGS");
                    intent2.setFlags(268435456);
                    activity.startActivity(intent2, null);
                }
                return unit;
            case 1:
                activity.onViewClicked();
                Analytics.logEvent("MySlideScr_CreateNewButton_Clicked");
                // The permission dialog appears only when media, storage and partial media access
                // are all missing; any one of them is enough to open the library.
                if (!activity.getPermissionChecker().hasMediaPermission() && !activity.getPermissionChecker().hasStoragePermission() && !activity.getPermissionChecker().hasPartialMediaAccess()) {
                    new PermissionDialog(activity, new MySlideCallback(activity, (byte) 2), (byte) 2).show();
                } else {
                    Intent createIntent = UiHelpers.createLibraryIntent(activity);
                    createIntent.setFlags(67108864);
                    activity.startActivity(createIntent);
                }
                return unit;
            case 2:
                // Closes the viewer without onViewClicked or any logging, unlike the back button
                // in case 4.
                activity.closeVideoViewer();
                return unit;
            case 3: {
                activity.onViewClicked();
                Analytics.logEvent("MySlideScr_Pro_Clicked");
                // The paywall intent is built from the activity's purchase info and then gets
                // MySlide as its screen extra.
                Intent iapIntent = PaywallUtils.createPaywallIntent(activity, activity.getPurchaseInfo());
                iapIntent.putExtra("EXTRA_IAP_SCREEN", "MySlide");
                activity.startActivity(iapIntent);
                return unit;
            }
            case 4:
                activity.onViewClicked();
                Analytics.logEvent("MSViewVideo_Back_Clicked");
                activity.closeVideoViewer();
                return unit;
            case 5: {
                activity.onViewClicked();
                Analytics.logEvent("MSViewVideo_Share_Clicked");
                // When no video is selected or its path is null, nothing is shared, but the click
                // is still logged.
                Video video = activity.selectedVideo;
                if (video != null) {
                    str = video.getPath();
                }
                if (str != null) {
                    // FileProvider turns the path into a content URI under this authority and
                    // throws IllegalArgumentException if the file lies outside the provider's
                    // configured paths.
                    Uri uri = FileProvider.getUriForFile(activity, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(str));
                    ScopeRegistry shareBuilder = new ScopeRegistry(activity);
                    shareBuilder.setStream(uri);
                    ((Intent) shareBuilder.intent).setType("video/*");
                    shareBuilder.configure();
                    shareBuilder.prepare();
                    shareBuilder.start();
                    // Runs only once start has returned normally.
                    activity.onVideoShared();
                }
                return unit;
            }
            case 6: {
                activity.onViewClicked();
                Analytics.log(new AnalyticsEvent2(new Bundle(), "OptMenu_Show"));
                SlideAdapter adapter = activity.adapter;
                if (adapter != null) {
                    ArrayList items = (ArrayList) adapter.items;
                    // A null result, like a null adapter, leaves the options popup unshown.
                    Video video = (Video) ListUtils2.getOrNull(activity.selectedPosition, items);
                    if (video != null) {
                        IncludedLayouts includedLayouts = new IncludedLayouts(activity, video, new ActivityRef(activity, (byte) 12), (byte) 10);
                        // The popup is anchored to the option icon of the viewer bar.
                        AppCompatImageView appCompatImageView = ((MySlideBinding) activity.getBinding()).viewerBar.ivOption;
                        includedLayouts.showAt(appCompatImageView);
                    }
                }
                return unit;
            }
            case 7:
                activity.onViewClicked();
                Analytics.logEvent("MySlideScr_CreateSmall_Clicked");
                // Unlike case 1, this opens the library with no permission check and no intent
                // flags.
                activity.startActivity(UiHelpers.createLibraryIntent(activity));
                return unit;
            // Any action byte not matched above, such as 8 or -1, acts as the back button.
            default:
                activity.onViewClicked();
                Analytics.logEvent("MySlideScr_BackButton_Clicked");
                activity.handleBack();
                return unit;
        }
    }
}
