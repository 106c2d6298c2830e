/*
 * Handles a dialog button click using a byte action code chosen at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.arthenica.ffmpegkit.FFmpegKit;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final byte action;

    public DialogClickListener2(byte action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Action 1 cancels running FFmpegKit sessions and then dismisses the dialog. Action 2 only
        // dismisses. Codes 0, 3, 4, 5 and any other code cancel the dialog, which also fires its
        // cancel listener.
        switch (action) {
            case 0:
                dialog.cancel();
                return;
            case 1:
                FFmpegKit.cancel();
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.cancel();
                return;
            case 4:
                dialog.cancel();
                return;
            case 5:
                dialog.cancel();
                return;
            default:
                dialog.cancel();
        }
    }
}
