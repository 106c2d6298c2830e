package unnamed;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.List;

/**
 * A modal progress dialog (the smart-choosing layout) shown while photos load or a generation is
 * prepared; the library shows its smart choice's count in it. dismissRequested
 * tells a pending show that the dialog was already closed.
 */
public final class LoadingDialog extends Dialog {
    public boolean dismissRequested;
    public final ProgressBar progressBar;
    private final SmartChoosingBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        binding = new SmartChoosingBinding(LayoutInflater.from(context).inflate(R.layout.dialog_smart_choosing, null, false));
        progressBar = binding.progressBar;
        setContentView(binding.getRoot());
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The library's one-tap create: the messages take turns while it shows, and onDone runs when
     * it closes by itself (not through dismissRequested).
     */
    public LoadingDialog(Context context, Runnable onDone, List<Integer> messages) {
        this(context);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable next = new Runnable() {
            private int shown;

            @Override
            public void run() {
                binding.txtSmartChoosing.setText(messages.get(shown++ % messages.size()));
                handler.postDelayed(this, 1500L);
            }
        };
        setOnShowListener(dialog -> next.run());
        setOnDismissListener(dialog -> {
            handler.removeCallbacks(next);
            if (!dismissRequested) {
                onDone.run();
            }
        });
    }

    public final SmartChoosingBinding getBinding() {
        return binding;
    }

    /** Moves the bar to progress of max over durationMs. */
    public void update(int progress, int max, long durationMs) {
        progressBar.setMax(max);
        ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), progress).setDuration(durationMs).start();
    }
}
