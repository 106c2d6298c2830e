package unnamed;

import android.os.Bundle;

/**
 * One analytics event: its name and its parameters.
 */
public class AnalyticsEvent {
    public final Bundle params;
    public final String name;

    public AnalyticsEvent(Bundle params, String name) {
        this.params = params;
        this.name = name;
    }

    public AnalyticsEvent(String name, Bundle params) {
        this(params, name);
    }
}
