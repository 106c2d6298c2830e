/*
 * Model factory that keeps a ContentResolver and a mode byte; create ignores its argument and
 * returns a new UriModelLoader bound to this factory for every mode.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentSourceFactory implements ModelFactory {
    public final byte mode;
    public final ContentResolver resolver;

    public ContentSourceFactory(ContentResolver resolver, byte mode) {
        super();
        this.mode = mode;
        this.resolver = resolver;
    }

    @Override
    public final ModelLoader create(IncludedLayouts multiFactory) {
        switch (this.mode) {
            case 0:
                return new UriModelLoader(this);
            case 1:
                return new UriModelLoader(this);
            default:
                return new UriModelLoader(this);
        }
    }
}
