package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.view_image.ViewImageActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/** The media store side of renaming and deleting a photo or video that the app shows. */
public final class MediaStoreUtils {
    private MediaStoreUtils() {
    }

    /** The media store's content Uri of the file at path, or null when the store does not list it. */
    public static Uri getContentUri(Context context, String path) {
        Uri files = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = context.getContentResolver().query(files, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(files, cursor.getLong(0));
            }
        }
        return null;
    }

    /** After a rename the photo screen shows the new file, the media store learns of it and the lists reload. */
    public static void notifyRenamed(ViewImageActivity activity, String newPath, String newName) {
        activity.imagePath = newPath;
        activity.fileName = newName;
        ((ViewImageBinding) activity.getBinding()).fileNameText.setText(newName);
        new MediaFileUtils(activity).scanMediaFile(newPath);
        EventBus.getDefault().post(new ImageEvent(ImageEvent.RENAMED));
        Toast.makeText(activity, R.string.renamed, Toast.LENGTH_SHORT).show();
    }

    /** Deletes the shown photo's file; on success the lists reload and the screen closes. */
    public static void deleteImage(ViewImageActivity activity) {
        String path = activity.imagePath;
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.exists() && file.delete()) {
            new MediaFileUtils(activity).scanMediaFile(path);
            EventBus.getDefault().post(new ImageEvent(ImageEvent.DELETED));
            Toast.makeText(activity, R.string.image_deleted, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.image_not_delete, Toast.LENGTH_LONG).show();
        }
    }
}
