/*
 * Immutable value holding elliptic-curve parameters, a public point, a fixed byte encoding and an
 * optional Integer, all exposed through KeyParamsBase's getters.
 */
package unnamed;

import java.security.spec.ECPoint;

public final class EcKeyParams extends KeyParamsBase {
	public final EcParameters params;
	public final ECPoint point;
	public final FixedBytes encoding;
	public final Integer cofactor;

	public EcKeyParams(EcParameters params, ECPoint point, FixedBytes encoding, Integer cofactor) {
		this.params = params;
		this.point = point;
		this.encoding = encoding;
		this.cofactor = cofactor;
	}

	@Override
	public FeatureGate getParams() {
		return params;
	}

	@Override
	public Integer getVariant() {
		return cofactor;
	}

	@Override
	public FixedBytes getEncoding() {
		return encoding;
	}
}
