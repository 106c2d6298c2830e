/*
 * Serialized form of an element array; readResolve replaces it with an ImmutableList2 copy.
 */
package unnamed;

import java.io.Serializable;

public final class ElementsHolder implements Serializable {
   public final Object[] elements;

   public ElementsHolder(Object[] elements) {
      this.elements = elements;
   }

   public Object readResolve() {
      return ImmutableList2.copyOfArray(this.elements);
   }
}
