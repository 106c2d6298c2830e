/*
 * Immutable list backed by the first length slots of an array, always starting at offset 0. The
 * array is stored as given, not copied. get bounds-checks the index against length and throws on a
 * null element through getClass(); copyIntoArray copies those length elements to the start of dst
 * and returns the count.
 */
package unnamed;

public final class ImmutableArray extends ImmutableList {
    /**
     * Shared zero-length instance.
     */
    public static final ImmutableArray EMPTY2 = new ImmutableArray(0, new Object[0]);
    public final transient Object[] array;
    public final transient int length;

    public ImmutableArray(int length, Object[] array) {
        super((byte) 0);
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        System.arraycopy(this.array, 0, dst, 0, this.length);
        return this.length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object[] getArray() {
        return this.array;
    }

    @Override
    public final Object get(int index) {
        ContactCountObserver.checkIndex(index, this.length);
        Object obj = this.array[index];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
