/*
 * Holds byteSize narrowed to a byte and a non-negative count narrowed to an int; only the low bits
 * of each are kept.
 */
package unnamed;

public final class IndexedSize {
  public final byte byteValue;

  public final int intValue;

  public IndexedSize(int byteSize, long count) {
    // count must not be negative
    ObjectUtil.checkArgument(count >= 0);
    byteValue = (byte) byteSize;
    intValue = (int) count;
  }
}
