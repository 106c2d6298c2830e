/*
 * Turns ad lifecycle callbacks into events dispatched to the presenter. The unit id, message text
 * and an error are copied from the session state at construction. On error, the copied error
 * replaces the one passed in, and its text and code are wrapped with the message and unit id into
 * one event. Dismiss and open each send a shared singleton event.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcct;

public final class AdLoadListener implements AdEventListener {
    public final String adUnitId;
    public final ComponentB presenter;
    public final String messageText;
    public final zzcct error;

    public AdLoadListener(ComponentB componentB, AdSessionState adSessionState) {
        this.presenter = componentB;
        this.error = adSessionState.error;
        this.messageText = adSessionState.messageText;
        this.adUnitId = adSessionState.adUnitId;
    }

    @Override
    public final void onError(zzcct zzcctVar) {
        // A non-null error from the session wins over the callback's own argument.
        zzcct fixedError = this.error;
        if (fixedError != null) {
            zzcctVar = fixedError;
        }
        // With no error from either source, the event carries empty text and code 1.
        String str = "";
        int i = 1;
        if (zzcctVar != null) {
            str = zzcctVar.a;
            i = zzcctVar.b;
        }
        AdErrorInfo errorInfo = new AdErrorInfo(str, i);
        BaseSubscriber2 baseSubscriber2 = this.presenter;
        baseSubscriber2.getClass();
        String str2 = this.messageText;
        baseSubscriber2.dispatch(new InstanceRegistry(errorInfo, str2, this.adUnitId, (byte) 16));
    }

    @Override
    public final void onDismissed() {
        this.presenter.dispatch(DismissEvent.INSTANCE);
    }

    @Override
    public final void onOpened() {
        this.presenter.dispatch(OpenEvent.INSTANCE);
    }
}
