package unnamed;

/**
 * An object that no encoder can write.
 */
public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
