package unnamed;

/**
 * Hears which text of a list of texts was tapped.
 */
public interface TemplateTextAction {
    void invoke(String text);
}
