/*
 * Counts ad clicks per key: each onAdClicked reads the key from the AppStateStore and bumps its
 * count in the registry map while holding the registry's lock, so concurrent clicks on one key are
 * not lost.
 */
package unnamed;

public final class AdClickCounter implements AdClickListener {

    public final ConcurrentRegistry store;
    public final AppStateStore adInfo;

    public AdClickCounter(ConcurrentRegistry store, AppStateStore adInfo) {
        this.store = store;
        this.adInfo = adInfo;
    }

    @Override
    public final void onAdClicked() {
        String key = adInfo.key;

        synchronized (store.lock) {
            Object value = store.listeners.get(key);

            // A missing key means this is the first click, so the count starts at 1; later clicks
            // add one, so 3 becomes 4.
            if (value == null) {
                store.listeners.put(key, 1);
            } else {
                store.listeners.put(key, (Integer) value + 1);
            }
        }
    }
}
