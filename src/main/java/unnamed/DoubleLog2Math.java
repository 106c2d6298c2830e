/*
 * Computes the smallest integer n with 2^n at least a given positive finite double, and tests
 * doubles for being powers of two or whole numbers. log2Ceiling starts from the binary exponent
 * and adds one unless the value is an exact power of two. Subnormal inputs are scaled into the
 * normal range and handled by one recursive call.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleLog2Math {
    public static final int BASE_VALUE;

    static {
        BASE_VALUE = 0;
        Math.log(2.0d);
    }

    public static int log2Ceiling(double d) {
        RoundingMode mode = RoundingMode.CEILING;
        boolean roundUp = false;
        // The argument check gets false for zero, negative, NaN or infinite input, before any
        // exponent is read.
        Assertions.checkArgument("x must be positive and finite", d > 0.0d && DoubleBits.isFinite(d));
        int exponent = Math.getExponent(d);
        // -1022 is the smallest normal exponent; Math.getExponent gives one shared value for every
        // subnormal, so the exponent alone cannot be used below it.
        if (Math.getExponent(d) >= -1022) {
            boolean powerOfTwo;
            switch (mode) {
                case UNNECESSARY:
                    MathChecks.checkUnnecessaryRounding(isPowerOfTwo(d));
                    return exponent;
                case FLOOR:
                    return exponent;
                case CEILING:
                    // Example: 5.0 has exponent 2 and is not a power of two, so the result is 3;
                    // 4.0 also has exponent 2 but needs no round-up, so the result is 2.
                    roundUp = !isPowerOfTwo(d);
                    break;
                case DOWN:
                    if (exponent < 0) {
                        roundUp = true;
                    }
                    powerOfTwo = isPowerOfTwo(d);
                    roundUp &= !powerOfTwo;
                    break;
                case UP:
                    if (exponent >= 0) {
                        roundUp = true;
                    }
                    powerOfTwo = isPowerOfTwo(d);
                    roundUp &= !powerOfTwo;
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN: {
                    // Mantissa rescaled into [1, 2)
                    double longBitsToDouble = Double.longBitsToDouble(Double.doubleToRawLongBits(d)
                            & 4503599627370495L | 4607182418800017408L);
                    if (longBitsToDouble * longBitsToDouble > 2.0d) {
                        roundUp = true;
                    }
                    break;
                }
                default:
                    throw new AssertionError();
            }
            if (roundUp) {
                exponent++;
            }
            return exponent;
        }
        // Subnormal input: scale by 2^52 and correct the exponent
        return log2Ceiling(d * 4.503599627370496E15d) - 52;
    }

    /**
     * Only positive finite values can pass; the test then checks that DoubleBits.significand has
     * at most one set bit, since clearing the lowest set bit must leave zero.
     */
    public static boolean isPowerOfTwo(double d) {
        if (d > 0.0d && DoubleBits.isFinite(d)) {
            long significand = DoubleBits.significand(d);
            if ((significand & (significand - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Zero counts as whole; otherwise the value is whole when 52 minus the significand's trailing
     * zero count does not exceed the exponent, so no set bit lies below the binary point.
     */
    public static boolean isWholeNumber(double d) {
        if (DoubleBits.isFinite(d)) {
            return d == 0.0d || 52 - Long.numberOfTrailingZeros(DoubleBits.significand(d)) <= Math.getExponent(d);
        }
        return false;
    }
}
