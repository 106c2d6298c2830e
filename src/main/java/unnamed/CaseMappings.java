/*
 * Builds two lookup tables sized by ListUtils.ordinalsOf(5) and ordinalsOf(7); slots 1 to 4 and 1
 * to 6 hold their own index, and slot 0 and any further slots stay 0.
 */
package unnamed;

public abstract class CaseMappings {
   public static final int[] mappingFive;
   public static final int[] mappingSeven;

   static {
      mappingFive = new int[ListUtils.ordinalsOf(5).length];

      // Each store has its own guard, so a NoSuchFieldError skips only that entry; an
      // ArrayIndexOutOfBoundsException is not caught and would fail class initialization.
      try {
         mappingFive[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mappingFive[2] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mappingFive[3] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mappingFive[4] = 4;
      } catch (NoSuchFieldError e) {
      }

      mappingSeven = new int[ListUtils.ordinalsOf(7).length];

      try {
         mappingSeven[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mappingSeven[2] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mappingSeven[3] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mappingSeven[4] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         mappingSeven[5] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         mappingSeven[6] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
