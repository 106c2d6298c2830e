package unnamed;

/**
 * An action that takes one value, such as the view that was tapped (ClickDispatcher runs it with
 * the view disabled for a moment).
 */
public interface ActionCallback {
    Object invoke(Object value);
}
