/*
 * Watches the lifecycle of one activity, remembering its hash and noting when it starts or is
 * destroyed. When an activity is paused after the tracked one was destroyed, with no start seen
 * and nothing posted yet, it reads the activity's token through a reflected field and compares it
 * with pendingToken and the hash. If both match, it posts a ReflectionTask at the front of the
 * main handler queue. The post happens at most once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

	public boolean started = false;
	public boolean destroyed = false;
	public boolean posted = false;

	public Activity trackedActivity;

	public final int activityHash;

	public Object pendingToken;

	public ActivityLifecycleTracker(Activity activity) {
		trackedActivity = activity;
		activityHash = activity.hashCode();
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		if (trackedActivity == activity) {
			trackedActivity = null;
			destroyed = true;
		}
	}

	@Override
	public final void onActivityPaused(Activity activity) {

		// It acts only once, and only after a destroy with no start seen since construction.
		if (!destroyed || posted || started) return;

		Object token = pendingToken;

		try {

			// Any reflection failure is swallowed by the catch below, leaving posted false.
			Object current = ActivityReflection.tokenField.get(activity);

			if (current != token) return;

			int hash = activity.hashCode();

			if (hash == activityHash) {

				Object q = ActivityReflection.recordField.get(activity);

				// Posting at the front of the queue runs the task before the other pending
				// main-thread messages.
				ActivityReflection.mainHandler.postAtFrontOfQueue(new unnamed.ReflectionTask(q, current, (byte) 2));

				posted = true;
				pendingToken = null;
			}

		} catch (Throwable ignored) {
		}
	}

	@Override
	public final void onActivityResumed(Activity activity) {
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		if (trackedActivity == activity) {
			started = true;
		}
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}
}
