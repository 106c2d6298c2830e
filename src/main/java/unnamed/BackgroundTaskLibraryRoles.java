package unnamed;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The outside library's task that was merged into BackgroundTask as case 29: a proto settings
 * store's update, which puts one entry into a SettingsMessage under the entry's key. It reads the
 * library's generated-message internals, which no served artifact holds under these names.
 * Nothing in the app makes one.
 */
public final class BackgroundTaskLibraryRoles extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object host;
    public final Object input;

    public BackgroundTaskLibraryRoles(Object task, Continuation continuation2) {
        super(2, continuation2);
        this.input = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        BackgroundTaskLibraryRoles task = new BackgroundTaskLibraryRoles((SettingsEntry) this.input, continuation2);
        task.host = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackgroundTaskLibraryRoles) create((SettingsMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        cx8 builder = (SettingsMessageBuilder) ((SettingsMessage) this.host).q();
        Collections.unmodifiableMap(((SettingsMessage) builder.b).getEntriesMap());
        SettingsEntry entry = (SettingsEntry) this.input;
        // The entry is stored under its own key, so an existing entry with that key is
        // replaced. The message returned is the one built here.
        String key = entry.getKey();
        builder.c();
        ((SettingsMessage) builder.b).getMutableEntriesMap().put(key, entry);
        return (SettingsMessage) builder.e();
    }
}
