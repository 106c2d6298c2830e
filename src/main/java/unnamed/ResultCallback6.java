/*
 * Single-method callback that receives a CallbackPayload and returns nothing.
 */
package unnamed;

public interface ResultCallback6 {
    void accept(CallbackPayload payload);
}
