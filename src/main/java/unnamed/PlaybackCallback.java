/*
 * Declares a pair of callbacks, onReady and onRelease, each with no arguments or result.
 */
package unnamed;

public interface PlaybackCallback {
   void onReady();

   void onRelease();
}
