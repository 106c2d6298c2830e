package unnamed;

import java.util.HashMap;

/**
 * The other ids that a holder answers to.
 */
public final class RequestRegistry {
    public static final HashMap REGISTRY = new HashMap();

    private RequestRegistry() {
    }

    public static String alternateId(RequestHolder holder) {
        return (String) REGISTRY.get(holder.primaryId);
    }
}
