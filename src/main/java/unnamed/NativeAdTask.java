/*
 * Runnable bound to a native ad host that either tears down the host's ad state or delivers the
 * loaded ad to the registered callback for its template. Kind 0 releases the loader and, under the
 * state object's lock, destroys the views, cancels pending work and clears every asset field. Any
 * other kind reads the template id from the state and either writes the matching ad object into a
 * remote proxy transaction or passes it to a listener or renderer.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdTask implements Runnable {
    public final byte kind;
    public final NativeAdHost owner;

    public NativeAdTask(NativeAdHost owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                owner.adLoader.release();
                NativeAdState state = owner.state;

                // Holding the state lock makes the teardown one step relative to other code that
                // synchronizes on the same state object.
                synchronized (state) {
                    if (state.firstView != null) {
                        state.firstView.destroy();
                        state.firstView = null;
                    }
                    if (state.secondView != null) {
                        state.secondView.destroy();
                        state.secondView = null;
                    }
                    if (state.thirdView != null) {
                        state.thirdView.destroy();
                        state.thirdView = null;
                    }
                    if (state.pendingFuture != null) {
                        // cancel(false) does not interrupt work already running; it only stops
                        // tasks that have not yet started.
                        state.pendingFuture.cancel(false);
                        state.pendingFuture = null;
                    }
                    if (state.pendingTask != null) {
                        state.pendingTask.cancel(false);
                        state.pendingTask = null;
                    }
                    state.loadedAd = null;
                    state.assets.clear();
                    state.customAssets.clear();
                    state.headline = null;
                    state.body = null;
                    state.images = null;
                    state.icon = null;
                    state.callToAction = null;
                    state.advertiser = null;
                    state.store = null;
                    state.price = null;
                    state.mediaContent = null;
                    state.videoController = null;
                    state.adChoicesView = null;
                }
                break;
            }
            default: {
                NativeAdRegistry registry = owner.registry;

                try {
                    NativeAdState state = owner.state;

                    // Template ids 4 and 5, and any value other than 1, 2, 3, 6 and 7, reach the
                    // default branch and only log an error.
                    switch (state.getTemplateId()) {
                        case 1: {
                            RemoteProxy adImageProxy = registry.adImageProxy;
                            // Each proxy branch does nothing when its registry slot is null, so a
                            // template without a registered callback is skipped without an error.
                            if (adImageProxy != null) {
                                owner.prepareForDelivery();
                                AdImageParcel adImage = (AdImageParcel) owner.adImageSource.get();
                                Parcel parcel = adImageProxy.obtainParcel();
                                ParcelHelper.writeInterface(parcel, adImage);
                                // The ad object is written as a binder interface and sent with
                                // transaction code 1. A RemoteException from transact leaves the
                                // switch and goes to the catch.
                                adImageProxy.transact(parcel, 1);
                            }
                            break;
                        }
                        case 2: {
                            RemoteProxy appInstallProxy = registry.appInstallProxy;
                            if (appInstallProxy != null) {
                                owner.prepareForDelivery();
                                NativeAppInstallAdBinder appInstall = (NativeAppInstallAdBinder) owner.appInstallSource.get();
                                Parcel parcel = appInstallProxy.obtainParcel();
                                ParcelHelper.writeInterface(parcel, appInstall);
                                appInstallProxy.transact(parcel, 1);
                            }
                            break;
                        }
                        case 3:
                            // A null custom template id, or a name with no registered renderer,
                            // leaves renderer null, and nothing is rendered.
                            String assetName = state.getCustomTemplateId();
                            NativeAdRenderer renderer = null;
                            if (assetName != null) {
                                renderer = (NativeAdRenderer) registry.renderers.get(assetName);
                            }
                            if (renderer != null) {
                                // Attribution is set only when ad choices content exists, and
                                // always before render.
                                if (state.getAdChoicesContent() != null) {
                                    owner.setAttribution("Google", true);
                                }
                                renderer.render((RemoteRegistry) owner.registrySource.get());
                            }
                            break;
                        case 6:
                            AdInfoListener adInfoListener = registry.adInfoListener;
                            if (adInfoListener != null) {
                                owner.prepareForDelivery();
                                adInfoListener.onAdInfo((AdInfoService) owner.adInfoSource.get());
                            }
                            break;
                        case 7: {
                            RemoteProxy adRequestProxy = registry.adRequestProxy;
                            // Unlike template ids 1, 2 and 6, this path sends without calling
                            // prepareForDelivery first.
                            if (adRequestProxy != null) {
                                AdRequestParcel adRequest = (AdRequestParcel) owner.adRequestSource.get();
                                Parcel parcel = adRequestProxy.obtainParcel();
                                ParcelHelper.writeInterface(parcel, adRequest);
                                adRequestProxy.transact(parcel, 1);
                            }
                            break;
                        }
                        default:
                            int level = AdLog.defaultLevel;
                            AdLog.logError("Wrong native template id!");
                    }
                } catch (RemoteException ex) {
                    int level = AdLog.defaultLevel;
                    // Remote failures end here after the level check, so a failed delivery does
                    // not propagate out of run.
                    AdLog.checkErrorLevel();
                }
            }
        }
    }
}
