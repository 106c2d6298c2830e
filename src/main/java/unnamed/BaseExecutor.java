/*
 * Abstract Executor that adds no members, so each concrete subclass must still implement execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class BaseExecutor implements Executor {
}
