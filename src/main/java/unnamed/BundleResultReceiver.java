/*
 * Carries one Bundle from a binder call to a thread that waits for it. onTransact accepts only
 * transaction code 1, reads the Bundle from the parcel and hands it to onBundleReceived, which
 * stores it, sets resultReady and notifies. awaitBundle waits on the same AtomicReference for up
 * to the timeout and returns what is stored. The reference is also the monitor, so the result is
 * read and written under it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultReceiver extends BinderBase implements BundleCallback {
   public final AtomicReference lock;
   /**
    * Set under the lock, so awaitBundle skips waiting when the Bundle arrived before it was
    * called.
    */
   public boolean resultReady;

   public BundleResultReceiver() {
      super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
      this.lock = new AtomicReference();
   }

   /**
    * Returns null for a null bundle or a missing value; Class.cast throws ClassCastException when
    * the value has another type.
    */
   public static Object extractValue(Class type, Bundle bundle) {
      Object result = null;
      if (bundle != null) {
         Object value = bundle.get("");
         if (value == null) {
            return null;
         }

         result = type.cast(value);
      }

      return result;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      if (code != 1) {
         return false;
      } else {
         Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         this.onBundleReceived(bundle);
         reply.writeNoException();
         return true;
      }
   }

   public final Bundle awaitBundle(long timeoutMillis) {
      synchronized(this.lock) {
         if (!this.resultReady) {
            try {
               this.lock.wait(timeoutMillis);
            } catch (InterruptedException e) {
               return null;
            }
         }

         return (Bundle)this.lock.get();
      }
   }

   @Override
   public final void onBundleReceived(Bundle bundle) {
      synchronized(this.lock) {
         try {
            this.lock.set(bundle);
            this.resultReady = true;
         } finally {
            this.lock.notify();
         }
      }
   }
}
