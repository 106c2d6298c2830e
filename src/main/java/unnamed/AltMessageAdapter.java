/*
 * Wraps a GeneratedMessage, handing it unchanged to the AbstractWrapper constructor.
 */
package unnamed;

public final class AltMessageAdapter extends AbstractWrapper {
   public AltMessageAdapter(GeneratedMessage message) {
      super(message);
   }
}
