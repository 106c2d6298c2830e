/*
 * Contract for an object that can be released and given a CallbackDispatcher.
 */
package unnamed;

public interface ManagedResource {
    void release();

    void setCallback(CallbackDispatcher callback);
}
