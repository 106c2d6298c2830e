/*
 * Handles two activity results for the image viewer, selected by kind: 0 follows a delete request
 * and any other value follows a rename request. Both cases act only on RESULT_OK. After a delete,
 * it scans the image path, posts a DELETED ImageEvent, shows a toast and finishes the activity.
 * After a rename, it puts the new name in the old file's directory, then either updates the media
 * store display name or renames the file on disk, and then sends the rename notification.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import org.greenrobot.eventbus.EventBus;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.view_image.ViewImageActivity;

import java.io.File;

public final class ViewImageResultCallback implements ActivityResultCallback {
    public final byte kind;
    public final ViewImageActivity activity;

    /**
     * kind selects which case onActivityResult runs.
     */
    public ViewImageResultCallback(ViewImageActivity viewImageActivity, byte kind) {
        this.kind = kind;
        this.activity = viewImageActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                // Touches the activity's static state before handling the result.
                int deleteState = ViewImageActivity.zeroValue;
                // -1 is RESULT_OK, so a cancelled or any other result does nothing.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    ViewImageActivity ctx = this.activity;
                    String str = ctx.imagePath;
                    // With no image path, nothing happens and the activity stays open.
                    if (str != null) {
                        new MediaFileUtils(ctx).scanMediaFile(str);
                        EventBus.getDefault().post(new ImageEvent(ImageEvent.DELETED));
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(ctx, R.string.image_deleted, 0).show();
                        ctx.finish();
                        return;
                    }
                    return;
                }
                return;
            default:
                int renameState = ViewImageActivity.zeroValue;
                if (((ActivityResult) obj).getResultCode() == -1) {
                    ViewImageActivity ctx2 = this.activity;
                    // fileName is the new name, used inside the old file's directory. For example,
                    // "/a/b/old.jpg" with "new.jpg" gives the new path "/a/b/new.jpg".
                    String name = ctx2.fileName;
                    if (name != null) {
                        String oldPath = ctx2.imagePath;
                        if (oldPath != null) {
                            File oldFile = new File(oldPath);
                            File parentDir = oldFile.getParentFile();
                            // A path with no directory part, such as "old.jpg", has no parent, so
                            // nothing is done.
                            if (parentDir != null) {
                                File newFile = new File(parentDir, name);
                                String newPath = newFile.getAbsolutePath();
                                String oldAbsPath = oldFile.getAbsolutePath();
                                // If the media store knows the file, only its display name is
                                // updated; otherwise the file is renamed on disk. Update errors
                                // are printed and end the handling, and the result of renameTo is
                                // not checked.
                                Uri uri = MediaStoreUtils.getContentUri(ctx2, oldAbsPath);
                                if (uri != null) {
                                    try {
                                        ContentValues values = new ContentValues();
                                        // "_display_name" is the MediaStore display-name column.
                                        values.put("_display_name", name);
                                        ctx2.getContentResolver().update(uri, values, null, null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                } else {
                                    oldFile.renameTo(new File(newPath));
                                }
                                // Runs after either branch, unless the update failed.
                                MediaStoreUtils.notifyRenamed(ctx2, newPath, name);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
