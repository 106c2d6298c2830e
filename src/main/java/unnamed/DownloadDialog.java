package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Shown while an online theme, frame, effect or transition downloads from the asset host: its
 * preview, the percent done, and a close button that calls closeListener (the download goes on).
 */
public final class DownloadDialog extends Dialog {
    public final Activity activity;
    public final View anchor;
    public final String previewUrl;
    public Function0 closeListener;
    public ProgressBar progressBar;
    public TextView txtPercent;

    public DownloadDialog(Activity activity, View anchor, String previewUrl) {
        super(activity);
        this.activity = activity;
        this.anchor = anchor;
        this.previewUrl = previewUrl;
    }

    public DownloadDialog(Activity activity, View anchor) {
        this(activity, anchor, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download);
        setCancelable(false);
        progressBar = findViewById(R.id.progress_download);
        txtPercent = findViewById(R.id.txt_download_percent);
        ImageView preview = findViewById(R.id.img_download_preview);
        if (previewUrl != null && !activity.isDestroyed()) {
            Glide.with(activity).load(previewUrl).into(preview);
        }
        findViewById(R.id.btn_download_close).setOnClickListener(view -> new ActionDispatcher(this, (byte) 9).invoke(view));
    }

    /** The bytes read so far out of the whole; an unknown total (0 or less) shows no percent. */
    public final void updateProgress(long done, long total) {
        if (progressBar == null || total <= 0) {
            return;
        }
        int percent = (int) (done * 100 / total);
        progressBar.setProgress(percent);
        txtPercent.setText(percent + "%");
    }
}
