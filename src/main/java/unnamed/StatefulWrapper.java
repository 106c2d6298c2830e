/*
 * Wraps a corner shape model as a drawable that always reports being stateful.
 */
package unnamed;

public final class StatefulWrapper extends DrawableWrapper {
    public StatefulWrapper(CornerShapeModel cornerShapeModel) {
        super(cornerShapeModel);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
