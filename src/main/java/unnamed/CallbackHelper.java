/*
 * Groups static helpers that build an exception message and throw, together with one callback
 * object serving several listener interfaces. Each throw helper joins a prefix with its values and
 * never returns normally. The instance's type byte is read only by onApplyWindowInsets, where it
 * picks between padding and top-margin handling; the log, statistics, activity-result and task
 * callbacks ignore it.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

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

public final class CallbackHelper implements LogCallback, StatisticsCallback, OnCompleteListener, ActivityResultCallback, OnApplyWindowInsetsListener {
  /**
   * Set at construction; 25 selects the padding branch in onApplyWindowInsets, and every other
   * value selects the margin branch.
   */
  public final byte type;

  public CallbackHelper(byte b) {
    this.type = b;
  }

  public static void throwIllegalArgument() {
    throw new IllegalArgumentException();
  }

  /**
   * Throws a checked IOException through sneakyThrow, although none is declared; the message puts
   * contentLength first, so (8, 10) gives "Content-Length (10) and stream length (8) disagree".
   */
  public static void throwContentLengthMismatch(int streamLength, long contentLength) {
    CallbackHelper.<RuntimeException>sneakyThrow(new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree"));
  }

  /**
   * String concatenation turns null arguments into "null" rather than failing; the cause is kept
   * for the stack trace.
   */
  public static void throwIllegalStateFormatted(Object first, Object second, Object third, Throwable cause) {
    throw new IllegalStateException("" + first + second + third, cause);
  }

  public static void throwIllegalStateWithValue(Object value, String prefix) {
    throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
  }

  public static void throwIllegalStateWithInt(String prefix, int value) {
    throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
  }

  /**
   * With prefix "sizes ", 3 and 4, the message is "sizes 3 and 4".
   */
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

  /**
   * Appends a period after the value, so prefix "bad index " with 7 gives "bad index 7.";
   * InvalidObjectException is an IOException subtype, so callers must declare or catch it.
   */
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
  public final void onActivityResult(Object obj) {
    ActivityResult result = (ActivityResult) obj;
  }

  /**
   * getClass works only as a null check here: a null task throws NullPointerException.
   */
  @Override
  public final void onComplete(Task task) {
    task.getClass();
  }

  /**
   * Both branches fail with NullPointerException if the view, its insets or its layout params are
   * null; the insets are returned unchanged, so none are consumed here.
   */
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
    switch (this.type) {
      // Applies the left, top and right insets as padding and forces the bottom padding to 0,
      // replacing any earlier bottom padding; insets (0, 48, 0, 30) give padding (0, 48, 0, 0).
      case 25:
        view.getClass();
        Insets insets = windowInsets.getInsets(7);
        insets.getClass();
        view.setPadding(insets.left, insets.top, insets.right, 0);
        break;
      default:
        view.getClass();
        Insets systemInsets = windowInsets.getInsets(7);
        systemInsets.getClass();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        // The cast throws ClassCastException unless the params support margins; only topMargin
        // changes, and the other margins keep their values.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.topMargin = systemInsets.top;
        // Setting the params again makes the view request a new layout with the new margin.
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
