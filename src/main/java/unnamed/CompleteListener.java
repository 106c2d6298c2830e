package unnamed;

/**
 * Fills a subscriber with the items it loads, then completes it.
 */
public interface CompleteListener {
    void loadItems(BaseSubscriber subscriber);
}
