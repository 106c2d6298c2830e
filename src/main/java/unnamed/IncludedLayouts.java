package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * A saved video's or photo's options menu (the my-slides viewer, the gallery tab): the screen
 * that opened it, the item, and the screen's handler, which hears of the menu's dialogs, deletes
 * and renames.
 */
public final class IncludedLayouts {
    public final Object activity;
    public final Object video;
    public final Object callbacks;
    /** The rename dialog's answer goes to the same handler. */
    public final Object listener;
    public final byte kind;

    public IncludedLayouts(Context activity, Video video, Object callbacks, byte kind) {
        this.activity = activity;
        this.video = video;
        this.callbacks = callbacks;
        this.listener = callbacks;
        this.kind = kind;
    }

    /** A photo has no duration; a video has. */
    public final boolean isImage() {
        return ((Video) video).getDuration() <= 0L;
    }

    /** Only a photo can become a photo widget. */
    public final boolean isWidgetAvailable() {
        return isImage();
    }

    /** The menu under anchor: info (with the name to change), share and delete (OptionsMenuClickHandler 0, 2, 3). */
    public final void showAt(View anchor) {
        Activity host = (Activity) activity;
        View content = LayoutInflater.from(host).inflate(R.layout.popup_item_options, null);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ViewAnimHelper.setClickListener(content.findViewById(R.id.tvOptionInfo), new OptionsMenuClickHandler(this, popup, (byte) 0));
        ViewAnimHelper.setClickListener(content.findViewById(R.id.tvOptionShare), new OptionsMenuClickHandler(this, popup, (byte) 2));
        ViewAnimHelper.setClickListener(content.findViewById(R.id.tvOptionDelete), new OptionsMenuClickHandler(this, popup, (byte) 3));
        popup.showAsDropDown(anchor);
    }

    /** A media-store item: removed through the content resolver once the user confirms. */
    public final void deleteContentUri() {
        confirmDelete(() -> ((Activity) activity).getContentResolver().delete(((Video) video).getUri(), null, null) > 0);
    }

    /** A plain file: deleted once the user confirms. */
    public final void deleteDirectly() {
        confirmDelete(() -> new File(((Video) video).getPath()).delete());
    }

    private void confirmDelete(BooleanSupplier delete) {
        Activity host = (Activity) activity;
        new AlertDialog.Builder(host).setMessage(isImage() ? R.string.delete_image : R.string.delete_video)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    boolean deleted;
                    try {
                        deleted = delete.getAsBoolean();
                    } catch (RuntimeException e) {
                        deleted = false;
                    }
                    if (deleted) {
                        new MediaFileUtils(host).scanMediaFile(((Video) video).getPath());
                        Toast.makeText(host, isImage() ? R.string.image_deleted : R.string.file_deleted, Toast.LENGTH_SHORT).show();
                        ((MenuCallbacks) callbacks).onDeleteConfirmed();
                    } else {
                        Toast.makeText(host, isImage() ? R.string.image_not_delete : R.string.file_not_delete, Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
