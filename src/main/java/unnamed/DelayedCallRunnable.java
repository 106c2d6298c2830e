/*
 * Captures a PlaybackController, a boolean and a long time, and forwards them to the controller's
 * target through update(time, flag) when run. All of its state is fixed at construction, so one
 * instance repeats the same call each time it runs.
 */
package unnamed;

public final class DelayedCallRunnable implements Runnable {
    public final byte variant;
    public final PlaybackController controller;
    public final boolean flag;
    public final long time;

    public DelayedCallRunnable(PlaybackController playbackController, boolean flag, long time, byte variant) {
        this.variant = variant;
        this.controller = playbackController;
        this.flag = flag;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte variant = this.variant;
        long time = this.time;
        boolean flag = this.flag;
        PlaybackController playbackController = this.controller;
        switch (variant) {
            case 0:
                playbackController.target.update(time, flag);
                break;
            case 1:
                playbackController.target.update(time, flag);
                break;
            default:
                playbackController.target.update(time, flag);
                break;
        }
    }
}
