/*
 * An IOException that carries an integer status code alongside its cause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedStatusException extends IOException {
   public final int statusCode;

   public WrappedStatusException(int statusCode, Throwable cause) {
      super(cause);
      this.statusCode = statusCode;
   }
}
