/*
 * Single callback type for the image viewer screen, with the behaviour chosen by the kind byte.
 * Kind 0 shows a success toast when given true, 1 renames the current image file, 2 forwards a
 * view click to the activity, 3 shares the image, 4 opens the options popup, and any other value
 * creates a photo widget. The argument must match the kind: a Boolean for 0, a String for 1 and a
 * View for the rest, or the cast throws. Every branch returns Unit.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.FileProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.view_image.ViewImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ViewImageActionHandler implements ClickHandler {
    public final byte kind;
    public final ViewImageActivity activity;

    public ViewImageActionHandler(ViewImageActivity viewImageActivity, byte b) {
        this.kind = b;
        this.activity = viewImageActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewImageActivity viewImageActivity = this.activity;
        switch (b) {
            case 0:
                // The default branch creates a kind-0 handler and passes it as the widget
                // coroutine's callback, so this branch is what reports the outcome.
                if (((Boolean) p0).booleanValue()) {
                    Toast.makeText(viewImageActivity, R.string.widget_added_success, Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 1:
                String newName = (String) p0;
                // A null new name throws here, before any file work.
                newName.getClass();
                String path = viewImageActivity.imagePath;
                ActivityResultLauncher valueCallback = viewImageActivity.cropLauncher;
                // Nothing happens when the activity has no current path or the file no longer
                // exists.
                if (path != null) {
                    File file = new File(path);
                    if (file.exists()) {
                        String name = file.getName();
                        name.getClass();
                        int dotIndex = StringUtils.lastIndexOf(name, '.', 0, 6);
                        // The extension runs from the found dot to the end; for "photo.png" the
                        // dot at index 5 gives ".png", and a name with no dot (-1) defaults to
                        // ".jpg".
                        String extension = dotIndex != -1 ? name.substring(dotIndex) : ".jpg";
                        // The extension is appended unless StringUtils2.endsWith reports the name
                        // already ends with it; "trip" becomes "trip.png".
                        if (!StringUtils2.endsWith(newName, extension, true)) {
                            newName = newName.concat(extension);
                        }
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            File file2 = new File(parentFile, newName);
                            // A target that already exists is refused with a toast, and a name
                            // equal to the current one, ignoring case, does nothing.
                            if (file2.exists()) {
                                Toast.makeText(viewImageActivity, R.string.file_exists, Toast.LENGTH_LONG).show();
                            } else if (!newName.equalsIgnoreCase(file.getName())) {
                                int i = Build.VERSION.SDK_INT;
                                // On API 30 and above the rename goes through MediaStore first,
                                // because scoped storage can block direct renames of shared media
                                // files.
                                if (i >= 30) {
                                    try {
                                        Uri contentUri = MediaStoreUtils.getContentUri(viewImageActivity, path);
                                        boolean updated = false;
                                        if (contentUri != null) {
                                            ContentValues contentValues = new ContentValues();
                                            contentValues.put("_display_name", newName);
                                            // The media row's display name is updated, and this
                                            // counts as success only when at least one row
                                            // changes.
                                            if (viewImageActivity.getContentResolver().update(contentUri, contentValues, null, null) > 0) {
                                                updated = true;
                                            }
                                        }
                                        // If the MediaStore update did not apply, File.renameTo is
                                        // tried next; either success reports the new absolute path
                                        // and name through MediaStoreUtils.notifyRenamed.
                                        if (updated || file.renameTo(file2)) {
                                            String absolutePath = file2.getAbsolutePath();
                                            absolutePath.getClass();
                                            MediaStoreUtils.notifyRenamed(viewImageActivity, absolutePath, newName);
                                        } else if (contentUri != null) {
                                            ArrayList<Uri> arrayList = new ArrayList<>();
                                            arrayList.add(contentUri);
                                            PendingIntent createWriteRequest = MediaStore.createWriteRequest(viewImageActivity.getContentResolver(), arrayList);
                                            createWriteRequest.getClass();
                                            IntentSender intentSender = createWriteRequest.getIntentSender();
                                            intentSender.getClass();
                                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, null, 0, 0);
                                            viewImageActivity.fileName = newName;
                                            valueCallback.launch(intentSenderRequest);
                                        } else {
                                            // No content URI and no successful rename leaves only
                                            // the failure toast.
                                            Toast.makeText(viewImageActivity, R.string.rename_failed, Toast.LENGTH_LONG).show();
                                        }
                                    } catch (Exception unused) {
                                        Uri retryUri = MediaStoreUtils.getContentUri(viewImageActivity, path);
                                        if (retryUri != null) {
                                            try {
                                                ArrayList<Uri> retryList = new ArrayList<>();
                                                retryList.add(retryUri);
                                                PendingIntent retryRequest = MediaStore.createWriteRequest(viewImageActivity.getContentResolver(), retryList);
                                                retryRequest.getClass();
                                                IntentSender retrySender = retryRequest.getIntentSender();
                                                retrySender.getClass();
                                                IntentSenderRequest retrySenderRequest = new IntentSenderRequest(retrySender, null, 0, 0);
                                                viewImageActivity.fileName = newName;
                                                valueCallback.launch(retrySenderRequest);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else if (i < 30) {
                                    if (file.renameTo(file2)) {
                                        new MediaFileUtils(viewImageActivity).scanMediaFile(file2.getAbsolutePath());
                                        String renamedPath = file2.getAbsolutePath();
                                        renamedPath.getClass();
                                        MediaStoreUtils.notifyRenamed(viewImageActivity, renamedPath, newName);
                                    } else {
                                        Toast.makeText(viewImageActivity, R.string.rename_failed, Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            case 2:
                ((View) p0).getClass();
                viewImageActivity.handleClick();
                return unit;
            case 3:
                ((View) p0).getClass();
                viewImageActivity.getAnalytics();
                Analytics.logEvent("FullViewPhoto_Share_Clicked");
                String sharePath = viewImageActivity.imagePath;
                // Sharing happens only for an existing file, and the file is exposed through a
                // FileProvider content URI because other apps can be granted access to that URI
                // but not to a raw path.
                if (sharePath != null && BundleUtils.isExistingFile(sharePath)) {
                    Uri uri = FileProvider.getUriForFile(viewImageActivity, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(sharePath));
                    uri.getClass();
                    // The URI is added as a stream and the intent type is set to any image before
                    // prepare and launch are called, in that order.
                    ScopeRegistry scopeRegistry = new ScopeRegistry(viewImageActivity);
                    scopeRegistry.addStream(uri);
                    ((Intent) scopeRegistry.intent).setType("image/*");
                    scopeRegistry.prepare();
                    scopeRegistry.launch();
                }
                return unit;
            case 4:
                ((View) p0).getClass();
                viewImageActivity.getAnalytics();
                Analytics.logEvent("FullViewPhoto_OptMenu_Clicked");
                // The light popup style is used when the saved theme mode is 0, which is also the
                // default when unset; any other value gives the dark style.
                ContextThemeWrapper contextThemeWrapper = viewImageActivity.getSharedPreferences("PREFS", 0).getInt("PREFS_THEME_MODE", 0) == 0 ? new ContextThemeWrapper(viewImageActivity, R.style.MyStyle_PopupMenu) : new ContextThemeWrapper(viewImageActivity, R.style.MyStyle_PopupMenuDark);
                // The popup is anchored to the binding's share button, and its item clicks go to a
                // MediaMenuClickListener of kind 0.
                PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, ((ViewImageBinding) viewImageActivity.getBinding()).shareButton);
                popupMenu.inflate(R.menu.mnu_video_option);
                popupMenu.setOnMenuItemClickListener(new MediaMenuClickListener(viewImageActivity, (byte) 0));
                popupMenu.show();
                return unit;
            default:
                ((View) p0).getClass();
                viewImageActivity.getAnalytics();
                Analytics.logEvent("FullViewPhoto_AddWidget_Clicked");
                String widgetPath = viewImageActivity.imagePath;
                // A null, blank or missing path shows the not-file toast and stops before any
                // widget work.
                if (widgetPath == null || StringUtils.isBlank(widgetPath) || !BundleUtils.isExistingFile(widgetPath)) {
                    Toast.makeText(viewImageActivity, R.string.not_file, Toast.LENGTH_SHORT).show();
                } else {
                    WidgetConfig widgetConfig = new WidgetConfig(new ConfigProvider((byte) 22), new ConfigProvider((byte) 23), new SortOrder((byte) 14), new DispatchTask3(viewImageActivity, (byte) 20), 17);
                    ViewModelHolder viewModelHolder = new ViewModelHolder(viewImageActivity, widgetConfig);
                    WidgetType widgetType = WidgetType.MYPHOTO;
                    List paths = ListUtils3.listOf(widgetPath);
                    ShapeType2 shapeType2 = ShapeType2.ROUNDED;
                    String string = viewImageActivity.getString(R.string.my_photo_widget_title);
                    string.getClass();
                    // Passed to the coroutine as its callback; when called with true it shows the
                    // widget-added toast.
                    ViewImageActionHandler viewImageActionHandler = new ViewImageActionHandler(viewImageActivity, (byte) 0);
                    widgetType.getClass();
                    shapeType2.getClass();
                    // A single MYPHOTO widget entry holding the one image path, 0 as its third
                    // argument, the rounded shape and the localized title.
                    List widgets = ListUtils3.listOf(new WidgetData(widgetType, paths, 0, shapeType2, string));
                    // running is set and the config's onStart callback, if any, runs synchronously
                    // on the caller's thread before the coroutine is launched.
                    viewModelHolder.running = true;
                    Function0 callback = widgetConfig.onStart;
                    if (callback != null) {
                        callback.invoke();
                    }
                    // The work is launched in the activity's lifecycle scope, so it is cancelled
                    // when the activity is destroyed.
                    Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewImageActivity), Defaults3.DEFAULT_CONFIG, new MusicLoadCoroutine(widgets, viewModelHolder, viewImageActionHandler, null), 2);
                }
                return unit;
        }
    }
}
