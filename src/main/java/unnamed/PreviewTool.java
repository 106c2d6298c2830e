package unnamed;

/** A "make more" tool of the preview screen; id is one of PreviewActivity's tool ids. */
public final class PreviewTool {
    public final int id;

    public PreviewTool(int id) {
        this.id = id;
    }
}
