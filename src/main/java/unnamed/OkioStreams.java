/*
 * Adapts an InputStream to an Okio Source and keeps a logger named okio.Okio.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

import okio.Okio;
import okio.Source;

public abstract class OkioStreams {

    public static final Logger logger = Logger.getLogger("okio.Okio");

    public static final Source sourceOf(final InputStream input) {
        return Okio.source(input);
    }
}
