/*
 * Fixes a log level and two flags once, then forwards each overload to Logger3.log with exactly
 * three argument slots, filling unused ones with null.
 */
package unnamed;

public final class LogHelper {
   public final Logger3 logger;
   public final byte level;
   public final boolean withTag;
   public final boolean withTrace;

   public LogHelper(Logger3 logger, int level, boolean withTag, boolean withTrace) {
      this.logger = logger;
      // Narrowed to a byte: levels outside -128..127 wrap.
      this.level = (byte)level;
      this.withTag = withTag;
      this.withTrace = withTrace;
   }

   public final void log(String format, Object arg1, Object arg2) {
      this.logger.log(this.level, this.withTag, this.withTrace, format, arg1, arg2, (Object)null);
   }

   public final void log(String format, Object arg1, Object arg2, Object arg3) {
      this.logger.log(this.level, this.withTag, this.withTrace, format, arg1, arg2, arg3);
   }

   public final void log(String message) {
      this.logger.log(this.level, this.withTag, this.withTrace, message, (Object)null, (Object)null, (Object)null);
   }

   /**
    * The single argument comes before the format here, unlike in the other overloads.
    */
   public final void log(Object arg, String format) {
      this.logger.log(this.level, this.withTag, this.withTrace, format, arg, (Object)null, (Object)null);
   }
}
