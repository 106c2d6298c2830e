/*
 * Holds a keyed record with a creation time, a retry count and a state code. Its value is either
 * given up front or fetched lazily through a ValueProvider, and subclasses supply the byte form
 * and payload size.
 */
package unnamed;

public abstract class AbstractRecord {
    private int attempts;
    private int state;
    private final String key;
    private Object cached;
    private final long createdAt;
    private ValueProvider valueProvider;

    public AbstractRecord(String key, Object cached) {
        this.key = key;
        this.cached = cached;
        // The timestamp is taken once at construction, so getTimestamp reports when the record was
        // made, not when its value was loaded.
        createdAt = System.currentTimeMillis();
    }

    public AbstractRecord(String key, ValueProvider valueProvider) {
        this.key = key;
        this.valueProvider = valueProvider;
        createdAt = System.currentTimeMillis();
    }

    public int getState() {
        return state;
    }

    public abstract byte[] getBytes();

    public int getAttempts() {
        return attempts;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getKey() {
        return key;
    }

    public abstract int getPayloadSize();

    @Override
    public String toString() {
        return super.toString();
    }

    public long getTimestamp() {
        return createdAt;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    // Loads the value from the provider on first access.
    public Object getValue() {
        Object obj = this.cached;
        // A null result from the provider is not kept, so the provider is asked again on each call
        // until it returns non-null. With neither a cached value nor a provider the method returns
        // null.
        if (obj == null) {
            ValueProvider valueProvider = this.valueProvider;
            if (valueProvider != null) {
                obj = valueProvider.getValue();
                this.cached = obj;
            }
        }
        return obj;
    }
}
