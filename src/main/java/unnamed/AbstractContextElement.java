/*
 * A single element that also acts as a context holding only itself. fold applies the operation
 * once to the initial value and this element. plus, get and minusKey hand this element to shared
 * default logic, so every element answers by the same rules for the key fixed at construction.
 */
package unnamed;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override
    public final Object fold(Object initial, Operation operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ElementContext plus(ElementContext context) {
        return ContextElementDefaults.plus(this, context);
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return ContextElementDefaults.get(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public ElementContext minusKey(ContextKey contextKey) {
        return ContextElementDefaults.minusKey(this, contextKey);
    }
}
