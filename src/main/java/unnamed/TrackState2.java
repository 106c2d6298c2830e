/*
 * Holds per-name filter state: two BitSets indexed by filter id, a map from filter id to the
 * latest timestamp in seconds, and a map from filter id to a list of sequence timestamps in
 * seconds. apply merges one FilterResult into all of them, taking the filter id from an
 * EventFilter for type 0 and from a PropertyFilter otherwise. Whether sequence lists are reset or
 * deduplicated depends on a feature flag checked per name through the host's service config.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TrackState2 {

    public final String name;
    public final Host host;
    public final BitSet valueFlags;
    public final BitSet presenceFlags;
    public FilterConfig config;
    /**
     * True only for state built by the first constructor, which also leaves config null.
     */
    public final boolean isNew;
    public final Event timestamps;
    public final Event timestampLists;

    public TrackState2(Host host, String name) {
        this.host = host;
        this.name = name;
        this.isNew = true;
        this.presenceFlags = new BitSet();
        this.valueFlags = new BitSet();
        this.timestamps = new Event(0);
        this.timestampLists = new Event(0);
    }

    public TrackState2(Host host, String name, FilterConfig config, BitSet presenceFlags, BitSet valueFlags, Event timestamps, Event latestTimestamps) {
        this.host = host;
        this.name = name;
        this.presenceFlags = presenceFlags;
        this.valueFlags = valueFlags;
        this.timestamps = timestamps;
        // The list map is not taken from the caller; it is rebuilt below from the latest
        // timestamps.
        this.timestampLists = new Event(0);

        Set keys = latestTimestamps.keySet();
        Iterator keyIterator = keys.iterator();

        Config lists = timestampLists;

        // Every stored timestamp starts its own single-entry list.
        while (keyIterator.hasNext()) {
            Integer key = (Integer) keyIterator.next();
            List list = new ArrayList<Long>();
            list.add((Long) latestTimestamps.get(key));
            lists.put(key, list);
        }

        isNew = false;
        this.config = config;
    }

    /** Records one filter result into the flag sets and the timestamp maps. */
    public final void apply(FilterResult result) {

        ServiceContext service = (ServiceContext) this.host.service;

        int filterId;
        switch (result.type) {
            case 0:
                filterId = ((EventFilter) result.filter).getFilterId();
                break;
            default:
                filterId = ((PropertyFilter) result.filter).getFilterId();
                break;
        }

        // A null flag leaves that bit as it was.
        if (result.valueFlag != null) {
            valueFlags.set(filterId, result.valueFlag);
        }

        if (result.presenceFlag != null) {
            presenceFlags.set(filterId, result.presenceFlag);
        }

        if (result.timestamp != null) {
            Config latest = timestamps;
            Long current = (Long) latest.get(filterId);
            // Milliseconds become whole seconds, so 1500 becomes 1; the stored value changes only
            // when the new one is later, so the map holds the maximum for each filter.
            long seconds = result.timestamp / (long) 1000;
            if (current == null || seconds > current) {
                latest.put(filterId, seconds);
            }
        }

        if (result.sequenceTimestamp != null) {
            Config lists = timestampLists;
            List list = (List) lists.get(filterId);
            if (list == null) {
                list = new ArrayList();
                lists.put(filterId, list);
            }

            // Non-event results replace the list with the new value, while event results add to
            // it.
            boolean clearFirst;
            switch (result.type) {
                case 0:
                    clearFirst = false;
                    break;
                default:
                    clearFirst = true;
                    break;
            }

            if (clearFirst) {
                list.clear();
            }

            FlagInit.ensure();
            FeatureConfig featureConfig = service.config;
            Flag flag = Flags.DEDUPE_SEQUENCE_TIMESTAMPS;

            boolean reset = false;
            // With the flag on, an event filter that reports resetsTimestamps also clears the list
            // before the new value is added.
            if (featureConfig.isEnabled(this.name, flag)) {
                switch (result.type) {
                    case 0:
                        reset = ((EventFilter) result.filter).resetsTimestamps();
                        break;
                    default:
                        break;
                }

                if (reset) {
                    list.clear();
                }
            }

            FlagInit.ensure();
            boolean dedupe = service.config.isEnabled(this.name, flag);

            // With the flag on, a second value is skipped if it is already present, so 2100 and
            // 2900 both become 2 and are stored once; with the flag off, every value is appended.
            if (dedupe) {
                long seconds = result.sequenceTimestamp / (long) 1000;
                if (!list.contains(seconds)) {
                    list.add(seconds);
                    return;
                }
            } else {
                list.add(result.sequenceTimestamp / (long) 1000);
            }
        }
    }
}
