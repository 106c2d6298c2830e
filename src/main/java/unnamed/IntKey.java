/*
 * FileKey that combines a wrapped key with an int seed for digests, equality and hashing.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKey implements FileKey {
    public final FileKey key;
    public final int seed;

    public IntKey(int seed, FileKey signature) {
        this.seed = seed;
        this.key = signature;
    }

    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        int i = this.seed;
        // The seed goes in after the wrapped key as four big-endian bytes, so seed 1 adds 00 00 00
        // 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(i).array());
    }

    public final boolean equals(Object object) {
        if (object instanceof IntKey) {
            IntKey signature = (IntKey) object;
            int currentSeed = this.seed;
            int otherSeed = signature.seed;
            boolean isMatch = currentSeed == otherSeed;

            FileKey currentKey = this.key;
            FileKey otherKey = signature.key;

            // Equal only when both seed and wrapped key are equal; any other type compares
            // unequal.
            return isMatch && currentKey.equals(otherKey);
        }

        return false;
    }

    public final int hashCode() {
        FileKey currentKey = this.key;
        return EditActivityHelper.combineHash((int) this.seed, (Object) currentKey);
    }
}
