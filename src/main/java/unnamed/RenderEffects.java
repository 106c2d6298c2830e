package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;

/** The blur effects that a render node draws with (API 31 and up); null clears the effect. */
public final class RenderEffects {
    private RenderEffects() {
    }

    /** A blur whose edges repeat the border pixels. */
    public static RenderEffect blur(float radius) {
        return RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP);
    }

    /** A blur whose edges fade out. */
    public static RenderEffect softBlur(float radius) {
        return RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.DECAL);
    }

    public static void apply(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }
}
