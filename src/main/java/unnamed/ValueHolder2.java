/*
 * Pairs a fixed value with an EngineState read from the engine at construction; both getters
 * return the stored fields unchanged.
 */
package unnamed;

public final class ValueHolder2 implements EngineHost {
    public EngineState config;
    public final Object value;

    public ValueHolder2(Object value, Engine engine) {
        this.value = value;
        this.config = engine.state;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final EngineState getConfig() {
        return config;
    }
}
