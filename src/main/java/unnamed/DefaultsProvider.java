package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.context.GlobalContext;

/**
 * Lazy value producers that take an app-wide object from Koin's root scope; {@code kind} selects it:
 * 3 the analytics, 4 the data repository.
 */
public final class DefaultsProvider implements Function0<Object> {
    public final byte kind;

    public DefaultsProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Class<?> type = kind == 3 ? Analytics.class : DataRepository.class;
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
