/*
 * Checks the output of an ad-loading step and passes on the held WebViewHolder. The mode byte
 * picks the check; when the incoming on6 value fails it, a ResponseException with code 1 is thrown
 * instead of returning the holder.
 */
package unnamed;

public final class AdViewProvider implements ie8 {

    public final byte mode;

    public final WebViewHolder adView;

    public AdViewProvider(WebViewHolder webViewHolder, byte b) {
        this.mode = b;
        this.adView = webViewHolder;
    }

    @Override
    public final FutureResult e(Object obj) throws ResponseException {
        byte mode = this.mode;
        WebViewHolder adView = this.adView;
        on6 adWebView = (on6) obj;
        switch (mode) {
            case 0:
                if (adWebView != null) return adView;
                throw new ResponseException(1, "Retrieve Web View from image ad response failed.");
            default:
                // Every nonzero mode also requires A1() on the value to be non-null, while mode 0
                // only needs the value itself.
                if (adWebView == null || adWebView.A1() == null) {
                    throw new ResponseException(1, "Retrieve video view in html5 ad response failed.");
                } else return adView;
        }
    }

}
