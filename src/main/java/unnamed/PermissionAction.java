package unnamed;

import kotlin.jvm.functions.Function0;

/** A permission request that a click starts (ActionDispatcher mode 21). */
public interface PermissionAction extends Function0 {
}
