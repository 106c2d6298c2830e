/*
 * Builds an AlertDialog by hand: a single-line EditText prefilled with the display name sits over
 * a details TextView in a vertical LinearLayout. The dialog's theme follows the stored
 * PREFS_THEME_MODE. The OK listener compares the trimmed input with the prefilled name, and calls
 * onRename only when they differ.
 */
package unnamed;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;

/**
 * A saved video's or photo's details (size, date and a video's length) under its name, which can
 * be changed there: a new name goes to onRename, which adds the extension and renames the file; a
 * blank one is refused with a message.
 */
public final class VideoInfoDialog {
    public final Activity activity;
    public final Video video;
    public final ClickHandler onRename;

    public VideoInfoDialog(Activity activity, Video video, ClickHandler onRename) {
        this.activity = activity;
        this.video = video;
        this.onRename = onRename;
    }

    public final void show() {
        // A null name gives an empty field, so any entry that is not blank counts as a change.
        String current = video.getName() != null ? FileNames.toDisplayName(video.getName()) : "";
        EditText input = new EditText(activity);
        input.setSingleLine(true);
        input.setText(current);
        TextView details = new TextView(activity);
        // Sizes under 1000 are shown as KB, and larger ones are divided by 1000 as MB: 640 becomes
        // "640 KB", and 2500 becomes "2.5 MB".
        String text = activity.getString(R.string.info_size, video.getSize() < 1000 ? video.getSize() + " KB" : video.getSize() / 1000f + " MB")
                + "\n" + activity.getString(R.string.info_date, video.getDate());
        if (video.getDuration() > 0L) {
            // The duration is divided by 1000 before formatting. The line is left out when the
            // duration is zero or less.
            text += "\n" + activity.getString(R.string.duration) + ": " + new DurationFormatter().format(video.getDuration() / 1000);
        }
        details.setText(text);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(input);
        content.addView(details);
        // Theme mode 0, which is also the default when the preference is unset, picks the light
        // style; any other value picks the dark one.
        int theme = activity.getSharedPreferences("PREFS", 0).getInt("PREFS_THEME_MODE", 0) == 0 ? R.style.dialog_light : R.style.dialog_dark;
        new AlertDialog.Builder(activity, theme)
                .setTitle(R.string.info_title)
                .setView(content)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String newName = input.getText().toString().trim();
                    if (newName.isEmpty()) {
                        Toast.makeText(activity, R.string.rename_failed, Toast.LENGTH_LONG).show();
                    } else if (!newName.equals(current)) {
                        onRename.invoke(newName);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
