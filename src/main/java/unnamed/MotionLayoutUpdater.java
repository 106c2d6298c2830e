/*
 * Runnable that calls a() on the given MotionLayout's e0 field when run; every kind value takes
 * this same path.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionLayoutUpdater implements Runnable {
    public final byte kind;
    public final MotionLayout layout;

    public MotionLayoutUpdater(MotionLayout motionLayout, byte kind) {
        this.kind = kind;
        this.layout = motionLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.layout.e0.a();
                return;
            default:
                this.layout.e0.a();
                return;
        }
    }
}
