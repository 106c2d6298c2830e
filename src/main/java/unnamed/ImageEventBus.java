package unnamed;

/**
 * Hands a picked photo from one screen to the next one it opens (the AI screen to the crop
 * screen) without putting it into the intent: the latest published value is kept until taken.
 */
public final class ImageEventBus {
    private static final ImageEventBus INSTANCE = new ImageEventBus();
    private Object latest;

    public static ImageEventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void publish(Object value) {
        latest = value;
    }

    /** The last published value, once; null when nothing is waiting. */
    public synchronized Object take() {
        Object value = latest;
        latest = null;
        return value;
    }
}
