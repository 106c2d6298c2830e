/*
 * Static helpers that first check a feature flag and throw the unsupported-operation exception
 * when it is off. They then reach the WebView provider through the factory holder and call the
 * boundary interface. Message listener calls go through a provider created for the given WebView.
 * The variations header comes from the factory's statics and needs no WebView.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompat {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        // Results are not kept
        Uri.parse("*");
        Uri.parse("");
    }

    public static ConnectionListener createWebViewProvider(WebView newWebView) {
        // Each call builds a new wrapper around a freshly created provider; nothing is cached
        // here.
        return new ConnectionListener(WebViewProviderFactoryHolder.factory.createWebView(newWebView), (byte) 23);
    }

    public static void addWebMessageListener(
            WebView webView,
            String jsObjectName,
            Set allowedOriginRules,
            WebMessageListener listener) {
        if (!WebViewFeatureFlags.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
        ConnectionListener connectionListener = createWebViewProvider(webView);
        // The origin rules are copied into a String array, so a non-String element in the set
        // throws ArrayStoreException.
        String[] originRules = (String[]) allowedOriginRules.toArray(new String[0]);
        WebViewProviderBoundaryInterface provider = (WebViewProviderBoundaryInterface) connectionListener.delegate;
        // The listener is wrapped in an adapter and then in a reflective invocation handler before
        // the provider receives it.
        WebMessageListenerAdapter proxy = new WebMessageListenerAdapter(listener, (byte) 0);
        provider.addWebMessageListener(jsObjectName, originRules, new ReflectiveInvocationHandler(proxy));
    }

    public static void removeWebMessageListener2(WebView webView, String jsObjectName) {
        if (!WebViewFeatureFlags.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
        ((WebViewProviderBoundaryInterface) createWebViewProvider(webView).delegate).removeWebMessageListener(jsObjectName);
    }

    public static String getVariationsHeader2() {
        if (WebViewFeatureFlags.GET_VARIATIONS_HEADER.isSupported()) {
            // The header comes from the factory's statics, so no WebView instance is involved.
            return WebViewProviderFactoryHolder.factory.getStatics().getVariationsHeader();
        }
        throw WebViewFeatureFlags.unsupportedOperation();
    }
}
