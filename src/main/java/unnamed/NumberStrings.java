package unnamed;

import kotlin.text.StringsKt;

/** Whether a string reads as a number, as Kotlin's toDoubleOrNull decides. */
public final class NumberStrings {
    private NumberStrings() {
    }

    public static boolean isDoubleFormat(String text) {
        return StringsKt.toDoubleOrNull(text) != null;
    }
}
