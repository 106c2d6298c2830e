/*
 * Runnable that, when run, passes its stored target to one of three static methods of f1, chosen
 * by the action byte: 0, 1, or any other value.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {

	public final byte action;

	public final com.applovin.impl.f1 target;

	public ActionRunnable2(com.applovin.impl.f1 target, byte action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void run() {

		byte action = this.action;
		com.applovin.impl.f1 target = this.target;

		switch (action) {

			case 0:
				com.applovin.impl.f1.i(target);
				return;

			case 1:
				com.applovin.impl.f1.d(target);
				return;

			default:
				com.applovin.impl.f1.e(target);
		}
	}
}
