package unnamed;

import java.util.concurrent.Executor;

/** An executor that Google Mobile Ads' tasks and listeners are handed to. */
public interface Executor2 extends Executor {
}
