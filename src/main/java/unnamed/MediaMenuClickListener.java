/*
 * Handles popup menu clicks for two full-screen screens, chosen by the kind byte: 0 is the image
 * viewer and any other kind is the video viewer. Rename shows the soft keyboard and opens a
 * RenameDialog. Delete uses a MediaStore delete request on API 30 and above, launched through the
 * host's deleteLauncher; otherwise it shows a yes/no confirmation dialog. Report opens a report
 * sheet fragment for videos. A handled item returns true, and an unknown item returns false so it
 * can be handled elsewhere.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import kotlin.Pair;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.core.os.BundleKt;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.view_image.ViewImageActivity;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class MediaMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The host is cast by kind, so kind 0 needs a ViewImageActivity and any other kind a
     * ViewOneVideoFullActivity; a mismatch throws ClassCastException.
     */
    public final byte kind;
    public final BaseActivity host;

    public MediaMenuClickListener(BaseActivity host, byte x1) {
        this.kind = x1;
        this.host = host;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte b = this.kind;
        // Used for dialogs whenever the host's theme mode is anything other than 0.
        int darkStyle = R.style.dialog_dark;
        Uri uri = null;
        String str = null;
        BaseActivity host = this.host;
        switch (b) {
            case 0:
                ViewImageActivity viewImageActivity = (ViewImageActivity) host;
                menuItem.getClass();
                int itemId = menuItem.getItemId();
                // Rename opens the dialog only when imagePath is set and the file exists. In every
                // other case the click is still consumed with true and nothing is shown.
                if (itemId == R.id.mnu_rename) {
                    viewImageActivity.getAnalytics();
                    Analytics.logEvent("FullViewPhoto_OptMenu_Rename_Clicked");
                    if (viewImageActivity.imagePath != null) {
                        String str2 = viewImageActivity.imagePath;
                        Objects.requireNonNull(str2);
                        File file = new File(str2);
                        if (file.exists()) {
                            // The image is wrapped in a Video holding its file name and path,
                            // because RenameDialog takes a Video.
                            Video video = new Video();
                            video.setName(file.getName());
                            video.setPath(viewImageActivity.imagePath);
                            Object systemService = viewImageActivity.getDialogManager().context.getSystemService("input_method");
                            systemService.getClass();
                            ((InputMethodManager) systemService).toggleSoftInput(2, 0);
                            // The rename outcome is routed to a ViewImageActionHandler of kind 1
                            // on the same activity.
                            ViewImageActionHandler renameHandler = new ViewImageActionHandler(viewImageActivity, (byte) 1);
                            new RenameDialog(viewImageActivity, video, renameHandler).show();
                            return true;
                        }
                        return true;
                    }
                    return true;
                } else if (itemId != R.id.mnu_delete) {
                    return false;
                } else {
                    viewImageActivity.getAnalytics();
                    Analytics.logEvent("FullViewPhoto_OptMenu_Delete_Clicked");
                    // On API 30 and above, deleting another app's media needs user consent. The
                    // PendingIntent from createDeleteRequest is launched here, and its result
                    // arrives in the activity's deleteLauncher.
                    if (Build.VERSION.SDK_INT >= 30) {
                        String imagePath = viewImageActivity.imagePath;
                        if (imagePath != null) {
                            // If the path is invalid or no content Uri is found, the code falls
                            // back to MediaStoreUtils.deleteImage. If imagePath is null, nothing
                            // is deleted but true is still returned.
                            if (BundleUtils.isValidPath(imagePath)) {
                                Uri imageUri = MediaStoreUtils.getContentUri(viewImageActivity, imagePath);
                                if (imageUri != null) {
                                    ArrayList list = ListUtils.arrayListOf(new Uri[]{imageUri});
                                    PendingIntent deleteRequest = MediaStore.createDeleteRequest(viewImageActivity.getContentResolver(), list);
                                    deleteRequest.getClass();
                                    IntentSender imageIntentSender = deleteRequest.getIntentSender();
                                    imageIntentSender.getClass();
                                    // The request is built from the sender alone, with no fill-in
                                    // intent and zero flag mask and values.
                                    IntentSenderRequest imageRequest = new IntentSenderRequest(imageIntentSender, null, 0, 0);
                                    viewImageActivity.deleteLauncher.launch(imageRequest);
                                    return true;
                                }
                            }
                            MediaStoreUtils.deleteImage(viewImageActivity);
                        }
                        return true;
                    }
                    // Below API 30, confirmation comes first. Theme mode 0 picks the light style;
                    // yes goes to DialogClickListener kind 6 and no to DialogClickListener2 kind
                    // 5.
                    AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(viewImageActivity, viewImageActivity.getPrefs().getThemeMode() == 0 ? R.style.dialog_light : darkStyle);
                    alertDialogBuilder2.setMessage(R.string.delete_image);
                    alertDialogBuilder2.setCancelable(true);
                    alertDialogBuilder2.setPositiveButton(R.string.yes, new DialogClickListener(viewImageActivity, (byte) 6));
                    alertDialogBuilder2.setNegativeButton(R.string.no, new DialogClickListener2((byte) 5));
                    alertDialogBuilder2.create().show();
                    return true;
                }
            // Covers every kind except 0.
            default:
                ViewOneVideoFullActivity viewOneVideoFullActivity = (ViewOneVideoFullActivity) host;
                int screenId = ViewOneVideoFullActivity.SCREEN_ID;
                menuItem.getClass();
                int itemId3 = menuItem.getItemId();
                if (itemId3 == R.id.mnu_rename) {
                    viewOneVideoFullActivity.logEvent("FullVideo_AI_Rename_Clicked", "FullViewVideoShare_Rename_Clicked");
                    Object systemService2 = viewOneVideoFullActivity.getDialogManager().context.getSystemService("input_method");
                    systemService2.getClass();
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService2;
                    inputMethodManager.toggleSoftInput(2, 0);
                    // Throws NullPointerException if no video is loaded, before the dialog is
                    // created.
                    Video video2 = viewOneVideoFullActivity.video;
                    video2.getClass();
                    // The rename result goes to a UiEventHandler of kind 17 on the video activity.
                    UiEventHandler renameHandler2 = new UiEventHandler(viewOneVideoFullActivity, (byte) 17);
                    new RenameDialog(viewOneVideoFullActivity, video2, renameHandler2).show();
                    return true;
                } else if (itemId3 == R.id.mnu_delete) {
                    viewOneVideoFullActivity.logEvent("FullVideo_AI_Delete_Clicked", "FullViewVideoShare_Delete_Clicked");
                    // The consent-based delete runs only when the video's Uri has the content
                    // scheme. A null video, a null Uri, another scheme or an older API all fall
                    // through to the confirmation dialog below.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Video video3 = viewOneVideoFullActivity.video;
                        if (Equality.areEqual((video3 == null || (uri = video3.getUri()) == null) ? null : uri.getScheme(), "content")) {
                            if (Build.VERSION.SDK_INT >= 30) {
                                Video video4 = viewOneVideoFullActivity.video;
                                String path = video4 != null ? video4.getPath() : null;
                                // A video with no path throws NullPointerException here.
                                path.getClass();
                                File file2 = new File(path);
                                // If the file is gone, a toast is shown and the click is consumed
                                // without any delete request.
                                if (file2.exists()) {
                                    ContentResolver contentResolver = viewOneVideoFullActivity.getContentResolver();
                                    contentResolver.getClass();
                                    ArrayList<Uri> arrayList = new ArrayList<>();
                                    Video video5 = viewOneVideoFullActivity.video;
                                    Uri uri2 = video5 != null ? video5.getUri() : null;
                                    uri2.getClass();
                                    arrayList.add(uri2);
                                    PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(contentResolver, arrayList);
                                    createDeleteRequest.getClass();
                                    IntentSender intentSender = createDeleteRequest.getIntentSender();
                                    intentSender.getClass();
                                    IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                                    viewOneVideoFullActivity.deleteLauncher.launch(request);
                                    return true;
                                }
                                Toast.makeText(viewOneVideoFullActivity, R.string.file_not_delete, Toast.LENGTH_LONG).show();
                            }
                            return true;
                        }
                    }
                    AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(viewOneVideoFullActivity, viewOneVideoFullActivity.getPrefs().getThemeMode() == 0 ? R.style.dialog_light : darkStyle);
                    alertDialogBuilder3.setMessage(R.string.delete_video);
                    alertDialogBuilder3.setCancelable(true);
                    // The video dialog uses listener kinds 7 and 6, which differ from the image
                    // branch's 6 and 5.
                    alertDialogBuilder3.setPositiveButton(R.string.yes, new DialogClickListener(viewOneVideoFullActivity, (byte) 7));
                    alertDialogBuilder3.setNegativeButton(R.string.no, new DialogClickListener2((byte) 6));
                    Dialog create = alertDialogBuilder3.create();
                    create.getClass();
                    create.show();
                    return true;
                } else if (itemId3 != R.id.mnu_report) {
                    return false;
                } else {
                    viewOneVideoFullActivity.onMenuItemUsed();
                    Analytics.logEvent("FullVideo_AI_Report_Clicked");
                    // Showing a fragment after the FragmentManager has saved its state throws
                    // IllegalStateException. The click is therefore consumed silently.
                    if (viewOneVideoFullActivity.getSupportFragmentManager().isStateSaved()) {
                        return true;
                    }
                    Video video6 = viewOneVideoFullActivity.video;
                    if (video6 != null) {
                        str = video6.getPath();
                    }
                    String str4 = str;
                    ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
                    // The path is null when no video is loaded. The sent_event name is passed
                    // along for the sheet to use.
                    reportDialogFragment.setArguments(BundleKt.bundleOf(new Pair("media_type", "video"), new Pair("path", str4), new Pair("sent_event", "FullVideo_AI_Report_Sent")));
                    reportDialogFragment.show(viewOneVideoFullActivity.getSupportFragmentManager(), "ReportContentSheet");
                    return true;
                }
        }
    }
}
