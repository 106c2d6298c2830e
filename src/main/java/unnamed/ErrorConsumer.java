package unnamed;

import java.io.IOException;

/**
 * Encodes a value into a context, or consumes a value and an error.
 */
public interface ErrorConsumer {
    default void encode(Object value, Object context) throws IOException {
        accept(value, context);
    }

    default void accept(Object value, Object context) {
    }
}
