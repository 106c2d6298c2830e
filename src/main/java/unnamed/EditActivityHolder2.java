/*
 * Holds one final reference to an EditActivity, set once in the constructor.
 */
package unnamed;

import com.jalnorex.slideshow.features.edit.EditActivity;

public final class EditActivityHolder2 {
    public final EditActivity activity;

    public EditActivityHolder2(EditActivity activity) {
        this.activity = activity;
    }
}
