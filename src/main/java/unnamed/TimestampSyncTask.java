/*
 * Reflective call that fills timestamp fields of a SessionRecord held by the listener wrapper.
 * Mode 1, built from a Context, resets the two context timestamps to -1, calls the cached method
 * with the context and caches its two-element list result in extra for later runs. Mode 0, built
 * from a View and Activity, calls the method with the view, the activity and a flag from the theme
 * repository. It copies two timestamps into the record, plus a string when the flag is set. Each
 * field write calls copyOnWrite first, so the wrapped record can be mutated.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class TimestampSyncTask extends ReflectiveCall {
    /**
     * 0 fills the view fields and any other value the context fields; it is fixed by which
     * constructor built the task.
     */
    public final byte mode;
    public Object extra;
    public final Object target;

    public TimestampSyncTask(ReflectionLoader loader, SessionRecordBuilder builder, int index, Context target) {
        super(loader, "",
                "", builder, index, 31);
        this.mode = 1;
        this.extra = null;
        // extra starts null, so the first run in this mode calls the method and later runs reuse
        // the cached list.
        this.target = target;
    }

    public TimestampSyncTask(ReflectionLoader loader, SessionRecordBuilder builder, int index, View target, Activity activity) {
        super(loader, "",
                "", builder, index, 62);
        this.mode = 0;
        this.target = target;
        this.extra = activity;
    }

    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        switch (mode) {
            case 0: {
                View target = (View) this.target;
                // A null view skips the call and leaves the record unchanged.
                if (target != null) {
                    Object[] arguments = new Object[3];
                    arguments[0] = target;
                    FlagKey vpnDetectionKey = AdConstants.vpnDetectionFlag;
                    Boolean shouldCheckVpn = (Boolean) AppRepositories.INSTANCE.themeRepository.getValue(vpnDetectionKey);
                    // The same flag value decides both the third argument and whether index 2 of
                    // the result is read.
                    boolean checkVpn = shouldCheckVpn;
                    arguments[1] = (Activity) this.extra;
                    arguments[2] = shouldCheckVpn;
                    // Static invocation with a null receiver. The result must hold Longs at
                    // indexes 0 and 1, and a String at index 2 when the flag is set.
                    Object[] timestampValues = (Object[]) this.cachedMethod.invoke(null, arguments);
                    AbstractWrapper timestampHolder = this.listener;
                    // The writes are grouped under the wrapper's lock so the record's view fields
                    // change together.
                    synchronized (timestampHolder) {
                        long timestamp1 = (Long) timestampValues[0];
                        timestampHolder.copyOnWrite();
                        SessionRecord record1 = (SessionRecord) timestampHolder.instance;
                        record1.setViewFirstValue(timestamp1);
                        long timestamp2 = (Long) timestampValues[1];
                        timestampHolder.copyOnWrite();
                        SessionRecord record2 = (SessionRecord) timestampHolder.instance;
                        record2.setViewSecondValue(timestamp2);
                        if (checkVpn) {
                            String vpnFlag = (String) timestampValues[2];
                            timestampHolder.copyOnWrite();
                            SessionRecord record3 = (SessionRecord) timestampHolder.instance;
                            record3.setViewExtraValue(vpnFlag);
                        }
                    }
                }
                return;
            }
            default: {
                AbstractWrapper timestampHolder = this.listener;
                timestampHolder.copyOnWrite();
                SessionRecord record1 = (SessionRecord) timestampHolder.instance;
                // Resetting to -1 before the call means both fields stay -1 when the method gives
                // no usable list.
                record1.setContextFirstValue(-1L);
                timestampHolder.copyOnWrite();
                SessionRecord record2 = (SessionRecord) timestampHolder.instance;
                record2.setContextSecondValue(-1L);
                Context appContext = (Context) this.target;
                if (appContext == null) {
                    // A null target falls back to the application-wide context holder.
                    appContext = AppContextHolder.context;
                }
                List params = (List) this.extra;
                if (params == null) {
                    // A null result is cached as null, so the next run calls the method again.
                    params = (List) this.cachedMethod.invoke(null, appContext);
                    this.extra = params;
                }
                // Only a list of exactly two elements is copied; a null list or any other size
                // leaves both fields at -1.
                if (params != null && params.size() == 2) {
                    synchronized (timestampHolder) {
                        long timestamp1 = (Long) ((List) this.extra).get(0);
                        timestampHolder.copyOnWrite();
                        SessionRecord record3 = (SessionRecord) timestampHolder.instance;
                        record3.setContextFirstValue(timestamp1);
                        long timestamp2 = (Long) ((List) this.extra).get(1);
                        timestampHolder.copyOnWrite();
                        SessionRecord record4 = (SessionRecord) timestampHolder.instance;
                        record4.setContextSecondValue(timestamp2);
                    }
                }
                return;
            }
        }
    }
}
