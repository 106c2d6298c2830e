/*
 * Immutable key value that stores its parameters, key material, output prefix and id requirement
 * exactly as given. The getters return these unchanged, and the constructor does not check that
 * the prefix matches the id requirement.
 */
package unnamed;

public final class TinkKeyBundle extends KeyBase {
  public final ah8 parameters;
  public final KeyMaterial keyMaterial;
  public final FixedBytes outputPrefix;
  public final Integer idRequirement;

  public TinkKeyBundle(
      ah8 parameters,
      KeyMaterial keyMaterial,
      FixedBytes outputPrefix,
      Integer idRequirement) {
    this.parameters = parameters;
    this.keyMaterial = keyMaterial;
    this.outputPrefix = outputPrefix;
    this.idRequirement = idRequirement;
  }

  @Override
  public KeyParameters getParameters() {
    return parameters;
  }

  @Override
  public Integer getIdRequirementOrNull() {
    // Null means the key needs no particular id.
    return idRequirement;
  }

  @Override
  public FixedBytes getOutputPrefix() {
    return outputPrefix;
  }
}
