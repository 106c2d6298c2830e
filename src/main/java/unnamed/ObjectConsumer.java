package unnamed;

/** Takes one value: CallbackDispatcher's preview result hand-off (kind 12). */
public interface ObjectConsumer {
    public void accept(Object value);
}
