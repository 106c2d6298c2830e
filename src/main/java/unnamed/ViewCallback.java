package unnamed;

/** A callback the home tab held on its view; the tab only clears it when its view goes. */
public interface ViewCallback {
}
