/*
 * Value object for Ed25519 parameters that wraps one ChannelSymbol variant. a() is true for any
 * variant except NONE, and equality, hashing and the text form all derive from that variant alone.
 */
package unnamed;

import java.util.Objects;

public final class Ed25519Parameters extends BaseComponent {
  public final ChannelSymbol variant;

  public Ed25519Parameters(ChannelSymbol variant) {
    this.variant = variant;
  }

  @Override
  public final boolean a() {
    return variant != ChannelSymbol.NONE;
  }

  @Override
  public final boolean equals(final Object o) {
    if (!(o instanceof Ed25519Parameters)) {
      return false;
    }
    Ed25519Parameters that = (Ed25519Parameters) o;
    return that.variant == this.variant;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(Ed25519Parameters.class, variant);
  }

  @Override
  public final String toString() {
    String defaultFormat = "Ed25519 Parameters";
    return defaultFormat + " (variant: "+ variant.name + ")";
  }
}
