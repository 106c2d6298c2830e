package unnamed;

/**
 * The pro feature the current project uses: whether one is in use and its label ("None" when not).
 */
public final class ProFeature {
    public boolean enabled;
    public String label = "None";
}
