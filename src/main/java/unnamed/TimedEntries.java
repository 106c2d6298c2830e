package unnamed;

import java.util.ArrayList;

/** Entries that change at known times: the times in order, and the entries shown at a time. */
public interface TimedEntries {
    int getTimeCount();

    long getTime(int index);

    ArrayList getEntriesAt(long timeUs);
}
