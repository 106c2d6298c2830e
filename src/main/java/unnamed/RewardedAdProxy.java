/*
 * Forwards rewarded-ad calls across a binder. Each method takes a fresh data parcel, writes its
 * arguments in a fixed order, and sends them under a fixed transaction code. The remote side must
 * read the same order for each code, so reordering the writes or changing a code breaks that call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzm;

public final class RewardedAdProxy extends BinderProxyBase implements RewardedAdInterface {
    public RewardedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", (byte) 5);
    }

    @Override
    public final AdSignalsInterface getAdMetadata() {
        // Code 12 is the only call here that reads a reply. The binder is taken out before the
        // reply is recycled, because a recycled parcel must not be read.
        Parcel reply = transactWithResult(obtainData(), 12);
        AdSignalsInterface adSignals = AdSignalsStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return adSignals;
    }

    @Override
    public final void loadAd(zzm request, RewardedAdLoadCallbackProxy callback) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, request);
        ParcelUtil.writeStrongInterface(data, callback);
        transactVoid(data, 1);
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
        Parcel data = obtainData();
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(enabled ? 1 : 0);
        transactVoid(data, 15);
    }

    @Override
    public final void setFullScreenContentCallback(FullScreenContentCallbackProxy callback) {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, callback);
        transactVoid(data, 2);
    }

    @Override
    public final void setOnPaidEventListener(PaidEventListenerProxy listener) {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, listener);
        transactVoid(data, 5);
    }

    /**
     * Sends the same argument layout as loadAd, but under code 14.
     */
    @Override
    public final void show(zzm request, RewardedAdLoadCallbackProxy callback) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, request);
        ParcelUtil.writeStrongInterface(data, callback);
        transactVoid(data, 14);
    }
}
