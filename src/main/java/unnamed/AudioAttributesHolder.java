package unnamed;

/** Asks TypedDelegate for the audio attributes of media playback (usage media, unknown content). */
public final class AudioAttributesHolder {
}
