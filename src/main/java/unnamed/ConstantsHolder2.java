/*
 * Abstract message base that only adds a static int constant set to zero.
 */
package unnamed;

public abstract class ConstantsHolder2 extends ProtoBaseMessage {

    public static final int ZERO;
    static {
        ZERO = 0;
    }
}
