/*
 * ClickableSpan that sends a click to the wrapped node info as the stored accessibility action,
 * with spanId put in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int actionId;
    public final NodeInfoWrapper nodeProvider;
    public final int spanId;

    public AccessibleClickableSpan(int spanId, NodeInfoWrapper nodeProvider, int action) {
        this.spanId = spanId;
        this.nodeProvider = nodeProvider;
        this.actionId = action;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is not used, and a new Bundle is built for each click.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        int action = this.actionId;
        this.nodeProvider.nodeInfo.performAction(action, bundle);
    }
}
