package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.scope.Scope;

/**
 * Creates fragments from the activity's Koin scope when it defines them, else the default way.
 */
public final class ScopeFragmentFactory extends FragmentFactory {
    public final Scope scope;

    public ScopeFragmentFactory(Scope scope) {
        this.scope = scope;
    }

    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        Class<? extends Fragment> type = loadFragmentClass(classLoader, className);
        Fragment fragment = scope.getOrNull(JvmClassMappingKt.getKotlinClass(type), null, null);
        return fragment != null ? fragment : super.instantiate(classLoader, className);
    }
}
