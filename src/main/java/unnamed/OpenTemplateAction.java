package unnamed;

import android.content.Intent;

import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens an AI template of the AI Studio list on its details screen. */
public final class OpenTemplateAction implements Function0 {
    public final AiStudioFragment owner;
    public final AIStudioItem item;
    public final byte kind;

    public OpenTemplateAction(AiStudioFragment owner, AIStudioItem item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (owner.isAdded()) {
            Intent intent = new Intent(owner.requireActivity(), VideoAIDetailsActivity.class);
            intent.putExtra("EXTRA_AI_STUDIO_ITEM", item);
            owner.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
