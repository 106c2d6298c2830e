/*
 * Describes a future by reading the TagHolder behind the completer's owner reference. When that
 * reference yields null it returns a fixed garbage-collected message; otherwise it returns the tag
 * as tag=[...].
 */
package unnamed;

public final class FutureTagDescription extends AbstractFutureBase {
   public final WeakCancelableFuture completer;

   public FutureTagDescription(WeakCancelableFuture completer) {
      super();
      this.completer = completer;
   }

   @Override
   public final String describe() {
      TagHolder holder = (TagHolder)this.completer.ownerRef.get();
      if (holder == null) {
         return "Completer object has been garbage collected, future will fail soon";
      }

      StringBuilder builder = new StringBuilder();
      builder.append("tag=[");
      builder.append(holder.tag);
      builder.append("]");
      return builder.toString();
   }
}
