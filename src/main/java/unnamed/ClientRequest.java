/*
 * Wraps a GeneratedMessage request by handing it to AbstractWrapper's constructor.
 */
package unnamed;

public final class ClientRequest extends AbstractWrapper {
   public ClientRequest(GeneratedMessage request) {
      super(request);
   }
}
