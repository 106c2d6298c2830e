/*
 * Callback that takes two byte arrays, named as stream output and error output.
 */
package unnamed;

public interface ByteArrayCallback {
    void onResult(byte[] stream, byte[] error);
}
