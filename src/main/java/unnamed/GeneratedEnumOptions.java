/*
 * Abstract message base with a protected constructor and DEFAULT_FLAGS fixed at zero.
 */
package unnamed;

public abstract class GeneratedEnumOptions extends AbstractBase implements MessageLiteOrBuilder {

    public static final int DEFAULT_FLAGS;

    protected GeneratedEnumOptions() {
        super(0);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
