package unnamed;

/** A channel operation's failed result; ClosedState is the closed one. */
public class ChannelState {
    @Override
    public String toString() {
        return "Failed";
    }
}
