package unnamed;

/**
 * One animated theme of the theme gallery: its category and name, the lottie animation it plays
 * over the slideshow, the lottie shown as its thumbnail, and the music file it comes with.
 * applied is set once its animation is shown.
 */
public final class ThemeAnimation {
    public final String category;
    public final String name;
    public final String animation;
    public final String thumbnail;
    public final String audioFileName;
    public boolean applied;

    public ThemeAnimation(String category, String name, String animation, String thumbnail, String audioFileName) {
        this.category = category;
        this.name = name;
        this.animation = animation;
        this.thumbnail = thumbnail;
        this.audioFileName = audioFileName;
    }
}
