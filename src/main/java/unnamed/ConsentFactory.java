/*
 * Produces consent objects from the module's context according to the kind byte. Kind 0 returns
 * the User Messaging Platform's ConsentInformation; any other kind returns a new ConsentFormLoader
 * on each invoke.
 */
package unnamed;

import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFactory implements Callback {
   public final byte kind;
   public final ConsentModule provider;

   public ConsentFactory(ConsentModule var1, byte var2) {
      this.kind = var2;
      this.provider = var1;
   }

   @Override
   public Object invoke() {
      byte var2 = this.kind;
      ConsentModule var3 = this.provider;
      switch(var2) {
      case 0:
         return UserMessagingPlatform.getConsentInformation(var3.context);
      default:
         return new ConsentFormLoader(var3.context);
      }
   }
}
