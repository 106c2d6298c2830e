/*
 * Holds a byte array with value semantics: equality and hash code follow the contents, reads
 * return copies, and toString prints lowercase hex.
 */
package unnamed;

import java.util.Arrays;

public final class FixedBytes {
   public final byte[] bytes;

   public FixedBytes(byte[] source, int readLength) {
      this.bytes = new byte[readLength];
      // Copies from the start of source; a readLength beyond source.length makes arraycopy throw
      // an IndexOutOfBoundsException.
      System.arraycopy(source, 0, this.bytes, 0, readLength);
   }

   public static FixedBytes copyOf(byte[] data) {
      if (data != null) {
         int allocSize = data.length;
         // The cap always equals data.length, so the whole array is copied.
         int cappedSize = (allocSize > data.length) ? data.length : allocSize;
         return new FixedBytes(data, cappedSize);
      } else {
         DispatchHelper.throwNullPointer("data must be non-null");
         return null;
      }
   }

   public final byte[] toByteArray() {
      byte[] originalBytes = this.bytes;
      // Returning a copy keeps callers from changing the held bytes, which would alter equals and
      // hashCode.
      byte[] copyBytes = new byte[originalBytes.length];
      System.arraycopy(originalBytes, 0, copyBytes, 0, originalBytes.length);
      return copyBytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof FixedBytes)) {
         return false;
      } else {
         byte[] otherBytes = ((FixedBytes) other).bytes;
         return Arrays.equals(otherBytes, this.bytes);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

   @Override
   public final String toString() {
      byte[] bytes = this.bytes;
      char[] hexChars = "0123456789abcdef".toCharArray();
      StringBuilder hexBuilder = new StringBuilder(bytes.length + bytes.length);
      for (int i = 0; i < bytes.length; i++) {
         byte b = bytes[i];
         // Masking with 0xFF stops sign extension, so byte -1 gives the digits f and f; the bytes
         // 0x0A, 0xFF print as Bytes(0aff).
         hexBuilder.append(hexChars[(b & 0xFF) >> 4]).append(hexChars[b & 0xF]);
      }
      String hexString = hexBuilder.toString();
      // The extra capacity of 7 covers the six characters of "Bytes(" and the closing parenthesis.
      return ListUtils.buildString(new StringBuilder(hexString.length() + 7), "Bytes(", hexString, ")");
   }
}
