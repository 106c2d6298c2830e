package unnamed;

/**
 * A built-in transition as the remote order config names it, with its thumbnail, number, type
 * (NONE, FADE, … or IMAGE_TRANSIT) and how it is locked.
 */
public final class TransitionItem {
    public final int transitionId;
    public final int duration;
    public final String name;
    public final String fileType;
    public final EditType editType;

    public TransitionItem(int transitionId, int duration, String name, String fileType, boolean isPro) {
        this.editType = isPro ? EditType.PRO_AT_SLOT : EditType.FREE;
        this.transitionId = transitionId;
        this.duration = duration;
        this.name = name;
        this.fileType = fileType;
    }
}
