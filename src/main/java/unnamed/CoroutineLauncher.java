/*
 * Starts an asynchronous widget-pin job for one widget. launchSync marks the shared holder as
 * running, fires its optional onStart hook, then launches a WidgetPinCoroutine in the lifecycle
 * scope of the holder's owner. It returns without waiting for the job.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class CoroutineLauncher {
   public final ViewModelHolder store;
   public final ViewModelHolder saver;

   public CoroutineLauncher(FragmentActivity activityHolder, WidgetConfig config) {
      this.store = new ViewModelHolder(activityHolder, config);
      // saver and store are the same holder instance, so state set through one is seen through the
      // other.
      this.saver = this.store;
   }

   public final void launchSync(WidgetType type, List items, ShapeType2 shape, String name, WidgetAddClickListener listener) {
      type.getClass();
      items.getClass();
      shape.getClass();
      // The single widget is wrapped in a one-element list for the coroutine.
      List widgets = ListUtils3.listOf(new WidgetData(type, items, 5, shape, name));
      ViewModelHolder holder = this.store;
      holder.getClass();
      holder.running = true;
      Function0 onStart = holder.config.onStart;
      if (onStart != null) {
         onStart.invoke();
      }

      Coroutines.launch(
         androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(holder.owner),
         Defaults3.DEFAULT_CONFIG,
         new WidgetPinCoroutine(widgets, holder, listener, null),
         2
      );
   }
}
