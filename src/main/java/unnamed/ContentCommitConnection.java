/*
 * Wraps an InputConnection so content committed by an input method is repackaged as a clip holding
 * its content URI, then handed on together with the host's AppCompatEditText. Unless that hand-off
 * returns null, the wrapped connection's own commitContent decides the result.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

public final class ContentCommitConnection extends InputConnectionWrapper {
   public final CallbackDispatcher host;

   public ContentCommitConnection(InputConnection connection, CallbackDispatcher host) {
      super(connection, false);
      this.host = host;
   }

   @Override
   public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
      DialogActionListener wrapper;
      if(info == null) {
         wrapper = null;
      } else {
         wrapper = new DialogActionListener(new ObjectHolder(info, (byte)10), (byte)13);
      }

      AppCompatEditText editText = (AppCompatEditText)this.host.target;
      Bundle extras;
      // Flag bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. The permission is
      // requested first, and if that throws, the commit goes straight to the wrapped connection.
      if((flags & 1) != 0) {
         try {
            ((InputContentInfo)((ObjectHolder)wrapper.value).value).requestPermission();
         } catch (Exception e) {
            return super.commitContent(info, flags, opts);
         }

         InputContentInfo grantedInfo = (InputContentInfo)((ObjectHolder)wrapper.value).value;
         if(opts == null) {
            // A copy is made so the caller's Bundle is not changed when the content info is added
            // to it.
            extras = new Bundle();
         } else {
            extras = new Bundle(opts);
         }

         extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);
      } else {
         extras = opts;
      }

      InputContentInfo contentInfo = (InputContentInfo)((ObjectHolder)wrapper.value).value;
      ClipData clip = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
      ContentInfoBuilder builder;
      // API 31 and up use one builder, while older releases use a TaskHelper whose clip and source
      // fields are set directly; both get source 2.
      if(Build.VERSION.SDK_INT >= 31) {
         builder = new DialogActionListener(clip, 2);
      } else {
         TaskHelper compatBuilder = new TaskHelper();
         builder = compatBuilder;
         compatBuilder.clip = clip;
         compatBuilder.source = 2;
      }

      builder.setLinkUri(contentInfo.getLinkUri());
      builder.setExtras(extras);
      // A null result from sx4.l counts as handled and returns true.
      return sx4.l(editText, builder.build()) == null?true:super.commitContent(info, flags, opts);
   }
}
