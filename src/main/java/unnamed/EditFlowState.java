package unnamed;

import com.jalnorex.slideshow.features.edit.EditActivity;

/** The editor's menu flow: the screen whose panels the menu opens. */
public final class EditFlowState {
    public final EditActivity activity;

    public EditFlowState(EditActivity activity) {
        this.activity = activity;
    }
}
