/*
 * Ad listener whose six callbacks all do nothing, usable wherever a listener is required but no
 * reaction to ad events is wanted.
 */
package unnamed;

public final class NoOpListener implements AdListenerCallbacks {
   @Override
   public final void onAdOpened() {
   }

   @Override
   public final void onAdClosed() {
   }

   @Override
   public final void onAdError(AdError error, String message, String detail) {
   }

   @Override
   public final void onAdLeftApplication() {
   }

   @Override
   public final void onAdImpression() {
   }

   @Override
   public final void onAdLoadFailed() {
   }
}
