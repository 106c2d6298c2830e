/*
 * Supplies data from StateSource on each get: kind 0 parses the current state's responseJson into
 * a JSONObject, and any other kind wraps the current state in a SessionStateWrapper.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSupplier implements Provider2 {
    public final byte kind;
    public final StateSource source;

    public JsonSupplier(StateSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        StateSource source = this.source;
        switch (kind) {
            case 0:
                AdSessionState output = source.current();
                try {
                    String raw = output.responseJson;
                    return new JSONObject(raw);
                } catch (JSONException e) {
                    // Do nothing if not parseable.
                }
                return null;

            default:
                AdSessionState output2 = source.current();
                return new SessionStateWrapper(output2);
        }
    }
}
