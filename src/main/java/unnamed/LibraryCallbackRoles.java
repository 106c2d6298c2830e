package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;

/**
 * The library callbacks that were merged into CallbackHelper: the event store's context query,
 * the crash report cleanup, an extractor list and other listeners of the outside libraries, under
 * their shrunk interface names (two of those names are the insets and activity-result callbacks
 * that CallbackHelper implements under their androidx names). Nothing in the app makes one.
 */
public final class LibraryCallbackRoles implements y7, mb1, et0, lw3, ke0, Continuation, p63, sz0 {
  public final byte type;

  public LibraryCallbackRoles(byte b) {
    this.type = b;
  }

  public LibraryCallbackRoles(ha0 property) {
    this.type = (byte) 24;
  }

  public static void throwFormattedException(String prefix, Object first, Object second) {
    throw new e90(new StringBuilder(prefix).append(first).append(second).toString(), (byte) 3);
  }

  @Override
  public final void accept(Object obj) {
    ((cx3) obj).b.getClass();
  }

  @Override
  public final Object apply(Object database) {
    Cursor query = ((SQLiteDatabase) database).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
    try {
      ArrayList arrayList = new ArrayList();
      while (query.moveToNext()) {
        zb9 builder = vp.a();
        builder.s(query.getString(1));
        builder.b = ej3.b(query.getInt(2));
        String string = query.getString(3);
        builder.d = string == null ? null : Base64.decode(string, 0);
        arrayList.add(builder.a());
      }
      return arrayList;
    } finally {
      query.close();
    }
  }

  @Override
  public final void c(long start, long end) {
  }

  @Override
  public final jb1[] d() {
    switch (this.type) {
      case 4:
        return new jb1[]{new a63()};
      default:
        return new jb1[]{new ml3()};
    }
  }

  @Override
  public final void g(hl3 value) {
  }

  @Override
  public final Object then(Task task) {
    boolean success;
    if (task.isSuccessful()) {
      fn report = (fn) task.getResult();
      String identifier = report.b;
      android.util.Log.isLoggable("FirebaseCrashlytics", 3);
      File file = report.c;
      if (file.delete()) {
        file.getPath();
        android.util.Log.isLoggable("FirebaseCrashlytics", 3);
      } else {
        file.getPath();
      }
      success = true;
    } else {
      task.getException();
      success = false;
    }
    return success;
  }
}
