/*
 * Returns the bytes of a source array that lie between a start and an end position.
 */
package unnamed;

public interface ByteArrayCopier {
    public byte[] copyRange(int start, int end, byte[] source);
}
