/*
 * Shows a yes/no dialog asking to remove a photo: OK invokes onConfirm and Cancel dismisses the
 * dialog.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import kotlin.jvm.functions.Function0;

/**
 * Asks whether to remove a photo from the slideshow; yes runs the removal.
 */
public final class SlideHolder extends AlertDialog {
    public SlideHolder(Context context, Function0 onConfirm, byte kind) {
        super(context);
        setMessage(context.getString(R.string.remove_photo_question));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> onConfirm.invoke());
        // The negative button calls dismiss explicitly and runs no callback.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dismiss());
    }
}
