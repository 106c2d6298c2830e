/*
 * Holds two lists side by side in final fields. The constructor stores the references given,
 * without copying or null checks.
 */
package unnamed;

import java.util.List;

/**
 * Two lists kept together.
 */
public final class LayerRecord {
    public final List first;
    public final List second;

    public LayerRecord(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
