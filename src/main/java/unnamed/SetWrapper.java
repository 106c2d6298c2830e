package unnamed;

import java.util.Set;

public final class SetWrapper extends BaseSubscriber2 {
   public boolean modified;

   public SetWrapper(Set set) {
      super(set);
   }
}
