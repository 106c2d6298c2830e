/*
 * Turns each ad callback into an action object and hands it to dispatch, inherited from
 * BaseSubscriber2, which is built with the Set passed in.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Set;

public final class CallbackForwarder extends BaseSubscriber2 implements AdCallbackListener {
    @Override
    public final void onAdClosed() {
        dispatch(ListenerActions.AD_CLOSED);
    }

    @Override
    public final void onAdEvent(AdEventInfo info) {
        dispatch(new AdEventAction(info));
    }

    @Override
    public final void onAdError(zze error) {
        // Errors are wrapped in a cy5 built with tag 4 before dispatch.
        dispatch(new cy5(error, (byte) 4));
    }

    public CallbackForwarder(Set set) {
        super(set);
    }
}
