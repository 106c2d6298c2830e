package unnamed;

/**
 * What the AI credits screen shows of the user's usage: the videos and photos left, the weekly
 * reset date (empty while the weekly allowance is full), and each allowance's use.
 */
public final class UsageState {
    public final boolean loaded;
    public final boolean cardsVisible;
    public final boolean topupVisible;
    public final String resetDate;
    public final int videosLeft;
    public final int photosLeft;
    public final Usage topupVideoUsage;
    public final Usage topupPhotoUsage;
    public final Usage weeklyVideoUsage;
    public final Usage weeklyPhotoUsage;

    /** One allowance: how much of max was used. */
    public static final class Usage {
        public final int used;
        public final int max;

        public Usage(int used, int max) {
            this.used = used;
            this.max = max;
        }
    }

    public UsageState(boolean loaded, boolean cardsVisible, boolean topupVisible, String resetDate, int videosLeft, int photosLeft,
            Usage topupVideoUsage, Usage topupPhotoUsage, Usage weeklyVideoUsage, Usage weeklyPhotoUsage) {
        this.loaded = loaded;
        this.cardsVisible = cardsVisible;
        this.topupVisible = topupVisible;
        this.resetDate = resetDate;
        this.videosLeft = videosLeft;
        this.photosLeft = photosLeft;
        this.topupVideoUsage = topupVideoUsage;
        this.topupPhotoUsage = topupPhotoUsage;
        this.weeklyVideoUsage = weeklyVideoUsage;
        this.weeklyPhotoUsage = weeklyPhotoUsage;
    }
}
