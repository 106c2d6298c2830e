/*
 * Wraps a GeneratedMessage by passing it straight to AbstractWrapper's constructor.
 */
package unnamed;

public final class DefaultMessageAdapter extends AbstractWrapper {
   public DefaultMessageAdapter(GeneratedMessage message) {
      super(message);
   }
}
