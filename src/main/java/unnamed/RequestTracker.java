/*
 * Keeps two separate hash sets of requests, pending and completed, alongside an owning host
 * object.
 */
package unnamed;

import java.util.HashSet;

public final class RequestTracker {
    public final HashSet pendingRequests = new HashSet();
    public final HashSet completedRequests = new HashSet();
    public final Object host;

    public RequestTracker(Object host) {
        this.host = host;
    }
}
