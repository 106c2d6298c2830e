package unnamed;

import com.jalnorex.slideshow.features.edit.EditActivity;

/**
 * The editor's music cut panel: the chosen range of the track in whole seconds and where the cut
 * preview plays, shown in the panel's time text.
 */
public final class MusicCutController {
    public final EditActivity activity;
    public int startSecond;
    public int endSecond;
    /** The preview position, in seconds from the track's start. */
    public int playPosition;

    public MusicCutController(EditActivity activity) {
        this.activity = activity;
    }

    /** Shows the preview position within the range and the range's length, as "00:05/00:30". */
    public final void update() {
        int played = Math.max(0, playPosition - startSecond);
        ((ActivityEditBinding) activity.getBinding()).cutTimeText.setText(
                TimeFormatter.formatSeconds(played) + "/" + TimeFormatter.formatSeconds(endSecond - startSecond));
    }
}
