/*
 * Holds the deferred steps of the StartActivity start screen, chosen by the type byte given at
 * construction. Type 0 launches background asset jobs and an encoder probe on the IO dispatcher.
 * Type 1 hides the progress indicator and its text. Type 2 stores the root layout's size and ratio
 * in preferences. Type 3 writes theme mode 0 while the first-open flag is not set, and type 4 may
 * request consent. Type 5 and any other value move on to the next screen.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.features.splash.StartActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class StartupTask3 implements Runnable {
    public final byte type;
    public final StartActivity activity;

    public StartupTask3(StartActivity startActivity, byte b) {
        this.type = b;
        this.activity = startActivity;
    }

    @Override
    public final void run() {
        int launchFlag = StartActivity.launchFlag;
        StartActivity startActivity = this.activity;
        switch (this.type) {
            case 0:
                Application application = startActivity.getApplication();
                application.getClass();
                SlideShowApplication app = (SlideShowApplication) application;
                // One MediaFileHelper bound to the application is shared by every job below.
                final MediaFileHelper mediaFileHelper = new MediaFileHelper();
                mediaFileHelper.context = app;
                // Each job gets its own new scope on the IO dispatcher, with no tie to the
                // activity, so finishing the activity does not cancel them. They run concurrently,
                // and nothing here waits for them.
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Coroutines.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new BundledAssetsTask(mediaFileHelper, app, null, (byte) 0), 3);
                Coroutines.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new BundledAssetsTask(mediaFileHelper, app, null, (byte) 1), 3);
                Coroutines.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new BundledAssetsTask(mediaFileHelper, app, null, (byte) 2), 3);
                Coroutines.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new BundledAssetsTask(mediaFileHelper, app, null, (byte) 3), 3);
                // BundledAssetsTask variants 0 to 5 and TransitAssetsTask variants 0 to 4 each run
                // once. Launch order does not fix the order in which they finish.
                Coroutines.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new BundledAssetsTask(mediaFileHelper, app, null, (byte) 4), 3);
                Coroutines.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new TransitAssetsTask(mediaFileHelper, null, (byte) 2), 3);
                Coroutines.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new BundledAssetsTask(mediaFileHelper, app, null, (byte) 5), 3);
                Coroutines.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new TransitAssetsTask(mediaFileHelper, null, (byte) 3), 3);
                Coroutines.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new TransitAssetsTask(mediaFileHelper, null, (byte) 4), 3);
                Coroutines.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new TransitAssetsTask(mediaFileHelper, null, (byte) 0), 3);
                Coroutines.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new TransitAssetsTask(mediaFileHelper, null, (byte) 1), 3);
                // The largest export height the device's encoder takes, tried from the top of the
                // ladder down: the editor's quality panel offers the heights up to it.
                Coroutines.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, (scope, continuation) -> {
                    ResolutionEncoder probe = new ResolutionEncoder();
                    probe.maxResolution = 1440;
                    probe.configureEncoder(new PrefsStore(app));
                    return kotlin.Unit.INSTANCE;
                }, 3);
                break;
            case 1:
                // The binding's title field holds the progress indicator, which is hidden. Its
                // progress field holds the text view, which is made invisible.
                LinearProgressIndicator linearProgressIndicator = ((DownloadItemBinding) startActivity.getBinding()).title;
                linearProgressIndicator.getClass();
                ViewAnimHelper.hide(linearProgressIndicator);
                AppCompatTextView appCompatTextView = ((DownloadItemBinding) startActivity.getBinding()).progress;
                appCompatTextView.getClass();
                ViewAnimHelper.setInvisible(appCompatTextView);
                break;
            case 2:
                // Nothing is stored once the activity is finishing or destroyed.
                if (!startActivity.isDestroyed() && !startActivity.isFinishing()) {
                    int width = ((DownloadItemBinding) startActivity.getBinding()).rootLayout.getWidth();
                    int height = ((DownloadItemBinding) startActivity.getBinding()).rootLayout.getHeight();
                    // PrefsStore.putInt takes the value first and the key second.
                    startActivity.getPrefs().putInt(width, "PREFS_WIDTH_VIEW_PARENT");
                    startActivity.getPrefs().putInt(height, "PREFS_HEIGHT_VIEW_PARENT");
                    PrefsStore ratioStore = startActivity.getPrefs();
                    SharedPreferences.Editor editor = ratioStore.prefs.edit();
                    // The ratio is height over width as a float, so a 1080 x 2340 layout stores
                    // about 2.1667. A width of 0 gives Infinity, or NaN when the height is also 0,
                    // rather than an exception.
                    editor.putFloat("RATIO_ROOT_VIEW", (float) height / width);
                    editor.apply();
                    break;
                }
                break;
            case 3:
                PrefsStore prefsStore = startActivity.getPrefs();
                prefsStore.getClass();
                // Until PREFS_FIRST_OPEN is enabled, theme mode is written as 0 each time this
                // step runs.
                if (!prefsStore.isEnabled("PREFS_FIRST_OPEN")) {
                    prefsStore.putInt(0, "PREFS_THEME_MODE");
                }
                break;
            case 4:
                // is_consent defaults to true, so consent is requested even when the key was never
                // written.
                if (startActivity.getPrefs().prefs.getBoolean("is_consent", true)) {
                    new ConsentManager(startActivity).requestConsent(false);
                }
                break;
            case 5:
                // Type 5 and the default branch both call navigateNext.
                startActivity.navigateNext();
                break;
            default:
                startActivity.navigateNext();
                break;
        }
    }
}
