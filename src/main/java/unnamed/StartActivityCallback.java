/*
 * Binds the splash StartActivity and its StartOptions to ActivityCallbackBase and adds no behavior
 * of its own.
 */
package unnamed;

import com.jalnorex.slideshow.features.splash.StartActivity;

public final class StartActivityCallback extends ActivityCallbackBase {
    public StartActivityCallback(StartActivity startActivity, StartOptions startOptions) {
        super(startActivity, startOptions);
    }
}
