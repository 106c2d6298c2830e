package unnamed;

/**
 * Holds the edit menu's binding for the listeners that show or hide its pro badge.
 */
public final class EditScreenHost {
    public final SlideshowEditBinding binding;

    public EditScreenHost(SlideshowEditBinding binding) {
        this.binding = binding;
    }
}
