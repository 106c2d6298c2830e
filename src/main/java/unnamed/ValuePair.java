/*
 * Pairs two media SeekPoints with value equality. Two pairs are equal when they share the same
 * class and their points are equal in order, and the hash is 31 times the first point's hash plus
 * the second's. Null points make equals, hashCode and toString throw.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class ValuePair {
    public final SeekPoint first;

    public final SeekPoint second;

    public ValuePair(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class<ValuePair> pairClass = ValuePair.class;
                Class<?> oClass = o.getClass();
                // Requires exactly the same class, not just an instanceof match.
                if (pairClass == oClass) {
                    ValuePair pair1 = (ValuePair) o;
                    SeekPoint first = this.first;
                    if (first.equals(pair1.first)) {
                        SeekPoint second = this.second;
                        if (second.equals(pair1.second)) {
                            return true;
                        }
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The order matters, so swapping the two points usually changes the hash.
        int h = first.hashCode() * 31;
        return second.hashCode() + h;
    }

    @Override
    public String toString() {
        String firstString = first.toString();
        SeekPoint second = this.second;
        String bundleString;
        // When both points are equal only one is printed, e.g. [p] rather than [p, p].
        if (first.equals(second)) {
            bundleString = "";
        } else {
            bundleString = ", ".concat(second.toString());
        }
        return "[" + firstString + bundleString + "]";
    }
}
