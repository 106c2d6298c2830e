package unnamed;

/**
 * A media container that is malformed or uses a feature that is not supported.
 */
public class ContainerParseException extends VorbisException {
    public ContainerParseException(String message, Throwable cause, boolean malformed) {
        super(message, cause, malformed, 1);
    }

    public static ContainerParseException malformed(Throwable cause, String message) {
        return new ContainerParseException(message, cause, true);
    }

    public static ContainerParseException unsupported(String message) {
        return new ContainerParseException(message, null, false);
    }
}
