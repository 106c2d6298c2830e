/*
 * Base for activity-result contracts: subclasses build the launch Intent and parse the returned
 * Intent and result code. The synchronous-result hook returns null unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract {
    public androidx.activity.result.contract.ActivityResultContract.SynchronousResult buildOptions(Context ctx, Object input) {
        return null;
    }

    public abstract Intent createIntent(Context ctx, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);
}
