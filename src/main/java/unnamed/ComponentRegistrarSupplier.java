/*
 * Supplies a ComponentRegistrar or a provider in a mode chosen by the type byte. With 0, value is
 * a class name that is instantiated reflectively through its no-argument constructor. With 1,
 * value is returned cast to ComponentRegistrar. Any other byte wraps value, as a TokenSource, in a
 * new AppIdTokenProvider. Each get call repeats the work, so modes 0 and other build a new object
 * on every call.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.InvocationTargetException;

public final class ComponentRegistrarSupplier implements Supplier {
    public final byte type;
    public final Object value;

    public ComponentRegistrarSupplier(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                String className = (String) value;
                ComponentRegistrar component = null;
                try {
                    Class<?> cls = Class.forName(className);
                    // The type is checked before any constructor runs, so a class that exists but
                    // is not a registrar fails with a descriptive RegistrarException instead of a
                    // ClassCastException.
                    if (!ComponentRegistrar.class.isAssignableFrom(cls)) {
                        throw new RegistrarException("Class " + className + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                    }
                    component = (ComponentRegistrar) cls.getDeclaredConstructor(null).newInstance(null);
                } catch (ClassNotFoundException e) {
                    // Registrar class not present: no component.
                    return component;
                } catch (IllegalAccessException e) {
                    // Access, instantiation, missing-constructor and constructor-thrown failures
                    // all become a RegistrarException carrying the cause; only a missing class
                    // yields null.
                    throw new RegistrarException(ListUtils.join("Could not instantiate ", className, "."), e);
                } catch (InstantiationException e) {
                    throw new RegistrarException(ListUtils.join("Could not instantiate ", className, "."), e);
                } catch (NoSuchMethodException e) {
                    throw new RegistrarException(ExceptionFactory.concat("Could not instantiate ", className), e);
                } catch (InvocationTargetException e) {
                    throw new RegistrarException(ExceptionFactory.concat("Could not instantiate ", className), e);
                }
                return component;
            case 1:
                return (ComponentRegistrar) value;
            default:
                return new AppIdTokenProvider((TokenSource) value);
        }
    }
}
