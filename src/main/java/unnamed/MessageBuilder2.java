/*
 * Builder that hands the given message straight to AbstractWrapper.
 */
package unnamed;

public final class MessageBuilder2 extends AbstractWrapper {

  public MessageBuilder2(LiteMessage oldInstance) {
    super(oldInstance);
  }

}
