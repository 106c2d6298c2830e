package unnamed;

import android.view.View;

import com.jalnorex.slideshow.features.support.SupportAssistantActivity;

/**
 * Keeps the chat's last message in sight: when the input gains focus (kind 3) or when the list
 * is laid out again, as when the keyboard opens (other kinds).
 */
public final class FocusLambda implements View.OnFocusChangeListener, View.OnLayoutChangeListener {
    public final SupportAssistantActivity activity;
    public final byte kind;

    public FocusLambda(SupportAssistantActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.postDelayed(ActivityLambda.scrollToBottom(activity), 200L);
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom < oldBottom) {
            view.post(ActivityLambda.scrollToBottom(activity));
        }
    }
}
