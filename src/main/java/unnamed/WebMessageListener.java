package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface WebMessageListener {
   void onPostMessage(
      WebView view,
      WebMessageData message,
      Uri sourceOrigin,
      boolean isMainFrame,
      ReplyProxy replyProxy
   );
}
