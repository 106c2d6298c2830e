package unnamed;

import com.jalnorex.slideshow.features.edit.EditActivity;

/** The editor's menu flow: the screen whose panels the menu opens. */
public final class EditFlowState {
    public final EditActivity activity;
    /** The same screen, under the name the start's auto-open uses. */
    public final EditActivity host;
    /** The start opened a panel by itself (logged once). */
    public boolean autoOpened;

    public EditFlowState(EditActivity activity) {
        this.activity = activity;
        this.host = activity;
    }
}
