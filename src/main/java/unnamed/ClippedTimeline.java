/*
 * Wraps another timeline so that windows it fills keep the wrapped timeline's data but carry this
 * object's media entry instead.
 */
package unnamed;

public final class ClippedTimeline extends ForwardingMediaTimeline {
   public final MediaEntry mediaItem;

   public ClippedTimeline(MediaTimeline timeline, MediaEntry mediaItem1) {
      super(timeline);
      this.mediaItem = mediaItem1;
   }

   @Override
   public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
      // The wrapped timeline fills the window first, so the assignment below overwrites whatever
      // media entry it set.
      this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
      window.mediaItem = this.mediaItem;
      PlaybackConfig playbackConfig = this.mediaItem.playbackConfig;
      return window;
   }
}
