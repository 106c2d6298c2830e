/*
 * A variable in a linear equation system. It keeps a growable list of the EquationRow objects that
 * refer to it, with no duplicates. When the variable gets a final value, or is replaced by a row,
 * each listed row is asked to substitute it and the list is emptied. reset returns every field
 * except scratchValues to its starting state, with type set to 5.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    /**
     * -1 marks a variable with no id assigned.
     */
    public int id = -1;
    public int definitionIndex = -1;
    public int type;
    public float computedValue;
    public boolean inUse;
    public int usageCount = 0;
    public int rowCount = 0;
    public int constantCount = 0;
    public final float[] strengthVector = new float[9];
    public boolean updated = false;
    public final float[] scratchValues;
    /**
     * Starts with 16 slots and is doubled by addRow when full; only the first rowCount entries are
     * meaningful.
     */
    public EquationRow[] rowReferences = new EquationRow[16];

    public SolverVariable(int type) {
        this.scratchValues = new float[9];
        this.type = type;
    }

    public final void addRow(EquationRow row) {
        // Rows are compared by identity, so adding a row already present does nothing.
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rowReferences[i] == row) {
                return;
            }
        }
        // For example, adding the 17th row grows the array from 16 to 32 slots before storing it.
        if (this.rowCount >= this.rowReferences.length) {
            this.rowReferences = Arrays.copyOf(this.rowReferences, this.rowReferences.length * 2);
        }
        EquationRow[] rows = this.rowReferences;
        int i2 = this.rowCount;
        this.rowCount = i2 + 1;
        rows[i2] = row;
    }

    public final void removeRow(EquationRow row) {
        int count = this.rowCount;
        int i = 0;
        while (i < count) {
            if (this.rowReferences[i] == row) {
                // Shifts later rows left to keep their order. The old last slot still holds a
                // reference, but it lies past rowCount and is ignored.
                for (int j = i; j < count - 1; j++) {
                    this.rowReferences[j] = this.rowReferences[j + 1];
                }
                this.rowCount--;
                return;
            }
            i++;
        }
    }

    public final void reset() {
        this.type = 5;
        this.usageCount = 0;
        this.id = -1;
        this.definitionIndex = -1;
        this.computedValue = 0.0f;
        this.updated = false;
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            this.rowReferences[i] = null;
        }
        this.rowCount = 0;
        this.constantCount = 0;
        this.inUse = false;
        for (int i2 = 0; i2 < this.strengthVector.length; i2++) {
            this.strengthVector[i2] = 0.0f;
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders variables by ascending id, computed as the difference of the two ids.
        return this.id - ((SolverVariable) obj).id;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }

    public final void updateRowsWith(EquationSystem system, EquationRow row) {
        int i;
        int count = this.rowCount;
        for (i = 0; i < count; i++) {
            // Each referring row replaces this variable with the given row. Afterwards no row is
            // listed, so the count is simply zeroed.
            this.rowReferences[i].substituteRow(system, row, false);
        }
        this.rowCount = 0;
    }

    public final void setFinalValue(EquationSystem system, float f) {
        this.computedValue = f;
        this.updated = true;
        int count = this.rowCount;
        // The value is stored and marked updated before the rows substitute it, so they see the
        // final value.
        this.definitionIndex = -1;
        for (int i = 0; i < count; i++) {
            this.rowReferences[i].substituteFinalVariable(system, this, false);
        }
        this.rowCount = 0;
    }
}
