/*
 * Abstract random-access list base that calls ListFlag's constructor with false and also
 * implements ProtoList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableArrayList extends ListFlag implements RandomAccess, ProtoList {
   protected ImmutableArrayList() {
      super(false);
   }
}
