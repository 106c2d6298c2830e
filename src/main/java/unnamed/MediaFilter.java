package unnamed;

/** Which items the library's grid shows: all of them, the photos or the videos. */
public enum MediaFilter {
    ALL,
    IMAGE,
    VIDEO
}
