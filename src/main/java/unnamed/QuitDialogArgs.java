package unnamed;

import com.jalnorex.slideshow.features.edit.EditActivity;

/**
 * The owner of the editor's save-or-quit and watermark choice dialogs: the editor, and whether the
 * dialog was opened on quitting (it then leaves the screen) or before rendering.
 */
public final class QuitDialogArgs {
    public final byte type;
    public final EditActivity activity;
    public final boolean quitDialog;

    public QuitDialogArgs(EditActivity activity, boolean quitDialog, byte type) {
        this.type = type;
        this.activity = activity;
        this.quitDialog = quitDialog;
    }
}
