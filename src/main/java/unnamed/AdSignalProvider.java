package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

/**
 * Collects ad signals asynchronously from an app, view or activity context, and records input
 * events for later signals.
 */
public interface AdSignalProvider {
    FutureResult collectSignalsAsync();

    FutureResult collectSignalsForContext(Context context);

    FutureResult collectSignalsForView(Context context, View view, String str);

    FutureResult collectSignalsFromActivity(Context context, View view, Activity activity);

    int getVersion();

    String getSdkName();

    void recordInputEvent(InputEvent inputEvent);
}
