package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the app's own dialog fragments.
 */
public class BaseDialogFragment extends DialogFragment {
}
