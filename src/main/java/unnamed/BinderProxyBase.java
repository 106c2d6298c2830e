package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the client-side binder proxies of the Google SDK copies: each call writes the interface
 * descriptor, sends one transaction to the remote binder and reads back its exception and reply.
 */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public BinderProxyBase(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A request parcel that starts with the interface descriptor. */
    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends the request and returns the reply, whose remote exception has been read; the caller recycles it. */
    public final Parcel sendTransaction(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    /** Sends the request and reads only its remote exception. */
    public final void transactNoResult(Parcel data, int code) {
        sendTransaction(data, code).recycle();
    }

    /** Sends the request one way, with no reply. */
    public final void transactOneway(Parcel data, int code) {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
