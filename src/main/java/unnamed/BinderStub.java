/*
 * Base for a local Binder object that registers itself under the descriptor given to its
 * constructor and answers incoming calls. onTransact checks the interface descriptor on ordinary
 * codes. It first offers codes above the user range to Binder's own handling. Every code then
 * reaches handleTransaction, which reads the arguments that each known code carries and writes a
 * success reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String str) {
        attachInterface(this, str);
    }

    public IBinder asBinder() {
        return this;
    }

    /**
     * Codes 2 to 8 are accepted and any other code returns false, which reports the call as
     * unhandled. Code 3 reads nothing. Codes 6 and 7 read one int. Codes 2 and 8 read a binder
     * followed by one or two strings.
     */
    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            BinderInterfaces.fromBinder(parcel.readStrongBinder());
            parcel.readString();
            ParcelUtil.checkFullyRead(parcel);
        } else if (i == 3) {
            // no arguments to read
        } else if (i == 4) {
            parcel.createIntArray();
            ParcelUtil.checkFullyRead(parcel);
        } else if (i == 5) {
            parcel.createByteArray();
            ParcelUtil.checkFullyRead(parcel);
        } else if (i == 6) {
            parcel.readInt();
            ParcelUtil.checkFullyRead(parcel);
        } else if (i == 7) {
            parcel.readInt();
            ParcelUtil.checkFullyRead(parcel);
        } else if (i != 8) {
            return false;
        } else {
            BinderInterfaces.fromBinder(parcel.readStrongBinder());
            parcel.readString();
            parcel.readString();
            ParcelUtil.checkFullyRead(parcel);
        }
        // Each accepted code reaches this line, so its reply always starts with the no-exception
        // header that a client-side proxy reads before any result.
        parcel2.writeNoException();
        return true;
    }

    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 16777215 is 0x00FFFFFF, the last user transaction code. Larger codes are system
        // transactions, so Binder gets them first and handleTransaction sees them only if Binder
        // declines.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Throws SecurityException when the parcel was written for a different interface
            // descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2);
    }
}
