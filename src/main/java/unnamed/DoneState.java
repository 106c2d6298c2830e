package unnamed;

/** The state of a channel that has finished without a value to hand on (beside ClosedState). */
public final class DoneState extends ChannelState {
}
