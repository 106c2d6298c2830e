/*
 * Checked exception for load failures, carrying a message and an optional cause.
 */
package unnamed;

public final class LoadException extends Exception {

  public LoadException(String message) {
    super(message);
  }

  public LoadException(final String message, final Throwable cause) {
    super(message, cause);
  }

}
