package unnamed;

import android.content.Context;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.util.Collections;

/** The AI studio's items that ship with the app and need no catalogue from the server. */
public final class AiStudioItems {
    private AiStudioItems() {
    }

    /** The photo enhancer, the home screen's third AI template: one photo in, one image out. */
    public static AIStudioItem createItem(Context context) {
        return new AIStudioItem(0, "AI_ENHANCE", context.getString(R.string.enhance), "image", "1", "", "", "", "",
                Collections.emptyList(), Collections.emptyList(), Collections.emptyMap(), "",
                "asset:///video/ai_enhance.mp4", 0, "", 0, Collections.emptyList(), R.drawable.img_ai_enhance, true);
    }
}
