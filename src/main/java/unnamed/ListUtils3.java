/*
 * List factories and small list helpers with Kotlin's behaviour, plus two helpers that always
 * throw ArithmeticException, one for index overflow and one for count overflow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List construction with Kotlin's semantics. */
public final class ListUtils3 {
    private ListUtils3() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Zero items give the shared empty list. Otherwise Arrays.asList wraps the array itself,
        // so the list is fixed-size and set writes into that array.
        return items.length == 0 ? Collections.emptyList() : Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return ListUtils.arrayListOf(items);
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> of(T item) {
        return Collections.singletonList(item);
    }

    public static int lastIndex(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
