/*
 * Serializable holder of list elements whose readResolve chooses, by element count, the object
 * that deserialization returns.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableListSerializedForm implements Serializable {
    public final Object[] elements;

    public ImmutableListSerializedForm(Object[] elements) {
        this.elements = elements;
    }

    /**
     * Zero elements give pq3.j and one element gives a p64 wrapping it. Two or more go to wy1.n
     * with the count and a cloned copy of the array.
     */
    public Object readResolve() {
        Object[] elements = this.elements;
        int length = elements.length;
        if (length == 0) {
            return pq3.j;
        }
        if (length != 1) {
            return wy1.n(elements.length, (Object[]) elements.clone());
        }
        return new p64(elements[0]);
    }
}
