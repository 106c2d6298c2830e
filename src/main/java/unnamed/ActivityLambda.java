package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.jalnorex.slideshow.features.support.ChatViewModel;
import com.jalnorex.slideshow.features.support.SupportAssistantActivity;

import java.util.List;

/**
 * The support chat screen's callbacks, chosen by kind: 0 a suggestion was tapped or a message
 * finished showing, 1 connect, 2 the messages changed, 3 the saved conversation was restored,
 * 4 the conversation id arrived, 5 an error, 6 write an e-mail.
 */
public final class ActivityLambda implements ClickHandler, ChatListener {
    public final SupportAssistantActivity activity;
    public final byte kind;

    public ActivityLambda(SupportAssistantActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The list scrolls to its last message (SwitchRunnable kind 19). */
    public static Runnable scrollToBottom(SupportAssistantActivity activity) {
        return new SwitchRunnable(activity.messageAdapter, activity, (byte) 19);
    }

    @Override
    public Object invoke(Object value) {
        SupportAssistantActivity activity = this.activity;
        ChatViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 0:
                if (value instanceof String) {
                    viewModel.sendUserMessage((String) value);
                } else {
                    scrollToBottom(activity).run();
                }
                break;
            case 1:
                // Connect: still offline, the connection settings open; back online, the chat shows.
                new DispatchTask3(activity, (byte) 17).invoke();
                break;
            case 2:
                activity.messageAdapter.differ.submitList((List) value, scrollToBottom(activity));
                break;
            case 3:
                if (Boolean.TRUE.equals(value)) {
                    activity.dismissPopup();
                }
                break;
            case 4:
                if (value != null) {
                    activity.updateSendState();
                }
                break;
            case 5:
                if (value != null) {
                    activity.showOfflineState();
                }
                break;
            default:
                activity.startActivity(Intent.createChooser(
                        new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null)),
                        "Send email..."));
                break;
        }
        return null;
    }
}
