/*
 * Immutable holder that pairs a Throwable with a value and an extra object, stored exactly as
 * passed.
 */
package unnamed;

public final class ErrorResult {
   public final Object extra;
   public final Throwable error;
   public final Object value;

   public ErrorResult(Throwable var1, Object var2, Object var3) {
      this.error = var1;
      this.value = var2;
      this.extra = var3;
   }
}
