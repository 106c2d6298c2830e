/*
 * Describes one of two primitive-array pool flavours chosen by the kind byte: 0 means byte arrays
 * and any other value means int arrays, and each method switches on that byte.
 */
package unnamed;

public final class ArrayPoolKind {
    public final byte kind;

    public ArrayPoolKind(byte b) {
        this.kind = b;
    }

    /**
     * The cast follows the kind, so passing an int[] when kind is 0, or a byte[] otherwise, throws
     * ClassCastException.
     */
    public final int lengthOf(Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return ((byte[]) obj).length;
            default:
                return ((int[]) obj).length;
        }
    }

    public final int elementSize() {
        byte b = this.kind;
        switch (b) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    public final String poolName() {
        byte b = this.kind;
        switch (b) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
