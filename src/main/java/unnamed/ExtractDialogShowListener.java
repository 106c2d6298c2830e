package unnamed;

import android.content.DialogInterface;

/** Keeps the extraction's progress dialog from being cancelled by a tap outside it. */
public final class ExtractDialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface dialog) {
        ((ExtractProgressDialog) dialog).setCanceledOnTouchOutside(false);
    }
}
