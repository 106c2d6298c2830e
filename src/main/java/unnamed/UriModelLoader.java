/*
 * Accepts URIs whose scheme is file, content or android.resource and turns each one into a load
 * request keyed by the URI. The fetcher for that request is chosen by the factory's mode.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements SourceLoader {
    /**
     * Matching is exact and case-sensitive. A null scheme is never contained, so relative URIs
     * and, for example, "FILE" are rejected.
     */
    public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file", "content", "android.resource")));
    public final ContentSourceFactory resolver;

    public UriModelLoader(ContentSourceFactory resolver) {
        this.resolver = resolver;
    }

    @Override
    public final boolean handles(Object model) {
        // The model must be a Uri; any other type throws ClassCastException.
        Uri uri = (Uri) model;
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public final LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        SourceKey key = new SourceKey(uri);
        SourceFetcher fetcher = null;
        ContentSourceFactory resolver = this.resolver;

        // Modes 0 and 1 build a ContentFetcher that differs only in its byte flag; any other mode
        // builds a ThumbnailFetcher.
        switch (resolver.mode) {
            case 0:
                ContentResolver contentResolver = resolver.resolver;
                fetcher = new ContentFetcher(contentResolver, uri, (byte) 0);
                break;
            case 1:
                contentResolver = resolver.resolver;
                fetcher = new ContentFetcher(contentResolver, uri, (byte) 1);
                break;
            default:
                // Reading the static field makes sure ThumbnailFetcher is initialized.
                Object shared = ThumbnailFetcher.SHARED;
                contentResolver = resolver.resolver;
                fetcher = new ThumbnailFetcher((byte) 1, uri, contentResolver);
        }

        return new LoadRequest(key, fetcher);
    }
}
