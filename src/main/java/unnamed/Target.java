package unnamed;

/**
 * What an observed result or error is delivered to.
 */
public interface Target {
}
