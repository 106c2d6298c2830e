/*
 * Creates view models. Classes assignable to ApplicationViewModel are built through their
 * constructor that takes an Application, and every other class goes to the base factory. The
 * Application comes from the constructor field when set. Otherwise it comes from the extras bundle
 * under APPLICATION_KEY. Both routes meet in createInstance.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelFactoryBase {
    public static AppViewModelFactory instance;


    public final Application application;

    public AppViewModelFactory(Application app) {
        super((byte) 2);
        this.application = app;
    }


    /**
     * Works only when the factory was built with an Application. With a null field it calls
     * Logger5.throwUnsupported with the message, and the trailing null is what the method would
     * return if that call came back.
     */
    @Override
    public final BaseViewModel createViewModel(Class cls) {
        cls.getClass();
        Application app = this.application;
        if (app != null) return createInstance(cls, app);
        Logger5.throwUnsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    /**
     * The field Application takes priority over the extras, so a factory built with one ignores
     * the bundle. Without either source, a plain class still goes to the base factory, while an
     * ApplicationViewModel subclass is reported through Logger2.throwIllegalArgument.
     */
    @Override
    public final BaseViewModel createViewModelWithExtras(Class cls, ExtrasBundle extras) {
        cls.getClass();
        if (this.application != null) return createViewModel(cls);
        ByteStringHasher key = ByteStringHasher.APPLICATION_KEY;
        Application app = (Application) extras.values.get(key);
        if (app != null) return createInstance(cls, app);
        if (!ApplicationViewModel.class.isAssignableFrom(cls)) return super.createViewModel(cls);
        Logger2.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    /**
     * Non-ApplicationViewModel classes skip reflection entirely. For the rest, it calls the public
     * cls(Application) constructor. Each of the four reflection failures is passed, with cls, to
     * CallbackHelper.throwRuntimeWithCauseAndValue.
     */
    public final BaseViewModel createInstance(Class cls, Application app) {
        if (!ApplicationViewModel.class.isAssignableFrom(cls)) return super.createViewModel(cls);
        BaseViewModel instance;
        try {
            instance = (BaseViewModel) cls.getConstructor(Application.class).newInstance(app);
        } catch (NoSuchMethodException e2) {
            CallbackHelper.throwRuntimeWithCauseAndValue("Cannot create an instance of ", cls, e2);
            return null;
        } catch (IllegalAccessException e3) {
            CallbackHelper.throwRuntimeWithCauseAndValue("Cannot create an instance of ", cls, e3);
            return null;
        } catch (InstantiationException e4) {
            CallbackHelper.throwRuntimeWithCauseAndValue("Cannot create an instance of ", cls, e4);
            return null;
        } catch (InvocationTargetException e5) {
            CallbackHelper.throwRuntimeWithCauseAndValue("Cannot create an instance of ", cls, e5);
            return null;
        }
        instance.getClass();
        return instance;
    }
}
