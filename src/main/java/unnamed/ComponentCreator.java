package unnamed;

/** Makes one component from the registry's other components. */
public interface ComponentCreator {
    Object provideExecutor(ComponentRegistry registry);
}
