package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/** A key whose output prefix follows the variant of its {@link VariantParameters}. */
public final class VariantKey extends KeyBase {

  public final VariantParameters parameters;
  public final FixedBytes outputPrefix;
  public final Integer idRequirement;

  public VariantKey(VariantParameters parameters,
      FixedBytes outputPrefix, Integer idRequirement) {
    this.parameters = parameters;
    this.outputPrefix = outputPrefix;
    this.idRequirement = idRequirement;
  }

  /**
   * Constructs a VariantKey.
   *
   * @return A {@link VariantKey}.
   * @throws GeneralSecurityException if Variant or idRequirement are not valid.
   */
  public static VariantKey create(
      VariantParameters parameters,
      Integer idRequirement) throws GeneralSecurityException {
    FixedBytes outputPrefix;
    // If the Variant is NO_PREFIX or TINK, then idRequirement must be null or non-null, respectively.
    yh8 variant = parameters.variant;
    if (variant == yh8.c) {
      if (idRequirement == null) {
        TypedDelegate2.throwGeneralSecurity("For given Variant "
            + "TINK the value of idRequirement must be non-null");
        return null;
      }
      // Five bytes: the byte 1 followed by the id.
      outputPrefix = FixedBytes.copyOf(
          ByteBuffer.allocate(5)
              .put((byte) 1)
              .putInt(idRequirement)
              .array());
    } else if (variant == yh8.d) {
      if (idRequirement != null) {
        TypedDelegate2.throwGeneralSecurity("For given Variant "
            + "NO_PREFIX the value of idRequirement must be null");
        return null;
      }
      outputPrefix = FixedBytes.copyOf(new byte[0]);
    } else {
      throw new GeneralSecurityException("Unknown Variant: ".concat(variant.b));
    }

    return new VariantKey(
        parameters,
        outputPrefix,
        idRequirement);
  }

  @Override
  public KeyParameters getParameters() {
    return parameters;
  }

  @Override
  public Integer getIdRequirementOrNull() {
    return idRequirement;
  }

  @Override
  public FixedBytes getOutputPrefix() {
    return outputPrefix;
  }
}
