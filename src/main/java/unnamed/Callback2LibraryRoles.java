package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The outside libraries' callbacks that were merged into Callback2: Room's query of a database
 * (tag 5) and Koin for Android's declaration of the Android Context (any other tag: the context
 * module, the Application or Context module, then the providers, timed at log level 2). They read
 * those libraries' internals, which no served artifact holds under these names. Nothing in the app
 * makes one.
 */
public final class Callback2LibraryRoles implements ActionCallback {
    public final Object captured;
    public final byte tag;

    public Callback2LibraryRoles(Object captured, byte tag) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch(tag) {
            case 5: {
                RoomDatabase database = (RoomDatabase) captured;
                QueryRequest request = (QueryRequest) p1;
                request.getClass();
                return database.query(request);
            }
            default: {
                Context context = (Context) captured;
                KoinDeclaration declaration = (KoinDeclaration) p1;
                declaration.getClass();
                // The context module loads first, with overriding allowed, before the Context
                // itself is declared.
                KeyedRegistry injectedGlobalContextKoinModule = ModuleHolder.contextModule;
                KoinApp app = declaration.koin;
                app.loadModules(ListUtils3.listOf(injectedGlobalContextKoinModule), true);
                context.getClass();
                Logger4 logger = app.logger;
                if (logger.isAt(2)) {
                    logger.log(2, "[init] declare Android Context");
                }
                // An Application context and any other context get different ModuleInit variants
                // (0 and 1). Both resulting modules load with overriding allowed.
                if (context instanceof Application) {
                    ModuleInit init = new ModuleInit(context, (byte) 0);
                    KeyedRegistry module = new KeyedRegistry();
                    init.invoke(module);
                    app.loadModules(ListUtils3.listOf(module), true);
                } else {
                    ModuleInit init = new ModuleInit(context, (byte) 1);
                    KeyedRegistry module = new KeyedRegistry();
                    init.invoke(module);
                    app.loadModules(ListUtils3.listOf(module), true);
                }
                ArrayList arrayList = ProviderRegistry.providers;
                arrayList.getClass();
                // At log level 2, a timed call receives the declaration and providers, and the
                // definition count is logged. Otherwise the providers load directly with
                // declaration.allowOverride.
                if (logger.isAt(2)) {
                    double time = org.koin.core.time.a.a(new FileProvider2(declaration, arrayList, (byte) 2));
                    logger.log(2, "loaded " + ((ConcurrentHashMap)app.registry.definitions).size() + " definitions - " + time + " ms");
                } else {
                    app.loadModules(arrayList, declaration.allowOverride);
                }
                return unit;
            }
        }
    }
}
