package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import kotlin.jvm.functions.Function1;

/** Visibility shortcuts, click listeners and the call-to-action pulse. */
public final class ViewExtensions {
    /** Clicks closer together than this are taken as one. */
    static final long SINGLE_CLICK_INTERVAL_MS = 600L;

    private ViewExtensions() {
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setOnClick(View view, ClickHandler handler) {
        view.setOnClickListener(handler::invoke);
    }

    /** Runs the action on a click, dropping a second click that comes too soon after. */
    public static void setOnSingleClickListener(View view, Function1 action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick >= SINGLE_CLICK_INTERVAL_MS) {
                    lastClick = now;
                    action.invoke(v);
                }
            }
        });
    }

    /** Scales the view up and down without end, drawing the eye to a button. */
    public static ObjectAnimator startPulse(Activity activity, View view) {
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.06f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.06f));
        pulse.setDuration(700L);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
        return pulse;
    }
}
