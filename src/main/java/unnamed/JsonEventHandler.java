/*
 * Handles named events with a JSON payload, reports whether each was handled, and supplies the
 * executor for its callbacks.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface JsonEventHandler {
    boolean handleEvent(String name, JSONObject object);

    Executor getCallbackExecutor();
}
