/*
 * Computes one lazily requested value, chosen by kind, from a single target object cast to the
 * type that kind expects. A target of the wrong type throws ClassCastException. Kinds 5 to 8 pass
 * the target to the banner and full-screen ad providers, and kind 13 looks up the ":memory:"
 * entry. Kind 22 builds a database open helper, and any other kind reports whether the target's
 * Room database is closed or read-only.
 */
package unnamed;

import androidx.room.RoomDatabase;
import android.content.Context;

import com.obrinex.libads.base.BaseMultiBannerAd;
import com.obrinex.libads.base.BaseMultiFullScreenAd;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * The outside libraries' lazy values that were merged into LazyProvider2: androidx.sqlite's
 * open-helper delegate, Room's read-only check, an in-memory database name, and the maker's ad
 * library's banner and full-screen ad providers. They read internals that no served artifact
 * holds under these names. Nothing in the app makes one.
 */
public final class LazyProvider2LibraryRoles implements Function0<Object> {
    /**
     * Selects the branch in invoke. Values other than 5, 6, 7, 8, 13 and 22 fall to the read-only
     * check.
     */
    public final byte kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public LazyProvider2LibraryRoles(Object obj, byte b2) {
        this.kind = b2;
        this.target = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return BaseMultiBannerAd.provideFromAd((BaseMultiBannerAd) this.target);
            case 6:
                return BaseMultiBannerAd.provideFromSource((BannerSource) this.target);
            case 7:
                return BaseMultiBannerAd.provideFromFlag((AtomicBoolean) this.target);
            case 8:
                return BaseMultiFullScreenAd.provideFromAd((BaseMultiFullScreenAd) this.target);
            case 13:
                return ((TripleStringHolder) this.target).byName(":memory:");
            case 22:
                DatabaseOpenHelperHolder holder = (DatabaseOpenHelperHolder) this.target;
                // A nameless database, or one not asked for the no-backup directory, keeps its
                // name as given. Only a named database with useNoBackupDirectory is moved under
                // getNoBackupFilesDir.
                if (holder.name == null || !holder.useNoBackupDirectory) {
                    DatabaseOpenHelper helper = new DatabaseOpenHelper(holder.context, holder.name, new PresenterHolder((byte) 10), holder.callback, holder.allowDataLossOnRecovery);
                    // Write-ahead logging is applied after construction, from the holder's flag,
                    // on both branches.
                    helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled);
                    return helper;
                }
                // requireNonNull turns a null no-backup directory into a NullPointerException. The
                // helper then receives the file's absolute path instead of the bare name.
                File file = new File(Objects.requireNonNull(holder.context.getNoBackupFilesDir()), holder.name);
                Context context = holder.context;
                String absolutePath = file.getAbsolutePath();
                DatabaseOpenHelper noBackupHelper = new DatabaseOpenHelper(context, absolutePath, new PresenterHolder((byte) 10), holder.callback, holder.allowDataLossOnRecovery);
                noBackupHelper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled);
                return noBackupHelper;
            default:
                RoomDatabase database = ((ClipboardHolder) this.target).database;
                // Gives true at once when the database is closed. Otherwise it obtains the
                // writable database through the open helper and returns its read-only flag, so an
                // open, writable database gives false.
                return Boolean.valueOf(!database.isOpen() || database.getOpenHelper().getWritableDatabase().isReadOnly());
        }
    }
}
