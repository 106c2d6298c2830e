/*
 * An immutable holder of elliptic-curve key parameters: curve, order, encoding and cofactor.
 * Getters are provided for all of them except the order, which is read through its public field.
 */
package unnamed;

import java.math.BigInteger;

public final class KeyParams extends KeyParamsBase {
    public final BigInteger order;
    public final FixedBytes encoding;
    public final Integer cofactor;
    public final EcCurve curve;

    @Override
    public final FeatureGate getCurve() {
        return this.curve;
    }
    @Override
    public final Integer getCofactor() {
        return this.cofactor;
    }
    @Override
    public final FixedBytes getEncoding() {
        return this.encoding;
    }

    public KeyParams(EcCurve curve, BigInteger order, FixedBytes encoding, Integer cofactor) {
        this.curve = curve;
        this.order = order;
        this.encoding = encoding;
        this.cofactor = cofactor;
    }
}
