/*
 * Wraps the platform length filter at 200 characters and calls onLimit whenever that filter
 * changes the input.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.functions.Function0;

/**
 * Keeps a text to 200 characters; when input is cut, the limit callback runs.
 */
public final class InputFilterAdapter extends InputFilter.LengthFilter {
    public final Function0 onLimit;

    public InputFilterAdapter(Function0 onLimit) {
        super(200);
        this.onLimit = onLimit;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        // A non-null result means the length filter trimmed or rejected the edit. Null means the
        // edit was accepted unchanged, so onLimit is not called.
        if (result != null) {
            onLimit.invoke();
        }
        return result;
    }
}
