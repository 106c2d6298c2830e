package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

/**
 * Lazy value producers that take a screen's helper from the screen's Koin scope; {@code kind}
 * selects it: 0 the dialog manager, 1 the ad manager, 2 the purchase helper.
 */
public final class ActivityProvider implements Function0<Object> {
    public final BaseActivity activity;
    public final byte kind;

    public ActivityProvider(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Class<?> type = kind == 0 ? MediaFileUtils.class : kind == 1 ? AdManager.class : PermissionManager.class;
        return activity.getScope().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
