/*
 * Builds a delete-confirmation alert from string resources: the positive button runs the supplied
 * callback, and the negative button only dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks whether to delete a text from the preview; yes runs the deletion.
 */
public final class ConfirmDialog extends AlertDialog {
    public ConfirmDialog(Context context, Function0<Unit> onConfirm) {
        super(context);
        setMessage(context.getString(R.string.delete_text_question));
        // The callback runs from the click. AlertDialog then dismisses the dialog itself after any
        // button click.
        setButton(BUTTON_POSITIVE, context.getString(R.string.delete), (dialog, which) -> onConfirm.invoke());
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dismiss());
    }
}
