/*
 * Binder stub that receives custom-click calls for a native custom template ad and relays them to
 * a mediation adapter listener. handleTransaction accepts code 1, reads a binder and a string,
 * turns the binder into a RemoteRegistry and calls onCustomClick, which caches a registry in the
 * PreferenceTokenLoader and forwards the click.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public final class CustomClickListenerStub extends BinderStub implements CustomClickListener {
    public final PreferenceTokenLoader holder;

    public CustomClickListenerStub(PreferenceTokenLoader preferenceTokenLoader) {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        this.holder = preferenceTokenLoader;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply) {
        // Other transaction codes are not handled here.
        if (code != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        RemoteRegistry remoteRegistry = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            // queryLocalInterface yields the object itself when the binder lives in this process;
            // otherwise a proxy wraps it.
            if (queryLocalInterface instanceof RemoteRegistry) {
                remoteRegistry = (RemoteRegistry) queryLocalInterface;
            } else {
                remoteRegistry = new RemoteRegistryStub(readStrongBinder);

            }
        }
        String customClickListener = parcel.readString();
        // The binder is read before the string, matching the order the caller wrote them.
        ParcelUtil.checkFullyRead(parcel);
        onCustomClick(remoteRegistry, customClickListener);
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onCustomClick(RemoteRegistry remoteRegistry, String str) {
        PreferenceTokenLoader loader = this.holder;
        // With no ad wrapper there is nobody to notify, so the click is dropped.
        if ((AdWrapper) loader.adWrapper == null) {
            return;
        }
        RegistryHolder registryHolder;
        // The first registry seen is kept under the loader's lock; later clicks reuse it and
        // ignore their own remoteRegistry.
        synchronized (loader) {
            registryHolder = (RegistryHolder) loader.registryHolder;
            if (registryHolder == null) {
                registryHolder = new RegistryHolder(remoteRegistry);
                loader.registryHolder = registryHolder;
            }
        }

        AdapterWrapper adapterWrapper = (AdapterWrapper) ((AdWrapper) loader.adWrapper).adapterWrapper;
        Objects.requireNonNull(adapterWrapper);

        try {
            ((IMediationAdapterListener) adapterWrapper.listener).onCustomClick((RemoteRegistry) registryHolder.registry, str);
        } catch (RemoteException e) {
            // A failed remote call is logged, not rethrown, so the transaction still replies
            // without an exception.
            AdLog.logThrowable("#007 Could not call remote method.", e);
        }
    }
}
