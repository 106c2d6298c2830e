/*
 * Holds one shared immutable empty list, so callers need not allocate their own.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Shared empty values.
 */
public final class EmptyValues {
    public static final List EMPTY_LIST = Collections.emptyList();

    private EmptyValues() {
    }
}
