/*
 * Supplies values on demand as a zero-argument Kotlin function, with the byte kind choosing what
 * invoke builds from target. Many kinds look up an instance through Koin, either from the global
 * root scope or from the scope tied to target. Others run a function held in target, check or
 * register a file, build a serializer or a saved-state view-model, close a scope, or format a
 * message. Each call to invoke recomputes its value, so any caching is left to the caller.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity;
import com.jalnorex.slideshow.features.edit.EditActivity;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import java.io.File;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Lazy value producers; {@code kind} selects what is produced from {@code target}.
 */
public final class LazyProvider extends Lambda implements Function0 {
   /**
    * Picks the branch. Values above 16 and negative values fall to the default branch, which
    * expects a Flow array.
    */
   public final byte kind;
   /**
    * Input for the branch, cast according to kind. It is ignored by the root-scope lookups;
    * otherwise it is an activity, scope component, function, Koin, Scope, parameters holder,
    * factory, owner or Flow array.
    */
   public final Object target;

   public LazyProvider(Object target, byte kind) {
      // Passes arity 0 to Lambda, matching the Function0 shape of invoke.
      super(0);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object invoke() {
      byte kind = this.kind;
      // Stays null except on the extension match in kind 9.
      File file = null;
      Object result;
      switch (kind) {
         case 0:
            // Kinds 0, 1 and 3 are the same root-scope lookup of PrefsStore, with no qualifier and
            // no parameters.
            result = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null);
            break;
         case 1:
            result = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null);
            break;
         case 2:
            // Resolves through the target's own Koin scope rather than the root scope.
            result = ScopeProvider.getScope((BaseActivity) this.target).get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null);
            break;
         case 3:
            result = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null);
            break;
         case 4:
            result = ScopeProvider.getScope((EditActivity) this.target).get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
            break;
         case 5: {
            List list;
            try {
               // lets the checked exception below be caught
               if (false) {
                  throw (SSLPeerUnverifiedException) null;
               }
               list = (List) ((Function0) this.target).invoke();
            } catch (SSLPeerUnverifiedException e) {
               // Only this exception is turned into an empty list; any other exception from the
               // producer passes through.
               list = EmptyList.INSTANCE;
            }
            result = list;
            break;
         }
         case 6:
            result = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MemoryPhotoLoader.class), null, null);
            break;
         case 7:
            ((Koin) this.target).createEagerInstances();
            result = Unit.INSTANCE;
            break;
         case 8:
            result = ScopeProvider.getScope((KoinScopeComponent) this.target).get(Reflection.getOrCreateKotlinClass(MemoryPhotoLoader.class), null, null);
            break;
         case 9: {
            File deviceFile = (File) ((Function0) this.target).invoke();
            // getExtension takes the text after the last dot, and equals is case-sensitive. So
            // data.preferences_pb passes, while data.PREFERENCES_PB or data.pb go to Checks.fail.
            if (FilesKt.getExtension(deviceFile).equals("preferences_pb")) {
               file = deviceFile;
            } else {
               Checks.fail("File extension for file: ", deviceFile,
                       " does not match required extension for Preferences file: preferences_pb");
            }
            result = file;
            break;
         }
         case 10:
            result = new ProtoSerializer((SerializerSource) this.target);
            break;
         case 11:
            result = SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) this.target);
            break;
         case 12: {
            Scope scope = (Scope) this.target;
            // Koin's own close marks the scope closed and clears its source, tells and clears its
            // callbacks, drops its scoped instances and removes its id from the registry last.
            scope.close();
            result = Unit.INSTANCE;
            break;
         }
         case 13:
            result = "| put parameters on stack " + (ParametersHolder) this.target + " ";
            break;
         case 14: {
            File producedFile = (File) ((DataStoreFactory) this.target).produceFile.invoke();
            String absolutePath = producedFile.getAbsolutePath();
            // The check and the insert happen under one lock, so two callers producing the same
            // path cannot both pass; the second throws IllegalStateException. Paths are compared
            // as absolute path strings, and nothing here removes an entry.
            synchronized (DataStoreFactory.activeFilesLock) {
               Set activeFiles = DataStoreFactory.activeFiles;
               if (activeFiles.contains(absolutePath)) {
                  String message = "There are multiple DataStores active for the same file: " + producedFile
                          + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                  throw new IllegalStateException(message.toString());
               }
               activeFiles.add(absolutePath);
            }
            result = producedFile;
            break;
         }
         case 15:
            result = ScopeProvider.getScope((KoinScopeComponent) this.target).get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null);
            break;
         case 16:
            result = ScopeProvider.getScope((WidgetDetailActivity) this.target).get(Reflection.getOrCreateKotlinClass(MemoryPhotoLoader.class), null, null);
            break;
         default:
            // Builds an array with one slot per flow, all null at first. For three flows the
            // result is an Object[3].
            result = new Object[((Flow[]) this.target).length];
      }

      return result;
   }
}
