package unnamed;

/**
 * The player's state when an analytics event happened.
 */
public class EngineState {
}
