package unnamed;

/**
 * Receives an ad SDK's start-up messages.
 */
public interface MessageHandler {
}
