/*
 * Base callback: onResult does nothing by default, onDetached posts 8 with null, and
 * EMPTY_CALLBACK is a shared default instance.
 */
package unnamed;

public abstract class StateCallback {
    public static final DefaultStateCallback EMPTY_CALLBACK;



    public void onResult(ConnectionHandler connection, Http2Settings capability) {
    }

    public void onDetached(Http2Stream stream) {
        stream.post(8, null);
    }
    static {
        EMPTY_CALLBACK = new DefaultStateCallback();
    }

}
