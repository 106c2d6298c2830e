/*
 * Sends a failure callback to a target whose type the kind byte fixes: 0 means a ScheduledFuture,
 * 1 a ClickHandler, and any other value a Refreshable. toString switches on the same kind, so kind
 * and target must agree or the casts throw ClassCastException.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerBinding implements ErrorCallback {
   public final byte kind;
   public final Object target;

   @Override
   public final void onFailure(Throwable error) {
      switch(this.kind) {
      case 0:
         ScheduledFuture future = (ScheduledFuture)this.target;
         if(error != null) {
            // The false argument means a task that is already running is not interrupted; a null
            // error leaves the future untouched.
            future.cancel(false);
            break;
         }
         break;
      case 1:
         ((ClickHandler)this.target).invoke(error);
         break;
      // Other kinds refresh the target and ignore the error entirely.
      default:
         ((Refreshable)this.target).refresh();
      }

   }

   /**
    * The target comes first and the kind second.
    */
   public CancelHandlerBinding(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final String toString() {
      switch(this.kind) {
      case 0:
         StringBuilder builder = new StringBuilder();
         builder.append("CancelFutureOnCancel[");
         builder.append((ScheduledFuture)this.target);
         builder.append(']');
         return builder.toString();
      case 1:
         builder = new StringBuilder();
         builder.append("CancelHandler.UserSupplied[");
         builder.append(((ClickHandler)this.target).getClass().getSimpleName());
         builder.append('@');
         builder.append(MediaStoreUtils.hexAddress(this));
         builder.append(']');
         return builder.toString();
      default:
         builder = new StringBuilder();
         builder.append("DisposeOnCancel[");
         builder.append((Refreshable)this.target);
         builder.append(']');
         return builder.toString();
      }
   }
}
