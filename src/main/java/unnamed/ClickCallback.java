package unnamed;

/** A data binding that handles the clicks of its views by their source id. */
public interface ClickCallback {
    void onClick(int sourceId);
}
