package unnamed;

import java.util.RandomAccess;

/** Abstract base class for lists that support fast random access. */
public abstract class RandomAccessListBase extends ListBase implements RandomAccess {
    /**
     * The RandomAccess marker tells generic list algorithms that indexed access is fast.
     */
    protected RandomAccessListBase() {
        super(false);
    }
}
