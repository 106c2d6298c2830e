/*
 * Click handler for a popup options menu over one video, working through the host's activity,
 * video and callbacks. Type 0 opens an info dialog, type 2 shares the file, and type 1 and every
 * other type delete it. The host, popup and type are fixed at construction, and no other state is
 * kept.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import com.jalnorex.slideshow.data.model.Video;

import java.io.File;

/**
 * A single handler covers several menu items, selected by type. Every branch dismisses the popup
 * and returns Unit.INSTANCE.
 */
public final class OptionsMenuClickHandler implements ClickHandler {
    public final byte type;
    public final PopupWindow popupWindow;
    public final IncludedLayouts menuHost;

    @Override // unnamed.ClickHandler
    public final Object invoke(Object obj) {
        // Shared by both delete branches; it stays null when the video has no URI.
        String scheme = null;
        Unit result = Unit.INSTANCE;
        PopupWindow popupWindow = this.popupWindow;
        IncludedLayouts includedLayouts = this.menuHost;
        View it = (View) obj;
        switch (this.type) {
            case 0:
                ((MenuCallbacks) includedLayouts.callbacks).onDialogOpened();
                Video video = (Video) includedLayouts.video;
                Activity activity = (Activity) includedLayouts.activity;
                // Toggles the soft keyboard before the info dialog is shown. The dialog receives a
                // DispatchLambda built from the host, the video and id 25.
                Object systemService = activity.getSystemService("input_method");
                ((InputMethodManager) systemService).toggleSoftInput(2, 0);
                new VideoInfoDialog(activity, video, new DispatchLambda(includedLayouts, video, (byte) 25)).show();
                // The popup is dismissed only after the action, so an exception in the action
                // leaves it open.
                popupWindow.dismiss();
                return result;
            case 1:
                ((MenuCallbacks) includedLayouts.callbacks).onDeleteClicked();
                // From API 30, content URIs go to deleteContentUri. Any other scheme, or a null
                // URI (scheme stays null), goes to deleteDirectly, and so does every video below
                // API 30.
                if (Build.VERSION.SDK_INT >= 30) {
                    Uri uri = ((Video) includedLayouts.video).getUri();
                    if (uri != null) {
                        scheme = uri.getScheme();
                    }
                    if (Checks.areEqual(scheme, "content")) {
                        includedLayouts.deleteContentUri();
                    } else {
                        includedLayouts.deleteDirectly();
                    }
                } else {
                    includedLayouts.deleteDirectly();
                }
                popupWindow.dismiss();
                return result;
            case 2:
                Analytics.logEvent("MySlideScr_OptMenuBt_Share_Clicked");
                Activity activity2 = (Activity) includedLayouts.activity;
                String path = ((Video) includedLayouts.video).getPath();
                // The MIME type follows isImage, so images and videos share through the same flow.
                String str = includedLayouts.isImage() ? "image/*" : "video/*";
                // getUriForFile throws IllegalArgumentException unless this authority matches a
                // declared FileProvider and the file lies under its configured paths.
                Uri sharedUri = FileProvider.getUriForFile(activity2, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(path));
                // The share intent is built on the activity and given the stream URI and the MIME
                // type; prepare, configure and start then run in that order.
                ScopeRegistry builder = new ScopeRegistry(activity2);
                builder.setStream(sharedUri);
                ((Intent) builder.intent).setType(str);
                builder.prepare();
                builder.configure();
                builder.start();
                popupWindow.dismiss();
                return result;
            default:
                // Same delete flow as type 1, with an analytics event logged first.
                Analytics.logEvent("MySlideScr_OptMenuBt_Delete_Clicked");
                ((MenuCallbacks) includedLayouts.callbacks).onDeleteClicked();
                if (Build.VERSION.SDK_INT >= 30) {
                    Uri uri2 = ((Video) includedLayouts.video).getUri();
                    if (uri2 != null) {
                        scheme = uri2.getScheme();
                    }
                    if (Checks.areEqual(scheme, "content")) {
                        includedLayouts.deleteContentUri();
                    } else {
                        includedLayouts.deleteDirectly();
                    }
                } else {
                    includedLayouts.deleteDirectly();
                }
                popupWindow.dismiss();
                return result;
        }
    }

    public OptionsMenuClickHandler(IncludedLayouts menuHost, PopupWindow popupWindow, byte type) {
        this.type = type;
        this.menuHost = menuHost;
        this.popupWindow = popupWindow;
    }
}
