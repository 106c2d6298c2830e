/*
 * Binder stub that turns incoming full-screen ad transactions into calls on an optional
 * ThemeOverlayHelper. Codes 1 to 4 map to opened, loaded, failed-to-show and clicked. Each handler
 * does nothing while callback is null.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class FullScreenAdCallbackStub extends BinderStub implements AdCallbackInterface {
   /**
    * Assigned after construction and may stay null; events are then dropped.
    */
   public ThemeOverlayHelper callback;

   public FullScreenAdCallbackStub(String descriptor) {
      super(descriptor);
   }

   @Override
   public final void onAdClicked() {
      ThemeOverlayHelper helper = this.callback;
      if (helper != null) {
         helper.onClicked();
      }
   }

   @Override
   public final void onAdFailedToShow(zze error) {
      ThemeOverlayHelper helper = this.callback;
      if (helper != null) {
         helper.onFailedToShow(error.d());
      }
   }

   @Override
   public final void onAdLoaded() {
      ThemeOverlayHelper helper = this.callback;
      if (helper != null) {
         helper.onLoaded();
      }
   }

   /**
    * Metadata events are ignored, and dispatchTransaction does not call this method either.
    */
   @Override
   public final void onAdMetadataLoaded() {
   }

   @Override
   public final void onAdOpened() {
      ThemeOverlayHelper helper = this.callback;
      if (helper != null) {
         helper.onOpened();
      }
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  if (code != 5) {
                     // Codes outside 1 to 5 are not handled, and the reply is left untouched.
                     return false;
                  }
               } else {
                  this.onAdClicked();
               }
            } else {
               // The error object is read first, then enforceNoDataAvail checks the rest of the
               // parcel before the callback runs.
               zze error = (zze)ParcelUtil.readTyped(data, zze.CREATOR);
               ParcelUtil.enforceNoDataAvail(data);
               this.onAdFailedToShow(error);
            }
         } else {
            this.onAdLoaded();
         }
      } else {
         this.onAdOpened();
      }

      // Code 5 also ends here; it is acknowledged without any callback.
      reply.writeNoException();
      return true;
   }
}
