/*
 * Final wrapper that only passes its WrappedMessage to the AbstractWrapper constructor.
 */
package unnamed;

public final class ConfigWrapper extends AbstractWrapper {

  public ConfigWrapper(WrappedMessage message) {
    super(message);
  }

}
