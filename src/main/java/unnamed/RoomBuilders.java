/*
 * Holds static helpers that check their input before creating a Room database builder or turning a
 * non-negative BigInteger into big-endian bytes. Each rejected input is passed to Logger2.fail or
 * ArgumentChecker.fail, after which the method returns null. barrier only enters and leaves this
 * instance's monitor.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.math.BigInteger;
import java.util.Arrays;

public abstract class RoomBuilders {
    public void barrier() {
        synchronized (this) {
        }
    }

    /**
     * A null context throws. A null or empty name and the name ":memory:" both go to Logger2.fail,
     * so only a real file name reaches Room.databaseBuilder.
     */
    public static final RoomDatabase.Builder createDatabaseBuilder(Context context, Class cls, String str) {
        if (context == null) {
            throw new NullPointerException("context");
        } else if (!StringUtils.isNullOrEmpty(str)) {
            if (!str.equals(":memory:")) {
                return Room.databaseBuilder(context, cls, str);
            }
            Logger2.fail("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        } else {
            Logger2.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
    }

    public static byte[] toUnsignedBytes(BigInteger bigInteger) {
        if (bigInteger.signum() != -1) {
            // toByteArray is two's-complement and may carry a leading zero sign byte; 128 gives
            // {0x00, 0x80}.
            return bigInteger.toByteArray();
        }
        Logger2.fail("n must not be negative");
        return null;
    }

    public static byte[] toFixedLengthBytes(BigInteger bigInteger, int i) {
        if (bigInteger.signum() == -1) {
            Logger2.fail("integer must be nonnegative");
            return null;
        }
        byte[] byteArray = bigInteger.toByteArray();
        int length = byteArray.length;
        // With i = 2: 1 gives {0x01}, which is padded to {0x00, 0x01}. 65535 gives {0x00, 0xFF,
        // 0xFF}, whose zero sign byte is stripped. 65536 gives {0x01, 0x00, 0x00}, which is too
        // large.
        if (length != i) {
            int i2 = i + 1;
            if (length <= i2) {
                if (length == i2) {
                    if (byteArray[0] == 0) {
                        return Arrays.copyOfRange(byteArray, 1, length);
                    }
                    ArgumentChecker.fail("integer too large");
                    return null;
                }
                byte[] bytes = new byte[i];
                System.arraycopy(byteArray, 0, bytes, i - length, length);
                return bytes;
            }
            ArgumentChecker.fail("integer too large");
            return null;
        }
        return byteArray;
    }
}
