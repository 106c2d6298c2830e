/*
 * Groups a list of shadow draw operations so they draw as one. Each child is drawn in list order
 * with the matrix stored in the group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class CompositeShadowOperation extends ShadowDrawOperation {
    /**
     * Held by reference from the constructor, so later changes to the caller's list change what
     * gets drawn.
     */
    public final ArrayList operations;
    /**
     * Every child draws with this matrix, not with the matrix the caller passes in.
     */
    public final Matrix transform;

    public CompositeShadowOperation(ArrayList arrayList, Matrix matrix) {
        super();
        this.operations = arrayList;
        this.transform = matrix;
    }

    // Draws every child with this operation's own matrix instead of the one passed in.
    @Override
    public final void draw(Matrix matrix, ShadowPainter painter, int i, Canvas canvas) {
        for (ShadowDrawOperation operation : (ArrayList<ShadowDrawOperation>) this.operations) {
            operation.draw(this.transform, painter, i, canvas);
        }
    }
}
