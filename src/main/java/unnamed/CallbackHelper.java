package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;

public final class CallbackHelper implements LogCallback, StatisticsCallback, y7, mb1, et0, OnCompleteListener, lw3, ke0, Continuation, p63, sz0 {
  public final byte type;

  public CallbackHelper(ha0 property) {
    this.type = (byte) 24;
  }

  public CallbackHelper(byte b) {
    this.type = b;
  }

  public static void throwIllegalArgument() {
    throw new IllegalArgumentException();
  }

  public static void throwContentLengthMismatch(int streamLength, long contentLength) {
    CallbackHelper.<RuntimeException>sneakyThrow(new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree"));
  }

  public static void throwIllegalStateFormatted(Object first, Object second, Object third, Throwable cause) {
    throw new IllegalStateException("" + first + second + third, cause);
  }

  public static void throwIllegalStateWithValue(Object value, String prefix) {
    throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
  }

  public static void throwIllegalStateWithInt(String prefix, int value) {
    throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
  }

  public static void throwIllegalArgumentWithValues(String prefix, Object first, Object second) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append((Object) " and ").append(second).toString());
  }

  public static void throwIllegalStateWithValues(String prefix, Object first, Object second, Object third, Object fourth) {
    throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
  }

  public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
    throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
  }

  public static void throwIllegalStateWrapped(Throwable cause) {
    throw new IllegalStateException(cause);
  }

  public static void throwInvalidObject(int value, String prefix) throws InvalidObjectException {
    StringBuilder message = new StringBuilder(prefix);
    message.append(value);
    message.append('.');
    throw new InvalidObjectException(message.toString());
  }

  public static void throwIllegalArgumentWithValue(Object value, String prefix) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
  }

  public static void throwIllegalStateWithTwoValues(String prefix, Object first, Object second) {
    throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
  }

  public static void throwRuntimeWithCauseAndValue(String prefix, Object value, Throwable cause) {
    throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
  }

  public static void throwIllegalStateWithMessage(Object value, String prefix) {
    throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
  }

  public static void throwIllegalArgumentWithTwoValues(String prefix, Object first, Object second) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
  }

  public static void throwFileNotFound(Object value, String prefix) throws FileNotFoundException {
    throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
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
  public final void apply(Log log) {
    log.getMessage();
  }

  @Override
  public final void apply(Statistics statistics) {
    statistics.getTime();
    statistics.getSpeed();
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
  public final void h(Object obj) {
    ActivityResult result = (ActivityResult) obj;
  }

  @Override
  public final void onComplete(Task task) {
    task.getClass();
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

  @Override
  public final d45 w(View view, d45 windowInsets) {
    switch (this.type) {
      case 25:
        view.getClass();
        d02 insets = windowInsets.a.f(7);
        insets.getClass();
        view.setPadding(insets.a, insets.b, insets.c, 0);
        break;
      default:
        view.getClass();
        d02 systemInsets = windowInsets.a.f(7);
        systemInsets.getClass();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.topMargin = systemInsets.b;
        view.setLayoutParams(marginLayoutParams);
        break;
    }
    return windowInsets;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
