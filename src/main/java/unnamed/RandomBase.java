/*
 * Random-number base that forwards to one shared RandomSource chosen at class load.
 * LegacyRandomSource is used when SdkVersionHolder.SDK_INT is below 34, and ModernRandomSource
 * when it is 34 or higher or null. nextIntRange draws a uniform value in [from, until).
 */
package unnamed;

public abstract class RandomBase {
    public static final DefaultRandom Default;
    public static final RandomSource impl;

    public int nextInt2() {
        return impl.nextInt();
    }

    public int nextIntRange(int from, int until) {
        int r;
        if (until <= from) {
            Integer valueOf = from;
            Integer valueOf2 = until;
            String str = "Random range is empty: [" + valueOf + ", " + valueOf2 + ").";
            throw new IllegalArgumentException(str.toString());
        }
        int n = until - from;
        // n > 0 means until - from did not overflow. n == Integer.MIN_VALUE is a range of exactly
        // 2^31, which the power-of-two branch handles with 31 bits.
        if (n > 0 || n == Integer.MIN_VALUE) {
            if ((-n & n) == n) {
                // For a power-of-two range, exactly log2(n) random bits are taken. For example, n
                // = 8 takes 3 bits.
                int n2 = 31 - Integer.numberOfLeadingZeros(n);
                r = nextBits(n2);
            } else {
                int r1;
                do {
                    // Otherwise a non-negative 31-bit draw is reduced mod n. A draw from the
                    // incomplete last block makes the sum overflow to a negative value and is
                    // rejected, so every residue is equally likely.
                    r1 = nextInt2() >>> 1;
                    r = r1 % n;
                } while (((n - 1) + (r1 - r)) < 0);
            }
            return from + r;
        }
        // A range wider than Integer.MAX_VALUE overflowed n, so full ints are drawn until one
        // falls in [from, until).
        do {
            r = nextInt2();
        } while (from > r || r >= until);
        return r;
    }

    public int nextBits(int bitCount) {
        return impl.nextBits(bitCount);
    }

    public RandomBase() {
    }

    static {
        DefaultRandom defaultRandom = new DefaultRandom();
        Default = defaultRandom;
        Integer num = SdkVersionHolder.SDK_INT;
        RandomSource source = (num != null && num.intValue() < 34) ? new LegacyRandomSource() : new ModernRandomSource();
        impl = source;
    }

    public int nextIntBound(int until) {
        return impl.getRandom().nextInt(until);
    }

    public RandomBase(int i) {
    }
}
