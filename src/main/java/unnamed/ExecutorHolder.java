package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor that callbacks are handed to.
 */
public class ExecutorHolder {
    public Executor executor;
}
