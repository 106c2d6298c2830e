/*
 * Creates fragments by class name, asking a dependency scope first and falling back to reflection.
 * The scope is the one passed in, or, when that is null, one read from the container that s27.a
 * returns for this object. If the scope yields null, ak1.c loads the class and its public
 * no-argument constructor is called. Reflection failures become e90 with a message naming the
 * class. Every throwable leaves the method unchanged through sneakyThrow.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;

public final class KoinFragmentFactory extends ak1 implements s92 {
    public final ty3 parametersFactory;

    public KoinFragmentFactory(ty3 scope) {
        this.parametersFactory = scope;
    }

    @Override
    public final Fragment a(ClassLoader classLoader, String str) {
        try {
            classLoader.getClass();
            str.getClass();
            // Class.forName(String) uses the caller's class loader here, not the classLoader
            // argument; the argument is used only by the reflective fallback.
            z50 fragmentClass = tp3.a(Class.forName(str));
            ty3 scope = this.parametersFactory;
            Fragment fragment;
            if (scope != null) {
                fragment = (Fragment) scope.b(fragmentClass, null, null);
            } else {
                fragment = (Fragment) ((ty3) s27.a(this).a.e).b(fragmentClass, null, null);
            }
            // A null from the scope falls through to reflective construction.
            if (fragment != null) {
                return fragment;
            }
            Fragment created;
            try {
                created = (Fragment) ak1.c(classLoader, str).getConstructor(null).newInstance(null);
            } catch (InstantiationException e) {
                throw new e90(dg0.k("Unable to instantiate fragment ", str, ": make sure class name exists, is public, and has an empty constructor that is public"), e, (byte) 6);
            } catch (IllegalAccessException e2) {
                throw new e90(dg0.k("Unable to instantiate fragment ", str, ": make sure class name exists, is public, and has an empty constructor that is public"), e2, (byte) 6);
            } catch (NoSuchMethodException e3) {
                throw new e90(dg0.k("Unable to instantiate fragment ", str, ": could not find Fragment constructor"), e3, (byte) 6);
            } catch (InvocationTargetException e4) {
                throw new e90(dg0.k("Unable to instantiate fragment ", str, ": calling Fragment constructor caused an exception"), e4, (byte) 6);
            }
            created.getClass();
            return created;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final p92 getKoin() {
        return s27.a(this);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
