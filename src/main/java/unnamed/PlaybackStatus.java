/*
 * Declares read-only queries, two int counts and six boolean flags, whose computation is left to
 * implementers.
 */
package unnamed;

public interface PlaybackStatus {
   int getBufferedTrackCount();

   boolean hasHeaderWindow();

   boolean needsPlaySync();

   boolean isGlobal();

   int getFrameBufferSize();

   boolean isMuted();

   boolean isNetworkReady();

   boolean isFastStart();
}
