/*
 * Adds nothing to WrappedSourceBase; the constructor only passes the list to it.
 */
package unnamed;

public final class WrappedSource extends WrappedSourceBase {
    public WrappedSource(GeneratedListBase liteList) {
        super(liteList);
    }
}
