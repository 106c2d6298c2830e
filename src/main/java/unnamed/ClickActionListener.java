package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.jalnorex.slideshow.features.edit.EditActivity;

public final class ClickActionListener implements DialogInterface.OnClickListener {

    public final byte mode;
    public final Object primary;
    public final Object secondary;

    public ClickActionListener(Object primary, Object secondary, byte mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Mode decides how primary and secondary are cast. Any mode other than 0 takes the default
        // branch, so a mismatched pair fails with ClassCastException.
        switch (this.mode) {
            case 0: {
                EditActivity activity = (EditActivity) this.primary;
                MusicViewHolder2 holder = (MusicViewHolder2) this.secondary;
                new MediaFileUtils(activity).copyToClipboard(holder.licenseText);
                // Only mode 0 cancels the dialog here; other modes pass it on.
                dialog.cancel();
                break;
            }
            default:
                com.applovin.impl.v0.b((com.applovin.impl.v0) this.primary, (Uri) this.secondary, dialog, which);
        }
    }
}
