/*
 * Sends one analytics event through a controller's collector, with the event chosen by a kind
 * byte. Each constructor stores only the holder and a kind, either 0, 1, 2 or 5 by signature or
 * any caller-given marker, and ignores its other arguments. On run, the holder's owner is cast to
 * Controller, and its host's analytics collector sends the code for that kind, timed either at the
 * current event time or at the period being read.
 */
package unnamed;

public final class EventRunnable implements Runnable {
   public final byte kind;
   public final TripleStringHolder target;

   public EventRunnable(TripleStringHolder holder, String name, long timestamp, long startElapsedMs) {
      this.kind = 0;
      this.target = holder;
   }

   public EventRunnable(TripleStringHolder holder, int index, long positionSec) {
      this.kind = 1;
      this.target = holder;
   }

   public EventRunnable(TripleStringHolder holder, long bytesTransferredInput, int index) {
      this.kind = 2;
      this.target = holder;
   }

   public EventRunnable(TripleStringHolder holder, androidx.media3.common.b spec, TransportFeature transportFeature) {
      this.kind = 5;
      this.target = holder;
   }

   /**
    * This is the only way to get kinds 3 and 4; any byte outside 0 to 5 runs the default branch.
    */
   public EventRunnable(TripleStringHolder holder, Object callbackTarget, byte marker) {
      this.kind = marker;
      this.target = holder;
   }

   @Override
   public void run() {
      byte variant = this.kind;
      TripleStringHolder target = this.target;
      // Codes by kind: 0 gives 1016, 1 gives 1018, 2 gives 1021, 3 gives 1030, 4 gives 1015, 5
      // gives 1017 and anything else 1019; every branch passes a new EventAction built with 10.
      switch (variant) {
         case 0:
            // The cast throws ClassCastException if the holder's owner is not a Controller.
            Controller controller = (Controller) target.owner;
            int zero = MathUtils.baseValue;
            EventCollector collector = controller.host.analyticsCollector;
            collector.sendEvent(collector.currentEventTime(), 1016, new EventAction((byte) 10));
            return;
         case 1:
            controller = (Controller) target.owner;
            zero = MathUtils.baseValue;
            collector = controller.host.analyticsCollector;
            // Kinds 1 and 2 take their event time from the collector's reading period in the
            // period queue instead of the current event time.
            collector.sendEvent(collector.eventTimeFor((MediaPeriodId) collector.periodQueue.readingPeriod), 1018, new EventAction((byte) 10));
            return;
         case 2:
            controller = (Controller) target.owner;
            zero = MathUtils.baseValue;
            collector = controller.host.analyticsCollector;
            collector.sendEvent(collector.eventTimeFor((MediaPeriodId) collector.periodQueue.readingPeriod), 1021, new EventAction((byte) 10));
            return;
         case 3:
            controller = (Controller) target.owner;
            zero = MathUtils.baseValue;
            collector = controller.host.analyticsCollector;
            collector.sendEvent(collector.currentEventTime(), 1030, new EventAction((byte) 10));
            return;
         case 4:
            controller = (Controller) target.owner;
            zero = MathUtils.baseValue;
            collector = controller.host.analyticsCollector;
            collector.sendEvent(collector.currentEventTime(), 1015, new EventAction((byte) 10));
            return;

         case 5:
            controller = (Controller) target.owner;
            zero = MathUtils.baseValue;
            collector = controller.host.analyticsCollector;
            collector.sendEvent(collector.currentEventTime(), 1017, new EventAction((byte) 10));
            return;
         default:
            controller = (Controller) target.owner;
            zero = MathUtils.baseValue;
            collector = controller.host.analyticsCollector;
            collector.sendEvent(collector.currentEventTime(), 1019, new EventAction((byte) 10));
            return;
      }
   }
}
