package unnamed;

/** Something whose image load AnimationClearListener (kind 1) marks as done. */
public class LoadStateOwner {
    public final LoadState state = new LoadState();
}
