/*
 * A mutable record of a request's loaded and failed flags, label, error and timestamp.
 */
package unnamed;

public final class RequestState {
  public boolean loaded = false;
  public boolean failed = false;
  public String label;
  public ErrorInfo error = null;
  public long timestamp = 0;
}
