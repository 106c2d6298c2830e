/*
 * Adds a non-null value to a RequestAssembler as a parameter built from its toString, passing the
 * quoted flag through. A null value adds nothing.
 */
package unnamed;

public final class BooleanStringAdapter extends ParamAdapter {
   public final boolean quoted;

   public BooleanStringAdapter(boolean var1) {
      this.quoted = var1;
   }

   @Override
   public void addToList(RequestAssembler var1, Object var2) {
      if (var2 == null) {
         return;
      }

      var1.addParameter(var2.toString(), null, this.quoted);
   }
}
