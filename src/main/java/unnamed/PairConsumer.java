/*
 * A callback that takes one string key and one string value.
 */
package unnamed;

public interface PairConsumer {
  void accept(String key, String value);
}
