package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The keys the transition order is matched on: an item's name (kinds 7 and 9) or an order entry
 * (kinds 8 and 10), both lower-cased.
 */
public final class ConfigLambda implements Function1 {
    public final byte kind;

    public ConfigLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String key = kind == 7 || kind == 9 ? ((TransitionItem) value).name : String.valueOf(value);
        return key.toLowerCase(Locale.ROOT);
    }
}
