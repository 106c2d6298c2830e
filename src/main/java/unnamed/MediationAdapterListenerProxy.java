/*
 * Client-side binder proxy for the mediation adapter listener interface: each sending method
 * obtains a parcel from the base class, writes its arguments in a fixed order and sends it with a
 * fixed transaction code. The remote side reads arguments by position, so write order and codes
 * form the wire contract and must not change. Codes in use are 1 to 6, 8 to 11, 13, 15, 16, 18, 20
 * and 22 to 25.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcct;

public final class MediationAdapterListenerProxy extends BinderProxyBase implements IMediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder iBinder) {
        // The descriptor string names the remote interface; the byte beside it is interpreted by
        // the base class.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", (byte) 5);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void H(int i) {
        throw null;
    }

    @Override // unnamed.IMediationAdapterListener
    public final void I(String str) {
        throw null;
    }

    @Override // unnamed.IMediationAdapterListener
    public final void R3() {
        // Argument-free notifications send a parcel with no payload, so only the transaction code
        // tells them apart.
        sendTransaction(obtainParcel(), 18);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void a() {
        sendTransaction(obtainParcel(), 1);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void b4(int i, String str) {
        Parcel parcel = obtainParcel();
        // The int goes first and the string second; swapping these writes would misalign the
        // remote reader.
        parcel.writeInt(i);
        parcel.writeString(str);
        sendTransaction(parcel, 22);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void i() {
        sendTransaction(obtainParcel(), 25);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void m() {
        sendTransaction(obtainParcel(), 20);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void p1(RemoteRegistry iObjectWrapper, String str) {
        Parcel parcel = obtainParcel();
        // The wrapper goes over as an interface reference, followed by the string.
        ParcelUtil.writeInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        sendTransaction(parcel, 10);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void r0(zze zze) {
        Parcel parcel = obtainParcel();
        // The zze value is flattened as a Parcelable; F0 sends the same kind of payload under code
        // 24 instead of 23.
        ParcelUtil.writeParcelable(parcel, zze);
        sendTransaction(parcel, 23);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void s() {
        sendTransaction(obtainParcel(), 13);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void z1() {
        sendTransaction(obtainParcel(), 2);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void z3(zzcct zzcctVar) {
        throw null;
    }

    @Override // unnamed.IMediationAdapterListener
    public final void A1() {
        sendTransaction(obtainParcel(), 4);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void F1() {
        sendTransaction(obtainParcel(), 15);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void A3(String str, String str2) {
        Parcel parcel = obtainParcel();
        // Two strings in argument order, so the remote side's first read is str.
        parcel.writeString(str);
        parcel.writeString(str2);
        sendTransaction(parcel, 9);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void O2(RemoteCallback callback) {
        Parcel parcel = obtainParcel();
        // The callback is sent as an interface reference, which lets the remote side call back
        // into it.
        ParcelUtil.writeInterface(parcel, callback);
        sendTransaction(parcel, 16);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void F0(zze zze) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, zze);
        sendTransaction(parcel, 24);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void B1() {
        sendTransaction(obtainParcel(), 6);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void O1(int i) {
        Parcel parcel = obtainParcel();
        // A single int payload under code 3.
        parcel.writeInt(i);
        sendTransaction(parcel, 3);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void E1() {
        sendTransaction(obtainParcel(), 8);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void G1() {
        sendTransaction(obtainParcel(), 11);
    }

    @Override // unnamed.IMediationAdapterListener
    public final void D1() {
        sendTransaction(obtainParcel(), 5);
    }
}
