/*
 * Answers an ads-request callback by taking the entry list from the cached frame info, passing it
 * with the host to the selector, and dispatching the selected list to the sink. The error argument
 * is never read. The frame info reference is fixed at construction, but its entry list is read
 * again on every callback.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.List;

public final class AdsRequestHandler implements AdsRequestListener {
    public final ComponentHost host;
    public final ComponentM sink;
    public final AdSourceSelector selector;
    public final VideoFrameInfo frameInfo;

    public AdsRequestHandler(ComponentHost componentHost, ComponentM componentM, AdSourceSelector adSourceSelector) {
        this.host = componentHost;
        this.sink = componentM;
        this.selector = adSourceSelector;
        // The cast requires the host state to hold a VideoFrameInfo; any other type throws
        // ClassCastException here.
        this.frameInfo = (VideoFrameInfo) componentHost.state.frameInfo;
    }

    @Override // unnamed.AdsRequestListener
    public final void onAdsRequest(zze error) {
        List list = this.frameInfo.entries;
        ComponentHost componentHost = this.host;
        AdSourceSelector adSourceSelector = this.selector;
        ArrayList selected = adSourceSelector.select(componentHost, null, list);
        this.sink.dispatch(selected, null);
    }
}
