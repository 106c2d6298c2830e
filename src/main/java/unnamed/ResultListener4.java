/*
 * Callback that receives a ConfigResult once a result is available.
 */
package unnamed;

public interface ResultListener4 {
  void onResult(ConfigResult result);
}
