/*
 * Immutable holder that wraps a single byte in a final field.
 */
package unnamed;

public final class ByteBox {
   public final byte value;

   public ByteBox(byte value) {
      this.value = value;
   }
}
