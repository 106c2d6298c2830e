/*
 * Collects int keys into a sparse boolean array, each key stored as true, and hands that array to
 * a uf1 (through build) or an np9 (through buildSet). build and buildSet both set built; add and
 * build check built first, so neither works once the builder has been built.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import android.util.SparseBooleanArray;

public final class BooleanSparseSetBuilder {
    public boolean built;
    public final SparseBooleanArray values;

    public BooleanSparseSetBuilder(byte variant) {
        switch (variant) {
            case 1:
                this.values = new SparseBooleanArray();
                return;
            default:
                this.values = new SparseBooleanArray();
                return;
        }
    }

    public void add(int value) {
        Assertions.checkState(!this.built);
        // append is cheapest when keys arrive in ascending order. A key that is already present
        // just stays true.
        this.values.append(value, true);
    }

    public uf1 build() {
        Assertions.checkState(!this.built);
        this.built = true;
        return new uf1(this.values);
    }

    public void addChecked(int value) {
        u49.E(!this.built);
        this.values.append(value, true);
    }

    public np9 buildSet() {
        u49.E(!this.built);
        this.built = true;
        return new np9(this.values);
    }
}
