/*
 * Static helpers for points and scalars that work independently of each other. The only state is
 * SCRATCH_POINT, a mutable PointF that is created once when the class loads and is shared by all
 * callers.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public abstract class GeometryUtils {
    public static final PointF SCRATCH_POINT;

    static {
        PointF pointF;
        pointF = new PointF();
        SCRATCH_POINT = pointF;
    }

    public static PointF add(PointF pointF, PointF pointF2) {
        PointF pointF3;
        pointF3 = new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
        return pointF3;
    }

    /**
     * The upper bound is applied first and the lower bound second, so if min is greater than max
     * the result is min.
     */
    public static float clamp(float clampFloat, float minFloat, float maxFloat) {
        float maxFloat2;
        maxFloat2 = Math.max(minFloat, Math.min(maxFloat, clampFloat));
        return maxFloat2;
    }

    /**
     * Both floats are truncated to int, and the remainder takes the sign of the divisor. Example:
     * -7 and 3 give quotient -2, which is decremented to -3, and -7 - 3*(-3) = 2. A divisor that
     * truncates to zero throws ArithmeticException.
     */
    public static int floorMod(float xCoordinate, float yCoordinate) {
        int isFloatZero;
        isFloatZero = (int)xCoordinate;
        int xCoordinateInt;
        xCoordinateInt = (int)yCoordinate;
        int integerIntValue;
        integerIntValue = isFloatZero / xCoordinateInt;
        boolean intFlag;
        intFlag = false;
        if ((isFloatZero ^ xCoordinateInt) < 0) {
            intFlag = true;
        }
        // round the quotient toward negative infinity when the signs differ and there is a remainder
        if (intFlag && isFloatZero % xCoordinateInt != 0) {
            integerIntValue--;
        }
        int intCheckEqual;
        intCheckEqual = xCoordinateInt * integerIntValue;
        return isFloatZero - intCheckEqual;
    }

    public static float lerp(float p11, float p22, float lerpValue) {
        float arraySum;
        arraySum = ExceptionFactory.addScaledDifference(p22, p11, lerpValue, p11);
        return arraySum;
    }

    /**
     * When the key path matches the content's name at this depth, this builds a KeyPath from the
     * partial path plus that name. It then wraps the result in a further KeyPath whose
     * resolvedElement is the content and appends that to the accumulator.
     */
    public static void addIfMatches(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath, SessionCallback content) {
        if (keyPath.matches(depth, content.getName())) {
            String name = content.getName();
            KeyPath z8Final;
            z8Final = new KeyPath(currentPartialKeyPath);
            (z8Final).keys.add(name);
            z8Final = new KeyPath(z8Final);
            (z8Final).resolvedElement = content;
            accumulator.add(z8Final);
        }
    }
}
