/*
 * Handles a dialog button press by picking an action from the mode byte and casting the two stored
 * objects to the types that action needs; mode 0 copies a holder's licence text to the clipboard,
 * then cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.jalnorex.slideshow.features.edit.EditActivity;

public final class ClickActionListener implements DialogInterface.OnClickListener {

    public final byte mode;
    public final Object primary;
    public final Object secondary;

    /**
     * The parameter order puts mode last, unlike the field order.
     */
    public ClickActionListener(Object primary, Object secondary, byte mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Mode decides how primary and secondary are cast; the app makes only mode 0 (the music
        // licence dialog's copy button).
        switch (this.mode) {
            // Any other mode matches no case, so nothing happens and the dialog stays open.
            case 0: {
                EditActivity activity = (EditActivity) this.primary;
                MusicViewHolder2 holder = (MusicViewHolder2) this.secondary;
                new MediaFileUtils(activity).copyToClipboard(holder.licenseText);
                dialog.cancel();
                break;
            }
        }
    }
}
