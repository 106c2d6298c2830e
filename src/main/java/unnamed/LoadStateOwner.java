package unnamed;

/** Something whose image load AnimationClearListener (kind 1) marks as done, with its image or an error. */
public class LoadStateOwner {
    public boolean done;
}
