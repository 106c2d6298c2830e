/*
 * Binds one AI template to a recycled list row. The row shows either a Lottie animation or a
 * static template image, chosen by comparing the template's name with the localized ai_video
 * string. The card then gets a click listener that carries this holder and the template.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.AITemplate;

public final class AITemplateViewHolder extends ViewHolderBase {
    public final TemplateTextAdapter clickHandler;

    public AITemplateViewHolder(PlayerView2 binding, TemplateTextAdapter clickHandler) {
        super(binding);
        this.clickHandler = clickHandler;
    }

    @Override
    public final void bind(Object obj) {
        // The cast throws ClassCastException if the adapter passes anything but an AITemplate.
        bindTemplate((AITemplate) obj);
    }

    public final void bindTemplate(final AITemplate aiTemplate) {
        final PlayerView2 playerView2 = (PlayerView2) this.binding;
        TextView textView = playerView2.tvName;
        LottieAnimationView lottieView = playerView2.lottieView;
        textView.setText(aiTemplate.getName());
        // The comparison is against the string for the current locale, so only a name equal to
        // that exact text takes the animation branch.
        if (Equality.areEqual(aiTemplate.getName(), playerView2.tvName.getContext().getString(R.string.ai_video))) {
            AppCompatImageView imageView = playerView2.imgTemplate;
            imageView.getClass();
            ViewAnimHelper.hide(imageView);

            lottieView.getClass();
            ViewAnimHelper.setVisible(lottieView);

            // Posting runs playback on a later pass of the view's message queue, after the
            // visibility change above has been applied.
            lottieView.post(lottieView::playAnimation);
        } else {
            AppCompatImageView imageView2 = playerView2.imgTemplate;
            imageView2.getClass();
            ViewAnimHelper.setVisible(imageView2);

            // Rows are reused, so a row that last showed the animation must stop it here, and each
            // branch sets the visibility of both views.
            lottieView.cancelAnimation();
            ViewAnimHelper.hide(lottieView);

            int resId = aiTemplate.getIdRes();
            AppCompatImageView imageView = playerView2.imgTemplate;
            ImageLoadKt.loadImageWithDefault(imageView, resId, 0, 6);
        }

        CardView topLayout = playerView2.cardTemplate;

        topLayout.getClass();
        // The tag 12 selects which behaviour DispatchLambda runs for this holder and template.
        ViewAnimHelper.setClickListener(topLayout, new DispatchLambda(this, aiTemplate, (byte) 12));
    }
}
