/*
 * Row holder that passes its view unchanged to the skeleton base class.
 */
package unnamed;

import android.view.View;

public final class SkeletonViewHolder extends SkeletonHolderBase {
    public SkeletonViewHolder(View v) {
        super(v);
    }
}
