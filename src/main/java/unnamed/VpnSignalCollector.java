/*
 * Signal collector that times the span between events and can run a VpnCheckTask on a background
 * executor. Start and view events stamp lastEventTime, but only while active is set.
 * collectSignals reports lastEventTime minus startTime when active, or -1 otherwise. It then hands
 * out pendingDuration and resets it to -1, so each pending value is reported once. Each read and
 * write of the timing fields happens under the object's lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VpnSignalCollector implements unnamed.SignalCollector, unnamed.AsyncSignalSource {

	public static final String[] VPN_PERMISSION_KEYS;

	public final Context context;

	public final ExecutorService executor;

	public long startTime;

	public long lastEventTime;

	public long pendingDuration;

	public boolean active;

	static {
		VPN_PERMISSION_KEYS = new String[]{
				"android:establish_vpn_service",
				"android:establish_vpn_manager"
		};
	}

	public VpnSignalCollector(
			Context context,
			ExecutorService executor,
			String[] permissionKeys) {

		this.startTime = 0L;
		this.lastEventTime = 0L;
		// -1 marks that no duration is pending, and both timestamps start at 0.
		this.pendingDuration = -1L;
		this.active = false;

		this.context = context;
		this.executor = executor;
	}

	@Override
	public final void onStart(HashMap params) {
		recordTimestamp();
	}

	@Override
	public final void collectSignals(HashMap result) {

		recordTimestamp();

		long finalValue;

		synchronized (this) {
			if (active) {
				// For example, a startTime of 1000 and a lastEventTime of 4500 give 3500.
				finalValue = lastEventTime - startTime;
			} else {
				finalValue = -1L;
			}
		}

		result.put("", finalValue);

		synchronized (this) {
			// Reading and resetting in one locked step hands each pending value out once.
			finalValue = pendingDuration;
			pendingDuration = -1L;
		}

		result.put("", finalValue);
	}

	@Override
	public final void onViewEvent(HashMap params, Context context, View view) {
		recordTimestamp();
	}

	public final void recordTimestamp() {
		synchronized (this) {
			if (active) {
				lastEventTime = System.currentTimeMillis();
			}
		}
	}

	@Override
	public final FutureResult collectAsync() {

		// On API 30 and above, the task is wrapped in a Session future, run on the supplied
		// executor, and returned; older versions get the shared null future at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

			unnamed.VpnCheckTask task =
					new unnamed.VpnCheckTask(this, (byte) 0);

			unnamed.Session future =
					new unnamed.Session(Executors.callable(task, null));

			executor.execute(future);

			return future;
		}

		return ImmediateFuture.NULL_FUTURE;
	}
}
