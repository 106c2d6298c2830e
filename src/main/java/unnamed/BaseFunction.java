/*
 * Abstract function base that always passes zero to AbstractBase's constructor.
 */
package unnamed;

public abstract class BaseFunction extends AbstractBase implements FunctionContract {

   public static final int FLAG_NONE = 0;

   protected BaseFunction() {
      super(0);
   }
}
