/*
 * Handles binder transaction code 1 by logging a flags-accessed-before-initialized error, replying
 * with no exception and returning true. Any other code returns false.
 */
package unnamed;

import android.os.Parcel;

public final class FlagsTransactionHandler extends BinderStub {

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            FlagsRegistry.INSTANCE.logger.error("FlagsAccessedBeforeInitialized", new FlagsException("Flags were accessed before initialized."));
            parcel2.writeNoException();
            return true;
        }
        return false;
    }

    public FlagsTransactionHandler(String str) {
        super(str);
    }
}
