/*
 * Binder stub that turns incoming transactions under the full-screen content callback descriptor
 * into calls on a ThemeOverlayHelper. handleTransaction maps codes 1 to 5 onto the callback
 * methods, and each of those does nothing when the helper is null. Code 5 and onAdDismissed lead
 * to no helper call at all.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class FullScreenContentCallbackStub extends BinderStub implements IFullScreenContentCallback {
    public final ThemeOverlayHelper callback;

    public FullScreenContentCallbackStub(ThemeOverlayHelper themeOverlayHelper) {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        this.callback = themeOverlayHelper;
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdClicked() {
        ThemeOverlayHelper themeOverlayHelper = this.callback;
        if (themeOverlayHelper != null) {
            themeOverlayHelper.onFinished();
        }
    }

    @Override
    public final void onAdFailedToShow(zze adError) {
        ThemeOverlayHelper themeOverlayHelper = this.callback;
        if (themeOverlayHelper != null) {
            // Passes on the result of adError.d(), not the zze itself.
            themeOverlayHelper.handleEvent(adError.d());
        }
    }

    /**
     * Known codes finish by calling writeNoException on reply and return true; any other code
     * returns false and leaves reply untouched.
     */
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                // Code 1 carries a typed zze in data, read through zze.CREATOR before the parcel
                // is finished and the error is forwarded.
                zze adError = (zze) ParcelHelper.readTyped(data, zze.CREATOR);
                ParcelHelper.finishReading(data);
                onAdFailedToShow(adError);
                break;
            case 2:
                onAdShown();
                break;
            case 3:
                onAdImpression();
                break;
            case 4:
                onAdClicked();
                break;
            case 5:
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdShown() {
        ThemeOverlayHelper themeOverlayHelper = this.callback;
        if (themeOverlayHelper != null) {
            themeOverlayHelper.cleanup();
        }
    }

    @Override
    public final void onAdImpression() {
        ThemeOverlayHelper themeOverlayHelper = this.callback;
        if (themeOverlayHelper != null) {
            themeOverlayHelper.initialize();
        }
    }
}
