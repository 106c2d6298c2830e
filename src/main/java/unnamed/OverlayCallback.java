package unnamed;

/** What the text overlay on the preview reports its touches to (the editor's text panel). */
public interface OverlayCallback {
}
