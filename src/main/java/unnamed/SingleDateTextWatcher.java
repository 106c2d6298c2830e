/*
 * Acts on the two outcomes its date-picker superclass reports for a typed date. a() asks
 * errorLayout for its error and calls onInvalidInput on the listener. b(Long) writes the
 * selection, or null, into the selector's field a and then passes that same value to
 * onSelectionChanged, so the selector and the listener always see the same date.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateTextWatcher extends com.google.android.material.datepicker.g {
    public final SingleDateSelector selector;
    public final DateSelectionListener listener;
    public final TextInputLayout errorLayout;

    public SingleDateTextWatcher(SingleDateSelector singleDateSelector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, DateSelectionListener selectionListener, TextInputLayout textInputLayout2) {
        // The pattern, formatter, first text layout and constraints go to the superclass.
        // errorLayout is a separate layout kept only for a().
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = singleDateSelector;
        this.listener = selectionListener;
        this.errorLayout = textInputLayout2;
    }

    @Override // com.google.android.material.datepicker.g
    public final void a() {
        this.errorLayout.getError();
        this.listener.onInvalidInput();
    }

    @Override // com.google.android.material.datepicker.g
    public final void b(Long selection) {
        SingleDateSelector singleDateSelector = this.selector;
        // Both branches store exactly what arrived, so null clears the selector's date and the
        // listener receives null as well.
        if (selection == null) {
            selection = null;
            singleDateSelector.a = null;
        } else {
            singleDateSelector.a = selection;
        }
        this.listener.onSelectionChanged(selection);
    }
}
