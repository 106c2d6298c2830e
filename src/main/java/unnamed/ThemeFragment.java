package unnamed;

import androidx.fragment.app.Fragment;

/** The theme screen's fragment that ConfigProvider's id 13 hands out, a new one on each call. */
public final class ThemeFragment extends Fragment {
}
