package unnamed;

/** Receives a chat row's event: the message id whose text finished showing, or a suggestion. */
public interface ChatListener {
    Object invoke(Object value);
}
