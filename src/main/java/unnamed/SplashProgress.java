package unnamed;

/** The splash screen's loading progress: the value it runs to, and whether it was ended early. */
public final class SplashProgress {
    public int target;
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
