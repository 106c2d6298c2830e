/*
 * Runnable that hands its stored task and target to one of two static methods of hhw: dispatch
 * kind 0 selects one, and every other kind selects the other.
 */
package unnamed;

import com.bytedance.sdk.component.zg.zmn.hhw;

public final class DispatchRunnable4 implements Runnable {

	public final byte dispatchKind;

	public final Runnable task;

	public final hhw target;

	public DispatchRunnable4(hhw target, Runnable task, byte dispatchKind) {
		this.dispatchKind = dispatchKind;
		this.target = target;
		this.task = task;
	}

	@Override
	public final void run() {

		byte dispatchKind = this.dispatchKind;

		Runnable task = this.task;
		hhw target = this.target;

		switch (dispatchKind) {

			case 0:
				hhw.a(target, task);
				return;

			default:
				hhw.b(target, task);
		}
	}
}
