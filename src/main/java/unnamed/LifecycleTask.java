/*
 * A Runnable that applies one action to an AdActivity, chosen by its opcode byte when it runs.
 */
package unnamed;

public final class LifecycleTask implements Runnable {

    public final byte opcode;
    public final AdActivity target;
    public LifecycleTask(AdActivity target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Opcodes 0, 1, 4 and 6 all destroy the target. 2 pauses it, 3 resumes it, and 5
        // dispatches an "onSdkImpression" event. Any other value falls through to runDefault.
        switch (this.opcode) {
            case 0:
                target.destroy();
                break;
            case 1:
                target.destroy();
                break;
            case 2:
                target.onPause();
                break;
            case 3:
                target.onResume();
                break;
            case 4:
                target.destroy();
                break;
            case 5:
                target.dispatchEvent("onSdkImpression", new Event(0));
                break;
            case 6:
                target.destroy();
                break;
            default:
                target.runDefault();
        }
    }
}
