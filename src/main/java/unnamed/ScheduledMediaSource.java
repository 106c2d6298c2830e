/*
 * Marker interface that adds no members to media3's MediaSource, so any implementation can be used
 * wherever a MediaSource is expected.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public interface ScheduledMediaSource extends MediaSource {}
