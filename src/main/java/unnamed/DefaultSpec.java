/*
 * Holds two shared instances, primary and secondary, of an otherwise empty subclass.
 */
package unnamed;

public final class DefaultSpec extends BaseVideoAiState {
    public static final DefaultSpec primary = new DefaultSpec();
    public static final DefaultSpec secondary = new DefaultSpec();
}
