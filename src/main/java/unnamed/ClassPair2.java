/*
 * Value type holding two Class objects. It compares equal when both classes match and is hashed
 * with Objects.hash over the same pair, so it can serve as a hash-map key. toString joins the two
 * simple names with a fixed phrase.
 */
package unnamed;

import java.util.Objects;

public final class ClassPair2 {
    public final Class firstClass;
    public final Class secondClass;

    public ClassPair2(final Class firstClass, final Class secondClass) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
    }

    @Override
    public final boolean equals(final Object input) {
        if (input instanceof ClassPair2) {
            final ClassPair2 pair = (ClassPair2) input;
            return pair.firstClass.equals(firstClass)
                    && pair.secondClass.equals(secondClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(firstClass, secondClass);
    }

    @Override
    public final String toString() {
        // 22 is the length of " with primitive type: ", so the builder is sized to the exact
        // result; for example "Integer" and "int" give 22 + 7 + 3 = 32 characters.
        int length = 22;
        String firstSimpleName = firstClass.getSimpleName();
        String secondSimpleName = secondClass.getSimpleName();
        final int firstLength = firstSimpleName.length();
        final int secondLength = secondSimpleName.length();
        length += firstLength;
        length += secondLength;
        StringBuilder builder = new StringBuilder(length);

        return ListUtils.appendAll(builder, firstSimpleName, " with primitive type: ", secondSimpleName);
    }
}
