/*
 * Bundles a callback list with its lock and its dispatch task. CURRENT is a ThreadLocal with no
 * initial value, so its get returns null on a thread until a value is set.
 */
package unnamed;

import java.util.ArrayList;

public final class ThreadCallbackBus {
   public static final ThreadLocal CURRENT = new ThreadLocal();
   public DataCache listener;
   public final Config lock = new Config(0);
   public final ArrayList callbacks = new ArrayList();
   public final BusTask dispatcher = new BusTask(this, (byte)3);
   public boolean paused = false;
}
