/*
 * Implements the initialization callback binder interface. m4 unmarshals transaction code 1 into a
 * list of statuses and passes it to W1. The kind byte fixed at construction picks W1's branch.
 * Kind 0 forwards the list to an x97. Any other kind completes an hh7's pending initialization.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbsh;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallbackStub extends o06 implements za6 {
    public final byte kind;
    public final Object target;

    public InitializationCallbackStub(Object obj, byte kind) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void W1(List list) {
        switch (this.kind) {
            case 0:
                ((x97) this.target).b(list);
                break;
            default:
                hh7 manager = (hh7) this.target;
                ArrayList pendingListeners;
                // Under the manager's lock, f is cleared, g is set, and the pending listeners are
                // copied and the original list emptied. The listener loop below then runs outside
                // the lock on that copy.
                synchronized (manager.d) {
                    manager.f = false;
                    manager.g = true;
                    pendingListeners = new ArrayList<>(manager.e);
                    manager.e.clear();
                }
                hh7.a(list);
                int size = pendingListeners.size();
                // Each pending listener leads to one initDone analytics entry.
                for (int i = 0; i < size; i++) {
                    ((InitCompleteListener) pendingListeners.get(i)).getClass();
                    Analytics.INSTANCE.getClass();
                    Analytics.log("initDone");
                }
                break;
        }
    }

    @Override
    public final boolean m4(int i, Parcel parcel, Parcel reply) {
        // Codes other than 1 are not handled here, and false tells the caller so.
        if (i != 1) {
            return false;
        }
        ArrayList statusList = parcel.createTypedArrayList(zzbsh.CREATOR);
        p06.f(parcel);
        W1(statusList);
        // The reply records that no exception occurred before true reports the transaction as
        // handled.
        reply.writeNoException();
        return true;
    }
}
