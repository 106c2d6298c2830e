package unnamed;

public abstract class ConstantsHolder3 implements ContextElement {
    /**
     * Shared default instance, created once when the class loads.
     */
    public static final GlobalKoin DEFAULT = new GlobalKoin((byte) 22);
}
