/*
 * Receives ad-click notifications over a Binder interface and forwards each one to the wrapped
 * AdClickHandler.
 */
package unnamed;

import android.os.Parcel;

public final class AdClickListenerStub extends BinderStub implements AdClickListenerInterface {

    public final AdClickHandler listener;

    public AdClickListenerStub(AdClickHandler listener) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled. Any other code returns false so the Binder layer
        // treats it as unknown, and a handled call writes an empty success reply.
        if (i != 1) return false;
        onAdClicked();
        parcel2.writeNoException();
        return true;
    }
}
