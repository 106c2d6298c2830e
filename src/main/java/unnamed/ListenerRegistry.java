/*
 * Keeps a static concurrent map from listener keys to subscriptions. unregister, synchronized on
 * the class, removes the listener's entry and marks that subscription cancelled; a key with no
 * entry is ignored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ListenerRegistry {
   public static final ConcurrentHashMap subscriptions = new ConcurrentHashMap();

   public static synchronized void unregister(KeyedListener var0) {
      Subscription var1 = (Subscription)subscriptions.remove(var0.getKey());
      if (var1 != null) {
         var1.cancelled = true;
      }

      var0.getLabel();
      var0.getKey();
   }
}
