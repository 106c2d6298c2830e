package unnamed;

/** One export height of the editor's quality panel (480, 720, 980, 1080 or 1440). */
public final class ResolutionItem {
    public final short value;

    public ResolutionItem(short value) {
        this.value = value;
    }
}
