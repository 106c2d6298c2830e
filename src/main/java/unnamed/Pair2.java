package unnamed;

public final class Pair2 {
   public final Item first;
   public final Item second;

   public Pair2(Item first, Item second) {
      super();
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && Pair2.class == obj.getClass()) {
         Pair2 pair = (Pair2)obj;
         return this.first.equals(pair.first) && this.second.equals(pair.second);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int firstHash = this.first.hashCode();
      return this.second.hashCode() + firstHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("[");
      sb.append(this.first);
      return StringBuilderUtils.appendAndBuild(sb, this.first.equals(this.second) ? "" : ", " + this.second, "]");
   }
}
