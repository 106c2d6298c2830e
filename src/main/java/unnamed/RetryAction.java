package unnamed;

import kotlin.jvm.functions.Function0;

/** What the crop failure dialog's retry runs (ActionDispatcher mode 7). */
public interface RetryAction extends Function0 {
}
