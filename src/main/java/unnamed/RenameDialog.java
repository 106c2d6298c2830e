package unnamed;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;

/**
 * Asks for a new name of a photo or video, filled with its current name without the extension.
 * A name that is not blank goes to onRename, the caller adding the extension and renaming the file;
 * a blank one is refused with a message.
 */
public final class RenameDialog {
    public final Activity activity;
    public final Video video;
    public final ClickHandler onRename;

    public RenameDialog(Activity activity, Video video, ClickHandler onRename) {
        this.activity = activity;
        this.video = video;
        this.onRename = onRename;
    }

    public final void show() {
        EditText input = new EditText(activity);
        input.setSingleLine(true);
        String name = video.getName();
        if (name != null) {
            input.setText(FileNames.toDisplayName(name));
            input.selectAll();
        }
        int theme = activity.getSharedPreferences("PREFS", 0).getInt("PREFS_THEME_MODE", 0) == 0 ? R.style.dialog_light : R.style.dialog_dark;
        new AlertDialog.Builder(activity, theme)
                .setTitle(R.string.rename)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String newName = input.getText().toString().trim();
                    if (!newName.isEmpty()) {
                        onRename.invoke(newName);
                    } else {
                        Toast.makeText(activity, R.string.rename_failed, Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
