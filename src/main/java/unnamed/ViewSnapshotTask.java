/*
 * Reflective task that passes a view state's value to a cached method and stores the long it
 * returns on the session record.
 */
package unnamed;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;

public final class ViewSnapshotTask extends ReflectiveCall {
   public final ViewState viewState;
   public long lastValue;

   public ViewSnapshotTask(AdServiceHost itemState, ResultCallback2 responseCollector, int weight, ViewState snapshot) {
      super(itemState, "", "", responseCollector, weight, 53);
      this.viewState = snapshot;
      if (snapshot != null) {
         // A state at or below -2 whose view reference is missing or cleared is marked -3.
         // lastValue is then copied once here, so the task does not see later changes to the
         // snapshot.
         if (snapshot.state <= -2L) {
            Reference ref = snapshot.viewRef;
            if ((ref != null ? (View)ref.get() : null) == null) {
               snapshot.state = -3L;
            }
         }

         this.lastValue = snapshot.state;
      }

   }

   @Override
   public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
      if (this.viewState != null) {
         // The null receiver makes this a static call. prepare runs on the listener before its
         // target is cast to SessionRecord.
         long result = (Long)this.cachedMethod.invoke(null, this.lastValue);
         AbstractWrapper sessionWrapper = this.listener;
         sessionWrapper.prepare();
         ((SessionRecord)sessionWrapper.target).setLastValue(result);
      }
   }
}
