package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The quality panel of the editor and its pro badge.
 */
public final class QualityHost {
    private final Views binding;

    public QualityHost(AppCompatImageView proIcon) {
        this.binding = new Views(proIcon);
    }

    public Views getBinding() {
        return binding;
    }

    public static final class Views {
        public final AppCompatImageView proIcon;

        Views(AppCompatImageView proIcon) {
            this.proIcon = proIcon;
        }
    }
}
