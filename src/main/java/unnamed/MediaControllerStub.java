/*
 * Adapts an analytics interface onto a measurement manager. Calls that return nothing queue a task
 * on the session and return at once. Getters queue a task that fills a BundleResultReceiver, then
 * block on awaitBundle with a timeout and pull a typed value out of the bundle. A byte passed to
 * each task chooses its operation, and some reads go straight to the session without a task.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MediaControllerStub implements AnalyticsBridge {
    public final MeasurementAnalyticsManager session;

    public MediaControllerStub(MeasurementAnalyticsManager session) {
        this.session = session;
    }

    @Override
    public final String getGmpAppId() {
        BundleResultReceiver idResult = new BundleResultReceiver();
        session.execute(new CallbackDispatchTask(session, idResult, (byte) 4));
        // The 500 passed to awaitBundle bounds how long the caller blocks for the task's answer.
        return (String) BundleResultReceiver.extractValue(String.class, idResult.awaitBundle(500L));
    }

    @Override
    public final String getCurrentScreenName() {
        BundleResultReceiver bundleResultReceiver = new BundleResultReceiver();
        // Selector 1 asks for the screen name; the getters differ only in this byte, the wait and
        // the expected type.
        session.execute(new CallbackDispatchTask(session, bundleResultReceiver, (byte) 1));
        return (String) BundleResultReceiver.extractValue(String.class, bundleResultReceiver.awaitBundle(500L));
    }

    @Override
    public final String getCurrentScreenClass() {
        BundleResultReceiver bundleResultReceiver = new BundleResultReceiver();
        session.execute(new CallbackDispatchTask(session, bundleResultReceiver, (byte) 2));
        return (String) BundleResultReceiver.extractValue(String.class, bundleResultReceiver.awaitBundle(500L));
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return session.getConditionalUserProperties(origin, name);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        // Queued on the session; this method does not wait for the task to run.
        session.execute(new ExceptionTask(session, bundle, (byte) 0));
    }

    @Override
    public final void logEvent(String origin, Bundle params, String name) {
        session.execute(new UserPropertiesTask(session, origin, name, params, true, (byte) 2));
    }

    @Override
    public final String getAppInstanceId() {
        BundleResultReceiver bundleResultReceiver = new BundleResultReceiver();
        session.execute(new CallbackDispatchTask(session, bundleResultReceiver, (byte) 0));
        // Waits only 50, a tenth of the other getters, so it gives up sooner.
        return (String) BundleResultReceiver.extractValue(String.class, bundleResultReceiver.awaitBundle(50L));
    }

    @Override
    public final void clearConditionalUserProperty(String origin, Bundle params, String name) {
        session.execute(new ConditionalPropertiesTask(session, origin, name, params, (byte) 1));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        // The session answers directly, with no task and no wait.
        return session.getIntegerValue(origin);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return session.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        session.execute(new AdUnitExposureTask(session, adUnitId, (byte) 1));
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        session.execute(new AdUnitExposureTask(session, adUnitId, (byte) 0));
    }

    @Override
    public final long generateEventId() {
        BundleResultReceiver receiver = new BundleResultReceiver();
        session.execute(new CallbackDispatchTask(session, receiver, (byte) 3));
        Long result = (Long) BundleResultReceiver.extractValue(Long.class, receiver.awaitBundle(500L));
        if (result == null) {
            // No answer in time: fall back to a locally generated id.
            long nanoTime = System.nanoTime();
            session.logger.getClass();
            // Seed example: a nanoTime of 5 XOR a currentTimeMillis of 3 gives 6. The random long
            // from that seed then has the pre-incremented counter added, so two fallbacks with the
            // same seed still differ.
            long seed = nanoTime ^ System.currentTimeMillis();
            return new Random(seed).nextLong() + ++session.eventCount;
        }
        return result;
    }
}
