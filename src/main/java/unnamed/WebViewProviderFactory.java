package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewProviderFactory {
    /**
     * Returns a boundary interface Java object for the given {@link WebView} instance.
     */
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    /**
     * Returns an object implementing static methods for this WebView implementation.
     */
    StaticsBoundaryInterface getStatics();

    /**
     * Returns a boundary interface object for the profile store.
     */
    ProfileStoreBoundaryInterface getProfileStore();

    /**
     * Returns an array of all the features supported by this WebView implementation.
     */
    String[] getSupportedFeatures2();
}
