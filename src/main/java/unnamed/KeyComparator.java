/*
 * Ordering that compares two objects by applying keyFunction to each and comparing the resulting
 * keys with the wrapped Ordering. Two instances are equal when both their functions and their
 * orderings are equal, and the hash combines the same two parts.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;
import java.io.Serializable;
import java.util.Arrays;

public final class KeyComparator extends Ordering implements Serializable {
  public final Function keyFunction;
  public final Ordering comparator;

  public KeyComparator(Function keyFunction, Ordering comparator) {
    super();
    this.keyFunction = keyFunction;
    this.comparator = comparator;
  }

  @Override
  public int compare(Object left, Object right) {
    // keyFunction runs once for each argument on every comparison, so during a sort a key is
    // recomputed every time its element is compared.
    return this.comparator.compare(this.keyFunction.apply(left), this.keyFunction.apply(right));
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof KeyComparator)) {
      return false;
    }
    KeyComparator that = (KeyComparator) object;
    return this.keyFunction.equals(that.keyFunction) && this.comparator.equals(that.comparator);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {this.keyFunction, this.comparator});
  }

  @Override
  public String toString() {
    // Produces text of the form "<ordering>.onResultOf(<function>)".
    return this.comparator + ".onResultOf(" + this.keyFunction + ")";
  }
}
