/*
 * Reapplies text cleaning to a TextView once initialization is signalled, but only while the given
 * filter is still installed on that view. The view and the filter are both held through weak
 * references, so if either has been collected, onInitialized does nothing. When cleaning changes
 * the text, the view receives the new text, and the selection carried by the cleaned sequence is
 * put back.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterRefresher extends ViewAction {
    public final WeakReference textViewRef;
    public final WeakReference filterRef;

    public InputFilterRefresher(TextView textView, TrimmingFilter trimmingFilter) {
        this.textViewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(trimmingFilter);
    }

    @Override
    public final void onInitialized() {
        TextView textView = (TextView) this.textViewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        int i = 0;
        if (inputFilter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                int i2 = 0;
                // This is a linear search by identity. If the filter is not found, the loop ends
                // and nothing changes.
                while (i2 < filters.length) {
                    if (filters[i2] != inputFilter) {
                        i2++;
                    } else {
                        if (textView.isAttachedToWindow()) {
                            CharSequence text = textView.getText();
                            TextCleaner textCleaner = TextCleaner.getInstance();
                            // A null text leaves the end index at 0, so clean is called over an
                            // empty range.
                            if (text != null) {
                                i = text.length();
                            }
                            CharSequence charSequence = textCleaner.clean(text, 0, i);
                            // This is an identity comparison: when clean returns the same object,
                            // the text counts as unchanged and setText is not called.
                            if (text != charSequence) {
                                // The selection bounds are read before setText and are then set
                                // again on the cleaned sequence if it is Spannable.
                                int selectionStart = Selection.getSelectionStart(charSequence);
                                int selectionEnd = Selection.getSelectionEnd(charSequence);
                                textView.setText(charSequence);
                                if (charSequence instanceof Spannable) {
                                    Spannable spannable = (Spannable) charSequence;
                                    // If only one bound is valid, the selection collapses to a
                                    // cursor at that bound. If both are negative, no selection is
                                    // set.
                                    if (selectionStart < 0 || selectionEnd < 0) {
                                        if (selectionStart >= 0) {
                                            Selection.setSelection(spannable, selectionStart);
                                        } else if (selectionEnd >= 0) {
                                            Selection.setSelection(spannable, selectionEnd);
                                        }
                                    } else {
                                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                                    }
                                }
                            }
                        }
                        return;
                    }
                }
            }
        }
    }
}
