package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * The result (kind 0) or failure (kind 1) of loading an online preview animation. It applies only
 * while the view still shows that link (its tag), as rows are recycled.
 */
public final class LottieLoadCallback implements LottieListener {
    public final LottieAnimationView view;
    public final String url;
    public final byte kind;

    public LottieLoadCallback(LottieAnimationView view, String url, byte kind) {
        this.view = view;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        if (!url.equals(view.getTag())) {
            return;
        }
        if (kind == 0) {
            view.setComposition((LottieComposition) result);
            view.setRepeatCount(-1);
            view.playAnimation();
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
