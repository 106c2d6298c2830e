package unnamed;

/** An entry of a media grid: a day header, a media file, a placeholder or a spacer. */
public abstract class AbstractMediaItem {
}
