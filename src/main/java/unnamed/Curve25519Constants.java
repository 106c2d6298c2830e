/*
 * Precomputes twisted Edwards constants for curve25519 modulo p = 2^255 - 19 once, at class load:
 * d, 2d, a square root of -1, and tables of base-point multiples. Points are computed with
 * BigInteger in affine (x, y) form through addPoints. They are then turned into limb arrays
 * through encodeLittleEndian and Curve25519Field.unpack, with table entries in the form built by
 * toCachedPoint.
 */
package unnamed;

import java.math.BigInteger;

public abstract class Curve25519Constants {
    public static final BigInteger PRIME = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));
    public static final BigInteger EDWARDS_D;
    public static final BigInteger EDWARDS_2D;
    public static final long[] EDWARDS_D_LIMBS;
    public static final long[] EDWARDS_2D_LIMBS;
    public static final long[] SQRT_MINUS_ONE_LIMBS;
    public static final ProjectivePoint[][] BASE_TABLE;
    public static final ProjectivePoint[] BASE_MULTIPLES;

    static {
        BigInteger bigInteger = PRIME;
        // d = -121665 / 121666 mod p, using a modular inverse, which exists because p is prime.
        EDWARDS_D = BigInteger.valueOf(-121665L).multiply(BigInteger.valueOf(121666L).modInverse(bigInteger)).mod(bigInteger);
        BigInteger bigInteger2 = PRIME;
        EDWARDS_2D = BigInteger.valueOf(2L).multiply(EDWARDS_D).mod(bigInteger2);
        // 2^((p-1)/4) mod p is a square root of -1, because 2 is a non-residue mod p.
        BigInteger bigIntegerModPow = BigInteger.valueOf(2L).modPow(PRIME.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4L)), PRIME);
        ValuePair basePoint = new ValuePair((byte) 25, false);
        // The base point's y is 4/5 mod p.
        BigInteger bigIntegerMod = BigInteger.valueOf(4L).multiply(BigInteger.valueOf(5L).modInverse(PRIME)).mod(PRIME);
        basePoint.second = bigIntegerMod;
        // Recover x from y: x^2 = (y^2 - 1) / (d * y^2 + 1)
        BigInteger bigIntegerMultiply = EDWARDS_D.multiply(bigIntegerMod.pow(2)).add(BigInteger.ONE).modInverse(PRIME).multiply(bigIntegerMod.pow(2).subtract(BigInteger.ONE));
        // Candidate root u^((p+3)/8). When its square is not u, multiplying by sqrt(-1) gives the
        // root, which works because p ≡ 5 (mod 8).
        BigInteger bigIntegerModPow2 = bigIntegerMultiply.modPow(PRIME.add(BigInteger.valueOf(3L)).divide(BigInteger.valueOf(8L)), PRIME);
        if (!bigIntegerModPow2.pow(2).subtract(bigIntegerMultiply).mod(PRIME).equals(BigInteger.ZERO)) {
            bigIntegerModPow2 = bigIntegerModPow2.multiply(bigIntegerModPow).mod(PRIME);
        }
        // Of the two roots, the even one is kept, so an odd x is replaced by p - x.
        basePoint.first = bigIntegerModPow2.testBit(0) ? PRIME.subtract(bigIntegerModPow2) : bigIntegerModPow2;
        EDWARDS_D_LIMBS = Curve25519Field.unpack(encodeLittleEndian(EDWARDS_D));
        EDWARDS_2D_LIMBS = Curve25519Field.unpack(encodeLittleEndian(EDWARDS_2D));
        SQRT_MINUS_ONE_LIMBS = Curve25519Field.unpack(encodeLittleEndian(bigIntegerModPow));
        ProjectivePoint[][] projectivePointArr = new ProjectivePoint[32][8];
        BASE_TABLE = projectivePointArr;
        ValuePair rowBase = basePoint;
        // Row i holds (j+1)·256^i·B for j = 0..7, built by repeated addition. Eight doublings then
        // multiply the row base by 256, so row 1 starts at 256·B.
        for (int i = 0; i < 32; i++) {
            ValuePair multiple = rowBase;
            for (int i6 = 0; i6 < 8; i6++) {
                BASE_TABLE[i][i6] = toCachedPoint(multiple);
                multiple = addPoints(multiple, rowBase);
            }
            for (int i10 = 0; i10 < 8; i10++) {
                rowBase = addPoints(rowBase, rowBase);
            }
        }
        ProjectivePoint[] projectivePointArr2 = new ProjectivePoint[8];
        BASE_MULTIPLES = projectivePointArr2;
        // Holds the odd multiples B, 3B, ..., 15B, stepping by 2B.
        ValuePair oddMultiple = basePoint;
        ValuePair doubledBase = addPoints(basePoint, basePoint);
        for (int i11 = 0; i11 < 8; i11++) {
            projectivePointArr2[i11] = toCachedPoint(oddMultiple);
            oddMultiple = addPoints(oddMultiple, doubledBase);
        }
    }

    /**
     * Affine twisted Edwards addition with a = -1: x3 = (x1y2 + x2y1)/(1 + t) and y3 = (y1y2 +
     * x1x2)/(1 - t), where t = d·x1x2y1y2. Passing the same point twice doubles it.
     */
    public static ValuePair addPoints(ValuePair left, ValuePair right) {
        ValuePair sum = new ValuePair((byte) 25, false);
        BigInteger bigIntegerMod = EDWARDS_D.multiply(((BigInteger) left.first).multiply((BigInteger) right.first).multiply((BigInteger) left.second).multiply((BigInteger) right.second)).mod(PRIME);
        BigInteger bigIntegerAdd = ((BigInteger) left.first).multiply((BigInteger) right.second).add(((BigInteger) right.first).multiply((BigInteger) left.second));
        BigInteger bigInteger = PRIME;
        sum.first = bigIntegerAdd.multiply(BigInteger.ONE.add(bigIntegerMod).modInverse(bigInteger)).mod(bigInteger);
        sum.second = ((BigInteger) left.second).multiply((BigInteger) right.second).add(((BigInteger) left.first).multiply((BigInteger) right.first)).multiply(BigInteger.ONE.subtract(bigIntegerMod).modInverse(bigInteger)).mod(bigInteger);
        return sum;
    }

    /**
     * Every caller passes a value reduced mod p, so toByteArray yields at most 32 bytes.
     * Right-aligning them gives a 32-byte big-endian value, and swapping the halves turns it into
     * little-endian.
     */
    public static byte[] encodeLittleEndian(BigInteger bigInteger) {
        byte[] bArr = new byte[32];
        byte[] byteArray = bigInteger.toByteArray();
        System.arraycopy(byteArray, 0, bArr, 32 - byteArray.length, byteArray.length);
        for (int i = 0; i < 16; i++) {
            byte b6 = bArr[i];
            int i6 = 31 - i;
            bArr[i] = bArr[i6];
            bArr[i6] = b6;
        }
        return bArr;
    }

    public static ProjectivePoint toCachedPoint(ValuePair point) {
        // The three values y + x, y - x and 2d·x·y are each reduced mod p before packing; mod
        // brings a negative y - x back into range.
        return new ProjectivePoint(Curve25519Field.unpack(encodeLittleEndian(((BigInteger) point.second).add((BigInteger) point.first).mod(PRIME))), Curve25519Field.unpack(encodeLittleEndian(((BigInteger) point.second).subtract((BigInteger) point.first).mod(PRIME))), Curve25519Field.unpack(encodeLittleEndian(EDWARDS_2D.multiply((BigInteger) point.first).multiply((BigInteger) point.second).mod(PRIME))));
    }
}
