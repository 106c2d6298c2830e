package unnamed;

/** The dependency that a shared helper's component asks its container for. */
public interface HelperDependency {
}
