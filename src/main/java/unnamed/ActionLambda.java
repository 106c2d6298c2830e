package unnamed;

import android.text.Editable;

import com.jalnorex.slideshow.features.support.SupportAssistantActivity;

/**
 * A button of the support chat: built (binding, activity) it closes the screen, built
 * (activity, binding) it sends the typed message and clears the field.
 */
public final class ActionLambda implements ClickHandler {
    public final SupportAssistantActivity activity;
    public final ChatContentBinding binding;
    public final boolean send;

    public ActionLambda(ChatContentBinding binding, SupportAssistantActivity activity) {
        this.activity = activity;
        this.binding = binding;
        this.send = false;
    }

    public ActionLambda(SupportAssistantActivity activity, ChatContentBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.send = true;
    }

    @Override
    public Object invoke(Object view) {
        if (!send) {
            activity.finishScreen();
            return null;
        }
        Editable text = binding.edtMessage.getText();
        activity.getViewModel().sendUserMessage(text == null ? "" : text.toString());
        binding.edtMessage.setText("");
        return null;
    }
}
