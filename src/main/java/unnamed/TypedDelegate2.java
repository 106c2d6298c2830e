/*
 * Combines a settings reader chosen by a type byte with static helpers that each build and throw
 * one exception. getString reads the system table for type 10, the secure table for 11 and the
 * global table for any other value. The helpers return void, so a caller that needs a value still
 * writes its own return after the call. Checked exceptions that are not declared go through
 * sneakyThrow, so the original exception type is kept.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.RemoteException;
import android.provider.Settings;

import java.security.GeneralSecurityException;

public final class TypedDelegate2 implements SettingsReader {
    public final byte type;

    public TypedDelegate2(byte b) {
        this.type = b;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwNullSubfield(int subfield, Object source) {
        // toString is called explicitly, so a null source fails with NullPointerException before
        // the message is built.
        String message = "Source subfield " + subfield + " is present but null: " + source.toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentLong(long value, String prefix) {
        // The prefix comes first. Example: prefix "size: " and value 5 give "size: 5".
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalArgumentFloats(String prefix, float first, Object separator, float second, Object suffix) {
        // Parts are joined in order. Example: "bad (", 1.0, ", ", 2.0 and ")" give "bad (1.0,
        // 2.0)".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString());
    }

    public static void throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwIllegalStateWith(StringBuilder builder, Object value) {
        // Appends to the caller's builder, which is left modified.
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWithAll(StringBuilder builder, Object first, Object second, Object third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwWrapped(Throwable cause) {
        throw new WrappedException(cause, (byte) 20);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwRuntimeValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwPlainChecked() throws PlainCheckedException {
        throw new PlainCheckedException();
    }

    public static void throwReasonChecked(String message) throws ReasonCheckedException {
        throw new ReasonCheckedException(message);
    }

    public static void throwRemote() {
        // RemoteException is checked, so it is thrown through sneakyThrow instead of being
        // declared.
        throw sneakyThrow(new RemoteException());
    }

    public static void throwGeneralSecurity(String message) {
        throw sneakyThrow(new GeneralSecurityException(message));
    }

    public static void throwMessageChecked(String message) {
        throw sneakyThrow(new MessageCheckedException(message));
    }

    @Override
    public String getString(ContentResolver contentResolver, String str) {
        switch (this.type) {
            case 10:
                return Settings.System.getString(contentResolver, str);
            case 11:
                return Settings.Secure.getString(contentResolver, str);
            default:
                return Settings.Global.getString(contentResolver, str);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same exception object is thrown. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
