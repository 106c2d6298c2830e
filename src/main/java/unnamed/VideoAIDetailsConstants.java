package unnamed;

import java.util.Collections;
import java.util.Set;

/** The intent extras the AI details screen reads. */
public final class VideoAIDetailsConstants {
    public static final Set KEYS = Collections.singleton("EXTRA_AI_STUDIO_ITEM");
}
