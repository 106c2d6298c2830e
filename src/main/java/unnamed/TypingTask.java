/*
 * Types out a bot message in its holder. Each run shows one more character of text in the holder's
 * second child and reposts itself on the holder's handler 15 ms later. The shared position counter
 * carries the progress between runs, and once the whole text has been shown the message id goes to
 * the listener.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.jalnorex.slideshow.features.support.ChatMessage;

import kotlin.jvm.internal.Ref;

/**
 * Reveals a bot message one more character every 15 ms, then reports the message id as shown.
 */
public final class TypingTask implements Runnable {
    public final Ref.IntRef position;
    public final SpannableStringBuilder text;
    public final BotMessageHolder holder;
    public final ChatListener listener;
    public final ChatMessage message;

    public TypingTask(Ref.IntRef position, SpannableStringBuilder text, BotMessageHolder holder, ChatListener listener, ChatMessage message, byte kind) {
        this.position = position;
        this.text = text;
        this.holder = holder;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        // The check is inclusive, so the full text is shown once before the callback: with a
        // 3-character text starting at 0, runs show 0, 1, 2 and 3 characters, and the fifth run
        // reports.
        if (position.element <= text.length()) {
            ((TextView) holder.binding.secondChild).setText(text.subSequence(0, position.element));
            position.element++;
            holder.handler.postDelayed(this, 15L);
        } else {
            listener.invoke(message.getId());
        }
    }
}
