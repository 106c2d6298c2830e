package unnamed;

/**
 * Whether crash data may be collected; its task completes once it may.
 */
public class CollectionSettings {
    public Object dataCollectionTask;
}
