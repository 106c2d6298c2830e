/*
 * Relays ad start, item and completion events to the set given to BaseSubscriber2 by handing an
 * action object to dispatch; only the start relay is synchronized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcct;

import java.util.Set;

public final class AdEventBroadcaster extends BaseSubscriber2 implements AdEventListener {
    public AdEventBroadcaster(Set set) {
        super(set);
    }

    @Override
    public final synchronized void onStarted() {
        dispatch(ListenerActions.STARTED);
    }

    @Override
    public final void onItemReceived(zzcct item) {
        dispatch(new ItemAction(item, (byte) 4));
    }

    @Override
    public final void onCompleted() {
        dispatch(ListenerCalls.COMPLETED);
    }
}
