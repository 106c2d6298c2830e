package unnamed;

import kotlin.Function;

/**
 * A function object of the app (Kotlin's Function marker). Most implementations take no argument
 * and override {@link #invoke()}; ClickHandler adds the one-argument form.
 */
public interface Callback extends Function<Object> {
    default Object invoke() {
        throw new UnsupportedOperationException("This callback takes an argument");
    }
}
