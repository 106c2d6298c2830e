package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value computed once, on first use, by its initializer (thread-safe, like Kotlin's lazy). */
public class LazyValue implements Lazy<Object> {
    private Function0<?> initializer;
    private volatile Object value;
    private volatile boolean initialized;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    /** For a subclass that holds its value from the start. */
    protected LazyValue() {
        this.initialized = true;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = initializer.invoke();
                    initialized = true;
                    initializer = null;
                }
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public String toString() {
        return initialized ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
