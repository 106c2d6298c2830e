/*
 * Static helpers that build an exception message by string concatenation and throw it, plus an
 * insets listener whose kind byte selects how window insets become view padding.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;

// used for dispatching method calls; the library callbacks of the same kinds are in LibraryDispatchHelper
public final class DispatchHelper implements OnApplyWindowInsetsListener, PurchasesUpdatedListener {

    public final byte kind;

    public DispatchHelper(byte b) {
        this.kind = b;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throwNoSuchElement();
    }

    /** An empty collection had no element to give. */
    public static void reportEmpty() {
        throwNoSuchElement();
    }

    /**
     * Each thrower concatenates its prefix with the arguments in order, so a null argument appears
     * as the text null.
     */
    public static void illegalState(String prefix, Object value) {
        throw new IllegalStateException(prefix + value);
    }

    /**
     * Unlike the others, a null value here raises NullPointerException from toString instead of
     * IllegalStateException.
     */
    public static void throwIllegalState(Object value) {
        throw new IllegalStateException(value.toString());
    }

    public static void throwRuntime(Object value, String message) {
        String fullMessage = message + value;
        throw new RuntimeException(fullMessage);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalStateWithCode(String prefix, int code) {
        String fullMessage = prefix + code;
        throw new IllegalStateException(fullMessage);
    }

    public static void throwIllegalArgument(String prefix, Object arg1, Object arg2, Object arg3) {
        throw new IllegalArgumentException(prefix + arg1 + arg2 + arg3);
    }

    public static void throwIllegalArgumentDetailed(String prefix, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        throw new IllegalArgumentException(prefix + arg1 + arg2 + arg3 + arg4 + arg5);
    }

    /**
     * Declared to throw the checked IOException, so callers must handle or propagate it; the cause
     * is kept for the stack trace.
     */
    public static void throwIOException(String prefix, Object arg1, Object arg2, Object arg3, Throwable cause) throws IOException {
        String fullMessage = prefix + arg1 + arg2 + arg3;
        throw new IOException(fullMessage, cause);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        switch (this.kind) {
            case 3:
                return;
            default:
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (this.kind) {
            // Kind 0 keeps the view's own left, top and right padding and sets only the bottom, to
            // the larger of the system-bar and keyboard bottoms. For example, that is 48 with the
            // keyboard hidden and 300 with a 300-pixel keyboard shown. Returning insets unchanged
            // lets child views still receive them.
            case 0: {
                Insets systemBars = insets.getInsets(7);
                Insets ime = insets.getInsets(8);
                int max = Math.max(systemBars.bottom, ime.bottom);
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), max);
                return insets;
            }
            // Every other kind replaces all four paddings from the bar insets, still letting the
            // keyboard enlarge the bottom, and returns CONSUMED so child views get no insets.
            default: {
                Insets bars = insets.getInsets(135);
                Insets ime = insets.getInsets(8);
                v.setPadding(bars.left, bars.top, bars.right, Math.max(bars.bottom, ime.bottom));
                return WindowInsetsCompat.CONSUMED;
            }
        }
    }
}
