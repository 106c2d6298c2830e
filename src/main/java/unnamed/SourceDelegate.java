package unnamed;

/**
 * What a value callback hands its latest frame values to.
 */
public interface SourceDelegate {
}
