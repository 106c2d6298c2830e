/*
 * Static helpers that keep no state. build assembles a PSSH box from a system UUID, optional key
 * IDs and an optional payload. getSignatureHash hashes a package's single signing certificate. The
 * rest convert between long, int, bytes, collections and decimal strings.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class PsshBuilder {
   /**
    * The size is a 32-byte fixed part (size, type, version, system ID, payload length) plus the
    * payload, plus a 4-byte count and 16 bytes per key ID when key IDs are given. For example, 2
    * key IDs and 10 payload bytes give 32 + 10 + 4 + 32 = 78.
    */
   public static byte[] build(UUID systemId, UUID[] keyIds, byte[] data) {
      int dataSize = 32;
      if (data != null) {
         dataSize += data.length;
      }

      if (keyIds != null) {
         dataSize += 4 + 16 * keyIds.length;
      }

      ByteBuffer buffer = ByteBuffer.allocate(dataSize);
      // The box starts with its own total size, so dataSize must be final before writing; the
      // buffer ends up exactly full and array() returns all of it.
      buffer.putInt(dataSize);
      // box type "pssh"
      buffer.putInt(1886614376);
      // version 1 when key IDs are present, else version 0
      buffer.putInt(keyIds != null ? 16777216 : 0);
      buffer.putLong(systemId.getMostSignificantBits());
      buffer.putLong(systemId.getLeastSignificantBits());
      // A non-null but empty keyIds still produces version 1 with a count of 0, adding 4 bytes.
      if (keyIds != null) {
         buffer.putInt(keyIds.length);
         for(UUID keyId : keyIds) {
            buffer.putLong(keyId.getMostSignificantBits());
            buffer.putLong(keyId.getLeastSignificantBits());
         }
      }

      // A null payload and an empty one both write length 0, matching dataSize, which added
      // nothing for either.
      if (data != null && data.length != 0) {
         buffer.putInt(data.length);
         buffer.put(data);
      } else {
         buffer.putInt(0);
      }

      return buffer.array();
   }

   /**
    * Returns null unless the package has exactly one signature; NameNotFoundException from the
    * lookup propagates to the caller.
    */
   public static byte[] getSignatureHash(Context context, String packageName) throws PackageManager.NameNotFoundException {
      PackageInfo info = PackageHelper.of(context).getPackageInfo(64, packageName);
      if (info.signatures != null && info.signatures.length == 1) {
         MessageDigest localDigest1 = null;
         // At most two attempts are made to get a SHA1 digest; if neither gives one the result is
         // null, otherwise it is the 20-byte digest of the signature's bytes.
         for(int i = 0; i < 2; i++) {
            try {
               MessageDigest tempDigest = MessageDigest.getInstance("SHA1");
               if (tempDigest != null) {
                  localDigest1 = tempDigest;
                  break;
               }
            } catch (NoSuchAlgorithmException e) {
            }
         }
         return localDigest1 == null ? null : localDigest1.digest(info.signatures[0].toByteArray());
      } else {
         return null;
      }
   }

   /**
    * For example, 2147483648L casts to -2147483648, which differs from the input, so the check
    * fails with the value in the "Out of range" message.
    */
   public static int toIntChecked(long value) {
      int result = (int)value;
      Checks.checkArgument("Out of range: %s", value, result == value);
      return result;
   }

   /**
    * For example, 3000000000L gives Integer.MAX_VALUE and -3000000000L gives Integer.MIN_VALUE.
    */
   public static int saturatedCast(long value) {
      if (value > 2147483647L) {
         return Integer.MAX_VALUE;
      } else {
         return value < -2147483648L ? Integer.MIN_VALUE : (int)value;
      }
   }

   // big-endian: the first byte is the most significant
   public static int fromBytes(byte b1, byte b2, byte b3, byte b4) {
      // b1 needs no mask because the shift by 24 pushes its sign-extended bits out. The other
      // bytes are masked so a negative byte cannot set the high bits. For example, 0x01, 0x02,
      // 0x03, 0x04 give 0x01020304.
      return b1 << 24 | (b2 & 0xff) << 16 | (b3 & 0xff) << 8 | b4 & 0xff;
   }

   /**
    * IntArrayList copies just its live range start..end. Any other collection must hold only
    * Numbers: a null element throws NullPointerException and any other type throws
    * ClassCastException.
    */
   public static int[] toIntArray(AbstractCollection collection) {
      if (collection instanceof IntArrayList) {
         IntArrayList intArrayList = (IntArrayList)collection;
         return Arrays.copyOfRange(intArrayList.array, intArrayList.start, intArrayList.end);
      } else {
         Object[] boxedArray = collection.toArray();
         int len = boxedArray.length;
         int[] array = new int[len];

         for(int i = 0; i < len; ++i) {
            array[i] = ((Number)boxedArray[i]).intValue();
         }

         return array;
      }
   }

   /**
    * An empty input gives Collections.emptyList(), which is immutable; otherwise the IntArrayList
    * spans the whole array.
    */
   public static List asList(int... array) {
      int len = array.length;
      if (len == 0) {
         return Collections.emptyList();
      } else {
         return new IntArrayList(array, 0, len);
      }
   }

   /**
    * Returns null for an empty string, a bare "-", any non-digit character, long overflow or a
    * result outside int range; a null input throws NullPointerException at isEmpty.
    */
   public static Integer parseIntOrNull(String input) {
      Long value;
      parse: {
         if (!input.isEmpty()) {
            int index = 0;
            char first = input.charAt(0);
            if (first == '-') {
               index = 1;
            }

            if (index != input.length()) {
               char firstDigit = input.charAt(index++);
               // Characters at or above 128 count as non-digits without indexing the table; only
               // table values 0 to 9 count as digits.
               byte digit = firstDigit < '\u0080' ? DigitTable.values[firstDigit] : -1;
               if (digit >= 0 && digit < 10) {
                  // accumulated negatively so that Long.MIN_VALUE can be reached without overflow
                  long accum = -digit;
                  while (true) {
                     if (index >= input.length()) {
                        if (first == '-') {
                           value = accum;
                           break parse;
                        }
                        // A positive result cannot have Long.MIN_VALUE's magnitude, since negating
                        // it would overflow, so it falls through to null.
                        if (accum == Long.MIN_VALUE) {
                           break;
                        }
                        value = -accum;
                        break parse;
                     }

                     char next = input.charAt(index++);
                     digit = next < '\u0080' ? DigitTable.values[next] : -1;
                     // -922337203685477580 is Long.MIN_VALUE / 10, so the accumulator stops before
                     // multiplying by 10 could pass Long.MIN_VALUE.
                     if (digit < 0 || digit >= 10 || accum < -922337203685477580L) {
                        break;
                     }

                     long scaled = accum * 10L;
                     // Second guard, for a final digit that would take accum * 10 - digit past
                     // Long.MIN_VALUE.
                     if (scaled < Long.MIN_VALUE + digit) {
                        break;
                     }
                     accum = scaled - digit;
                  }
               }
            }
         }
         // Reached by every plain break above and by any failed first-character check; the labeled
         // break parse skips it.
         value = null;
      }

      // "123" returns 123; "2147483648" parses as a long but changes when narrowed, so it returns
      // null; "-2147483648" returns Integer.MIN_VALUE.
      return value != null && value.longValue() == (long)value.intValue() ? value.intValue() : null;
   }
}
