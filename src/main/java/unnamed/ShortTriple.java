/*
 * Stores three ints narrowed to short, so 40000 becomes -25536.
 */
package unnamed;

public final class ShortTriple {
  public final short first;
  public final short third;
  public final short second;

  public ShortTriple(int i, int j, int k) {
    first = (short) i;
    third = (short) k;
    second = (short) j;
  }
}
