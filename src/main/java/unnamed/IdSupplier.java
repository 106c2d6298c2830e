/*
 * Two shared Function0 instances whose variant byte picks the result: 0 yields a random integer
 * id, and any other value probes private InputMethodManager fields by reflection and yields an
 * InputMethodFix.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.inputmethod.InputMethodManager;

public final class IdSupplier extends Lambda implements Function0 {
    public final byte variant;
    public static final IdSupplier RANDOM_ID = new IdSupplier((byte) 0, 0);
    public static final IdSupplier IME_CHECK = new IdSupplier((byte) 1, 0);

    public IdSupplier(byte b, int i) {
        super(i);
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Ids start at 65536; the bound plus the offset is 2147483648, one past
                // Integer.MAX_VALUE.
                return Integer.valueOf(RandomBase.Default.getImpl().nextInt(2147418112) + 65536);
            default:
                InputMethodFix inputMethodFix;
                // Fall back when the platform lacks the expected InputMethodManager fields
                try {
                    // Only whether all three lookups succeed matters, and the first missing field
                    // skips the rest.
                    InputMethodManager.class.getDeclaredField("mServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mNextServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mH").setAccessible(true);
                    inputMethodFix = new InputMethodFix();
                } catch (NoSuchFieldException e) {
                    inputMethodFix = InputMethodFix.FALLBACK;
                }
                return inputMethodFix;
        }
    }
}
