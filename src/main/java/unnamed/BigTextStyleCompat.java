/*
 * Attaches a big-text style to a notification. writeTo casts the holder's builder to a platform
 * Notification.Builder and wraps it in a BigTextStyle that carries bigText. getStyleName reports
 * the compat style class name.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends AbstractCodedWriter {

    public CharSequence bigText;

    @Override
    public final void writeTo(final ContextHolder contextHolder) {
        final Notification.Builder builder = (Notification.Builder) contextHolder.builder;
        new Notification.BigTextStyle(builder).setBigContentTitle((CharSequence) null).bigText(this.bigText);
    }

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    public BigTextStyleCompat(final byte b, final boolean b2) {
        super(b, b2);
    }
}
