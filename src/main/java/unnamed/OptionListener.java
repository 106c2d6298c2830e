package unnamed;

/**
 * Told which option of the edit screen's option list was chosen.
 */
public interface OptionListener {
    void onOptionSelected(OptionItem optionItem);
}
