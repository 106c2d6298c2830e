/*
 * Reacts to an ad slot's load result for one key. On success, and while the host still has a
 * session, it marks the key in the host's loadedSlots map. It then asks the host to render again
 * from the session's request, config and callback. A flag read through AppRepositories decides
 * whether this work runs under a lock.
 */
package unnamed;

public final class AdStateListener implements SignalListener {
    public final String key;
    public final NativeAdHost owner;

    public AdStateListener(NativeAdHost owner, String str) {
        this.key = str;
        this.owner = owner;
    }

    @Override
    public final void onSlotUpdate(ErrorInfo errorInfo) {
        FlagKey flagKey = AdConstants.LOCK_SLOT_UPDATES;
        AppRepositories appRepositories = AppRepositories.instance;
        if (((Boolean) appRepositories.flagReader.read(flagKey)).booleanValue()) {
            // The lock is this listener, so it only serializes updates delivered to the same
            // instance.
            synchronized (this) {
                if (errorInfo.succeeded) {
                    NativeAdHost nativeAdActivity = this.owner;
                    if (nativeAdActivity.session != null) {
                        String str = this.key;
                        nativeAdActivity.loadedSlots.put(str, Boolean.TRUE);
                        // The session is read again after the put; if it is null here, rendering
                        // is skipped but the slot stays marked as loaded.
                        AdSession ad = nativeAdActivity.session;
                        if (ad == null) {
                            return;
                        }
                        nativeAdActivity.render(ad.getRequest(), nativeAdActivity.session.getConfig(), nativeAdActivity.session.getCallback(), true);
                    }
                }
            }
        } else if (errorInfo.succeeded) {
            NativeAdHost nativeAdActivity2 = this.owner;
            if (nativeAdActivity2.session != null) {
                nativeAdActivity2.loadedSlots.put(this.key, Boolean.TRUE);
                AdSession ad = nativeAdActivity2.session;
                if (ad != null) {
                    nativeAdActivity2.render(ad.getRequest(), ad.getConfig(), ad.getCallback(), true);
                }
            }
        }
    }
}
