/*
 * Callback for messages posted from web content to a WebView, carrying the sender's origin, a
 * main-frame flag and a reply proxy.
 */
package unnamed;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import android.net.Uri;
import android.webkit.WebView;

public interface WebMessageListener {
   void onPostMessage(
      WebView view,
      WebMessageCompat message,
      Uri sourceOrigin,
      boolean isMainFrame,
      JavaScriptReplyProxy replyProxy
   );
}
