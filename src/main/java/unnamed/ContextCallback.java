/*
 * Callback told when a Context attaches, detaches or saves.
 */
package unnamed;

import android.content.Context;

public interface ContextCallback {
    public void onAttach(Context ctx);
    public void onDetach(Context ctx);
    public void onSave(Context ctx);
}
