/*
 * Small numeric helpers: clamping to inclusive ranges, stepped and half-open int ranges, and
 * atomic updates of a SetState's set and count through SetStateUpdaters.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class RangeUtils {
    /**
     * Returns the nearer bound when value lies outside it, so 12.5 in [0, 10] gives 10. A NaN
     * value fails both tests and comes back unchanged. A minimum above maximum throws
     * IllegalArgumentException, as in the int and long versions.
     */
    public static float coerceInFloat(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + java.lang.String.valueOf(maximum) + " is less than minimum " + java.lang.String.valueOf(minimum) + ".");
        }

        if (value < minimum) {
            return minimum;
        }

        if (value > maximum) {
            return maximum;
        }

        return value;
    }

    /**
     * Same clamping for int: coerceInInt(-3, 0, 10) gives 0 and coerceInInt(15, 0, 10) gives 10.
     */
    public static int coerceInInt(int i, int i2, int i3) {
        if (i2 <= i3) {
            return i < i2 ? i2 : i > i3 ? i3 : i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
    }

    public static long coerceInLong(long j, long j2, long j3) {
        if (j2 <= j3) {
            return j < j2 ? j2 : j > j3 ? j3 : j;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + '.');
    }

    public static void walkParents(EditorInfo info, InputConnection connection, TextView textView) {
        if (connection != null && info.hintText == null) {
            ViewParent parent = textView.getParent();

            while (parent instanceof View) {
                parent = parent.getParent();
            }
        }
    }

    /**
     * Keeps first and last and applies the given step with the original progression's sign, so 10
     * down to 1 by -1 with step 3 gets step -3. A step of zero or less throws.
     */
    public static IntRange withStep(IntRange intProgression, int step) {
        boolean z = true;
        intProgression.getClass();
        if (step <= 0) {
            z = false;
        }
        Object stepValue = step;
        if (z) {
            return new IntRange(intProgression.first, intProgression.last, intProgression.step > 0 ? step : -step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + stepValue + ".");
    }

    public static IntProgression rangeUntil(int i, int i2) {
        // An exclusive end of Integer.MIN_VALUE would wrap to MAX_VALUE when lowered by one, so it
        // yields EMPTY instead. Otherwise rangeUntil(2, 5) covers 2 to 4.
        if (i2 <= Integer.MIN_VALUE) {
            IntProgression intProgression = IntProgression.EMPTY;
            return IntProgression.EMPTY;
        }
        return new IntProgression(i, i2 - 1, 1);
    }

    /**
     * Installs set only while the field is null: a failed compareAndSet is retried as long as the
     * field still reads null, and the loop stops once this set or another thread's set is in
     * place.
     */
    public void initSet(SetState instance, Set set) {
        AtomicReferenceFieldUpdater setUpdater = SetStateUpdaters.setUpdater;
        do {
        } while (!setUpdater.compareAndSet(instance, null, set) && setUpdater.get(instance) == null);
    }

    /**
     * Atomically decrements the count and returns the new value.
     */
    public int decrementCount(SetState instance) {
        return SetStateUpdaters.countUpdater.decrementAndGet(instance);
    }
}
