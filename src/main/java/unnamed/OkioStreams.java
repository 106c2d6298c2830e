package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public abstract class OkioStreams {

    public static final Logger logger = Logger.getLogger("okio.Okio");

    /**
     * Each call gets its own new Timeout, so sources never share one.
     */
    public static final InputStreamSource sourceOf(final InputStream input) {
        return new InputStreamSource(input, new Timeout());
    }
}
