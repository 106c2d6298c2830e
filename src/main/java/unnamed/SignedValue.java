/*
 * Immutable holder of parameters, scalar, encoding and index; the getters return the stored
 * references, and getParameters returns the ValueParameters as a FeatureGate.
 */
package unnamed;

import java.math.BigInteger;

public final class SignedValue extends KeyParamsBase {
    public final ValueParameters parameters;
    public final BigInteger scalar;
    public final FixedBytes encoding;
    public final Integer index;

    public SignedValue(ValueParameters parameters, BigInteger scalar, FixedBytes encoding, Integer index) {
        this.parameters = parameters;
        this.scalar = scalar;
        this.encoding = encoding;
        this.index = index;
    }

    @Override
    public final FeatureGate getParameters() {
        return this.parameters;
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }

    @Override
    public final FixedBytes getEncoding() {
        return this.encoding;
    }

}
