package unnamed;

/** Whether an image load of its owner has ended, with its image or with an error. */
public final class LoadState {
    public boolean done;
}
