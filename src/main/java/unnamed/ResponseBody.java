/*
 * Base response body that decodes its source as text. The charset comes from the content type,
 * with a default used when the type or its charset is absent. charStream builds one reader and
 * caches it, while string reads everything in one call and closes the source. Subclasses supply
 * the content type, the length and the source; the base source() throws.
 */
package unnamed;

import java.io.Closeable;
import java.io.Reader;
import java.nio.charset.Charset;

public abstract class ResponseBody implements Closeable {
    public SourceReader reader;

    public abstract ContentMediaType contentType();

    public abstract long contentLength();

    public BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }

    public final Reader charStream() {
        // Later calls return the cached reader, so the source and charset are fixed by the first
        // call.
        SourceReader current = this.reader;
        if (current == null) {
            BufferedSource source = source();
            ContentMediaType contentType = contentType();
            Charset charset;
            if (contentType == null || (charset = contentType.charset(DefaultCharsets.DEFAULT)) == null) {
                charset = DefaultCharsets.DEFAULT;
            }
            SourceReader created = new SourceReader(source, charset);
            this.reader = created;
            return created;
        }
        return current;
    }

    public final String string() {
        try {
            BufferedSource source = source();
            String readString;
            try {
                ContentMediaType contentType = contentType();
                Charset charset;
                if (contentType == null || (charset = contentType.charset(DefaultCharsets.DEFAULT)) == null) {
                    charset = DefaultCharsets.DEFAULT;
                }
                // The charset actually used is whatever resolveCharset returns when given both the
                // source and the charset chosen above.
                readString = source.readString(StreamCloser.resolveCharset(source, charset));
            } catch (Throwable th) {
                // On failure the source is closed with the error handed along, and then the
                // original throwable propagates.
                try {
                    throw th;
                } finally {
                    TextUtils2.closeAndSuppress(source, th);
                }
            }
            source.close();
            return readString;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void close() {
        StreamCloser.closeQuietly(source());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
