/*
 * Keeps the isAdShowing flag of SlideShowApplication in step with a full-screen ad, raising it
 * when the ad is shown and lowering it on completion. The type byte picks how the application
 * object is reached from the stored context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.obrinex.libads.base.FullScreenAdListener;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.features.splash.StartActivity;

public final class AdFlagListener implements FullScreenAdListener {
    public final byte type;
    public final Context context;

    public AdFlagListener(Context context, byte type) {
        this.type = type;
        this.context = context;
    }

    /**
     * A failed load never showed the ad, so isAdShowing is left as it was.
     */
    @Override // com.obrinex.libads.base.FullScreenAdListener
    public final void onAdFailedToLoad(String str) {
    }

    // Type 0 holds any context; every other type holds a StartActivity.
    @Override // com.obrinex.libads.base.FullScreenAdListener
    public final void onAdShowedFullScreen() {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException unless the application context is a
                // SlideShowApplication.
                Context applicationContext = this.context.getApplicationContext();
                ((SlideShowApplication) applicationContext).isAdShowing = true;
                return;
            default:
                // Any nonzero type, such as 1 or 4, takes this route, so the context must be a
                // StartActivity or the cast throws.
                Application application = ((StartActivity) this.context).getApplication();
                ((SlideShowApplication) application).isAdShowing = true;
                return;
        }
    }

    @Override // com.obrinex.libads.base.FullScreenAdListener
    public final void onComplete(boolean z) {
        switch (this.type) {
            case 0:
                Context applicationContext = this.context.getApplicationContext();
                ((SlideShowApplication) applicationContext).isAdShowing = false;
                return;
            default:
                Application application = ((StartActivity) this.context).getApplication();
                ((SlideShowApplication) application).isAdShowing = false;
                return;
        }
    }
}
