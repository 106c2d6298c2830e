package unnamed;

import android.os.RemoteException;

/**
 * What a mediation adapter reports a load to.
 */
public interface IMediationAdapterListener {
    void onAdLoaded() throws RemoteException;

    void setAdInfo(Object info) throws RemoteException;

    void onErrorInfo(int code, String message) throws RemoteException;

    void notifyFailure(int code) throws RemoteException;
}
