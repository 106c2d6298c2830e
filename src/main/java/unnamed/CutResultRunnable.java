package unnamed;

import android.view.View;

import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.views.crystalrangeseekbar.CrystalRangeSeekbar;

/**
 * The music cut panel's steps, by kind. 0 runs once the panel has slid away: the editor's panels
 * come back and the screen takes touches again. 2 (cut done) and 3 (cut failed, the uncut track
 * stays) hide the cutting overlay, close the panel and mark the track in the music list. As the
 * panel's range listener (9), a released range becomes the cut's start and end, and the preview
 * plays it from its start.
 */
public final class CutResultRunnable implements Runnable, CrystalRangeSeekbar.OnRangeSeekbarFinalValueListener {
    public final VideoExporter task;
    public final byte kind;

    public CutResultRunnable(VideoExporter task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        EditActivity activity = task.activity;
        EditVideoBinding binding = (EditVideoBinding) activity.getBinding();
        switch (kind) {
            case 0:
                binding.lock.setVisibility(View.GONE);
                binding.editPanel.setVisibility(View.VISIBLE);
                binding.musicPanel.setVisibility(View.VISIBLE);
                binding.optionsPanel.setVisibility(View.VISIBLE);
                binding.previewPanel.setVisibility(View.VISIBLE);
                binding.bottomBar.setVisibility(View.VISIBLE);
                ViewAnimHelper.setVisible(binding.overlayLayout);
                return;
            default:
                binding.rlCutMusic.setVisibility(View.GONE);
                task.cancelPendingUpdates();
                task.resetAndShow();
                activity.getMusicController().refreshSelection();
        }
    }

    @Override
    public void finalValue(Number minValue, Number maxValue) {
        task.processedFrames = minValue.intValue();
        task.totalFrames = maxValue.intValue();
        task.retryCount = 0;
        task.updateProgress();
    }
}
