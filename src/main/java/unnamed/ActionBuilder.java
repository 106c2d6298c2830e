/*
 * Holds the parts of a notification action: its title, shortened by
 * NotificationBuilder.truncateText, the PendingIntent it fires, a default icon built from a
 * drawable resource, an empty extras bundle, and auto-cancel switched on.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ActionBuilder {

   public final CharSequence title;
   public final PendingIntent contentIntent;
   public IconCompat icon;
   public final Bundle extras;
   public boolean autoCancel;
   public int color;


   public ActionBuilder(String title, PendingIntent contentIntent) {
      IconCompat iconCompat = IconCompat.a(R.drawable.common_full_open_on_phone);
      Bundle bundle = new Bundle();
      this.autoCancel = true;
      this.icon = iconCompat;
      // The color is copied from the icon only when its c() value is 2; otherwise it keeps the int
      // default of 0.
      if(iconCompat != null && iconCompat.c() == 2) {
         this.color = iconCompat.b();
      }

      this.title = NotificationBuilder.truncateText(title);
      this.contentIntent = contentIntent;
      this.extras = bundle;
      this.autoCancel = true;
   }
}
