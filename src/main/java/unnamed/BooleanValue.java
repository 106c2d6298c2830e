/*
 * Wraps one boolean as a script value, with a null input stored as false. It reports 1.0 or 0.0 as
 * its number and "true" or "false" as its text, and toString is the only method that can be called
 * on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements bp5 {

    public final boolean value;

    public BooleanValue(Boolean value) {
        if (value == null) {
            this.value = false;
        } else {
            this.value = value;
        }
    }

    @Override
    public bp5 zzc() {
        // A fresh wrapper holding the same truth value.
        return new BooleanValue(value);
    }

    @Override
    public bp5 b(
            String methodName,
            ScopeRegistry scope,
            ArrayList args) {

        if ("toString".equals(methodName)) {
            return new JsonString(Boolean.toString(value));
        }
        // Any other method name throws, e.g. calling push on true gives "true.push is not a
        // function."
        throw new IllegalArgumentException(
                Boolean.toString(value) + "." + methodName + " is not a function.");
    }

    @Override
    public Double a() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public Boolean c() {
        return Boolean.valueOf(value);
    }

    @Override
    public Iterator A1() {
        // A boolean cannot be iterated, so callers get null instead of an iterator.
        return null;
    }

    @Override
    public String z1() {
        return Boolean.toString(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }

        if (!(that instanceof BooleanValue)) {
            return false;
        }

        BooleanValue other = (BooleanValue) that;
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        // Depends only on value, which keeps it consistent with equals.
        return Boolean.valueOf(value).hashCode();
    }
}
