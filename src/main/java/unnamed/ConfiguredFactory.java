/*
 * Transform that uses three objects captured at construction and, depending on the kind byte,
 * either builds an ad request or tears down a web container and creates a new view. Kind 0 reads
 * its input as an AdSessionState and copies the slot, request info, SDK version and app id into a
 * fresh AdRequestBuilder. Kinds 1, 2 and any other value ignore the input and run the same
 * teardown sequence. They differ only in which factory type the third object is cast to. The
 * captured objects must match the kind, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ConfiguredFactory implements Transform {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfiguredFactory(Object o, Object o1, Object o2, byte b1) {
        this.kind = b1;
        this.first = o;
        this.second = o1;
        this.third = o2;

    }

    @Override
    public final Object apply(Object o) {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                AdSessionState advertManager = (AdSessionState) o;
                AdRequestBuilder request =
                        new AdRequestBuilder((Context) first);
                // requestInfo is stored as its toString form, so a null requestInfo throws
                // NullPointerException here.
                request.slotId = advertManager.slotId;
                request.requestInfo = advertManager.requestInfo.toString();
                request.sdkVersion = ((VersionInfoParcel) second).a;
                request.appId = ((AppStateStore) third).appId;
                return request;
            }
            case 1: {
                AdWebContainer container = (AdWebContainer) first;
                AdSessionState show = (AdSessionState) second;
                // The reset runs only when the session flag is set, and always ahead of release
                // and onPause.
                if (show.resetOnShow) {
                    container.reset();
                }
                AdViewFactory viewBuilder = (AdViewFactory) third;
                container.release();
                container.onPause();
                return viewBuilder.create();
            }
            case 2: {
                AdWebContainer container = (AdWebContainer) first;
                AdSessionState show = (AdSessionState) second;
                if (show.resetOnShow) {
                    container.reset();
                }
                BannerViewFactory viewBuilder = (BannerViewFactory) third;
                container.release();
                container.onPause();
                return viewBuilder.create();
            }
            default: {
                AdWebContainer container = (AdWebContainer) first;
                AdSessionState show = (AdSessionState) second;
                if (show.resetOnShow) {
                    container.reset();
                }
                NativeViewFactory viewBuilder = (NativeViewFactory) third;
                container.release();
                container.onPause();
                return viewBuilder.create();
            }
        }
    }
}
