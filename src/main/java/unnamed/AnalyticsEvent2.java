/*
 * Adds nothing to AnalyticsEvent and passes params and name straight to its constructor.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEvent2 extends AnalyticsEvent {
    public AnalyticsEvent2(Bundle params, String name) {
        super(params, name);
    }
}
