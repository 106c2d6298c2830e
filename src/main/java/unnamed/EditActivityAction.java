package unnamed;

import com.jalnorex.slideshow.features.edit.EditActivity;

import kotlin.Unit;

/**
 * The editor's answers to the high quality offer. Kind 24: the upgrade went through, so the
 * export runs at 1080. Kind 25: the sheet was closed, so the preview plays on. Kind 26: the user
 * went on without the offer, so the export runs at the chosen quality.
 */
public final class EditActivityAction implements Callback {
    public final EditActivity activity;
    public final byte kind;

    public EditActivityAction(EditActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24:
                activity.getEditState().videoResolution = 1080;
                ExportStarter.start(activity);
                break;
            case 25:
                activity.resumePreview();
                break;
            default:
                ExportStarter.start(activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
