/*
 * Runnable that holds its EventTarget only weakly. When run, it sends the target StartEvent for
 * kind 0 and StopEvent for any other kind. If the target has already been collected, nothing is
 * sent.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTask implements Runnable {
   public final byte kind;
   public final WeakReference target;

   public WeakTask(EventTarget owner, byte kind) {
      this.kind = kind;
      // Both branches store the same weak reference, so kind only matters in run.
      switch(kind) {
         case 1:
            this.target = new WeakReference(owner);
            return;
         default:
            this.target = new WeakReference(owner);
      }
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            EventTarget receiver = (EventTarget)this.target.get();
            if (receiver != null) {
               receiver.onEvent(StartEvent.INSTANCE);
               return;
            }
            break;
         default:
            EventTarget fallbackReceiver = (EventTarget)this.target.get();
            if (fallbackReceiver != null) {
               fallbackReceiver.onEvent(StopEvent.INSTANCE);
               return;
            }

            return;
      }

   }
}
