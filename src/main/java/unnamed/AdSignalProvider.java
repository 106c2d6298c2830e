/*
 * Contract for collecting signals asynchronously, where each call returns a ListenableFuture, with
 * or without a Context, View, string or Activity. It also reports a version and an SDK name, and
 * it records input events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdSignalProvider {
    ListenableFuture collectSignalsAsync();

    ListenableFuture collectSignalsForContext(Context context);

    ListenableFuture collectSignalsForView(Context context, View view, String str);

    ListenableFuture collectSignalsFromActivity(Context context, View view, Activity activity);

    int getVersion();

    String getSdkName();

    void recordInputEvent(InputEvent inputEvent);
}
