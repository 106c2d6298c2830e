/*
 * Tests whether it applies to a host and session state, and resolves them into a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface PairResolver {
    boolean matches(ComponentHost getter, AdSessionState streamConfig);
    ListenableFuture resolve(ComponentHost getter, AdSessionState streamConfig);
}
