/*
 * Looks up the row's four views by id once, in the constructor, so code can set them directly; the
 * layout has no binding variables or observed fields, so the data-binding hooks do nothing and
 * setVariable accepts no variable.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of item_no_music, the row that plays the slideshow without music. */
public final class NoMusicBinding extends androidx.databinding.ViewDataBinding {
    public static final int LAYOUT_ID = R.layout.item_no_music;
    public final RelativeLayout container;
    public final ImageView tickIcon;
    public final AppCompatImageView extraIcon;
    public final TextView titleView;

    public NoMusicBinding(View root) {
        // Passes no data-binding component and zero observable fields.
        super(null, root, 0);
        this.container = root.findViewById(R.id.rl_choose_no_music);
        this.tickIcon = root.findViewById(R.id.btn_tick_no_music);
        this.extraIcon = root.findViewById(R.id.img_no_music);
        this.titleView = root.findViewById(R.id.txt_no_music);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The rebind this asks for applies nothing, since executeBindings is empty and
        // hasPendingBindings stays false.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
