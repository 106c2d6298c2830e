package unnamed;

/**
 * Holds no state, so each subclass decides enablement only through its override.
 */
public abstract class FeatureGate {

  /** Returns whether the feature is enabled; off unless a subclass overrides it. */
  public boolean isEnabled() {
    return false;
  }
}
