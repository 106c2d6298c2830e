package unnamed;

/**
 * A data binding that handles its views' clicks by source id. A binding overrides the one form it
 * uses; a click reaches it through {@link #onClick(int)}.
 */
public interface ActionHandler extends ClickCallback {
    default void handleClick(int sourceId) {
    }

    default void onAction(int sourceId) {
    }

    @Override
    default void onClick(int sourceId) {
        handleClick(sourceId);
        onAction(sourceId);
    }
}
