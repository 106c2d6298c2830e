/*
 * Inflates dialog_extract_progress once and sets it as the content view, then looks each view up
 * into Binding from that same root. The cancel view is wired to ActionClickListener with this
 * dialog and code 6. setProgress keeps the bar and the percentage text in step.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Progress of an audio extraction; its cancel button asks whether to stop the FFmpeg run (ActionClickListener 6). */
public final class ExtractProgressDialog extends Dialog {
    public final Binding binding;
    public final Object owner;

    /** The dialog's views. */
    public static final class Binding {
        public final AppCompatTextView textMessage;
        public final ProgressBar progressBar;
        public final AppCompatTextView textProgress;
        public final View cancel;

        Binding(View root) {
            textMessage = root.findViewById(R.id.text_message);
            progressBar = root.findViewById(R.id.progress_bar);
            textProgress = root.findViewById(R.id.text_progress);
            cancel = root.findViewById(R.id.txt_cancel);
        }
    }

    public ExtractProgressDialog(Context context, Object owner) {
        super(context);
        this.owner = owner;
        // Inflated without a parent, and setContentView then attaches the root to the dialog's
        // window.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_extract_progress, null);
        setContentView(root);
        // Built after setContentView from the same root, so the fields point at the views that are
        // actually shown.
        binding = new Binding(root);
        binding.cancel.setOnClickListener(new ActionClickListener(this, (byte) 6));
    }

    public void setProgress(int percent) {
        binding.progressBar.setProgress(percent);
        // Both views take the same number: 45 sets the bar to 45 and the text to "45%".
        binding.textProgress.setText(percent + "%");
    }
}
