package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

/** Chat row of the assistant's answer; typingTask reveals a new answer letter by letter. */
public final class BotMessageHolder extends RecyclerView.ViewHolder {
    public final TwoChildBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TypingTask typingTask;

    public BotMessageHolder(TwoChildBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
