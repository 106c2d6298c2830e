/*
 * Pairs the names of the three NIST prime curves, P-256, P-384 and P-521, with their EC parameter
 * specs. toString returns the name.
 */
package unnamed;

import java.security.spec.ECParameterSpec;

public final class NistCurve {
    public final String name;
    public final ECParameterSpec spec;

    public static final NistCurve P256 = new NistCurve("NIST_P256", EcCurveParams.NIST_P256);
    public static final NistCurve P384 = new NistCurve("NIST_P384", EcCurveParams.NIST_P384);
    public static final NistCurve P521 = new NistCurve("NIST_P521", EcCurveParams.NIST_P521);

    public NistCurve(String name, ECParameterSpec spec) {
        this.name = name;
        this.spec = spec;
    }

    @Override
    public final String toString() {
        return name;
    }
}
