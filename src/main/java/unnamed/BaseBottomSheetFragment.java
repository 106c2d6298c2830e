package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets: a material bottom sheet dialog fragment that hands the bottom
 * inset of the system bars and the keyboard to applyBottomInset, so a sheet can pad its content
 * above them.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                int bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime()).bottom;
                applyBottomInset(bottom);
                return insets;
            });
            ViewCompat.requestApplyInsets(view);
        }
    }

    /** Called with the bottom inset in pixels; a sheet that pads its content overrides it. */
    public void applyBottomInset(int bottomPx) {
    }
}
