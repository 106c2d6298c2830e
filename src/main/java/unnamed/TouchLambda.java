/*
 * Hides the soft keyboard and clears focus from the message field whenever the chat list is
 * touched.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalnorex.slideshow.features.support.SupportAssistantActivity;

/** A touch on the chat list closes the keyboard; the touch itself goes on to the list. */
public final class TouchLambda implements View.OnTouchListener {
    public final SupportAssistantActivity activity;
    public final ChatContentBinding binding;

    /**
     * The kind argument is not stored or read.
     */
    public TouchLambda(SupportAssistantActivity activity, ChatContentBinding binding, byte kind) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of edtMessage names the window whose keyboard is hidden. Flag 0 adds no
        // extra conditions.
        imm.hideSoftInputFromWindow(binding.edtMessage.getWindowToken(), 0);
        binding.edtMessage.clearFocus();
        // Returning false leaves the event unconsumed, so the list still scrolls and handles its
        // own clicks.
        return false;
    }
}
