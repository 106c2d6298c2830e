/*
 * Holds eleven optional Long values that round-trip through an Integer-keyed map. The constructor
 * fills slotN from key N of the map that ImageLoader.parseMap builds from a string, and toMap
 * writes each slot back under the same key.
 */
package unnamed;

import java.util.HashMap;

public final class LongFieldsRecord extends ImageLoader {
    public Long slot0;
    public Long slot1;
    public Long slot10;
    public Long slot2;
    public Long slot3;
    public Long slot4;
    public Long slot5;
    public Long slot6;
    public Long slot7;
    public Long slot8;
    public Long slot9;

    public LongFieldsRecord(String raw) {
        HashMap parsed = ImageLoader.parseMap(raw);
        // When parseMap returns null, every slot stays null. An absent key also leaves its slot
        // null, while a value that is not a Long throws ClassCastException.
        if (parsed != null) {
            this.slot0 = (Long) parsed.get(0);
            this.slot1 = (Long) parsed.get(1);
            this.slot2 = (Long) parsed.get(2);
            this.slot3 = (Long) parsed.get(3);
            this.slot4 = (Long) parsed.get(4);
            this.slot5 = (Long) parsed.get(5);
            this.slot6 = (Long) parsed.get(6);
            this.slot7 = (Long) parsed.get(7);
            this.slot8 = (Long) parsed.get(8);
            this.slot9 = (Long) parsed.get(9);
            this.slot10 = (Long) parsed.get(10);
        }
    }

    @Override
    public final HashMap toMap() {
        // All eleven keys are written, including those whose slots are null.
        HashMap extras = new HashMap();
        extras.put(0, this.slot0);
        extras.put(1, this.slot1);
        extras.put(2, this.slot2);
        extras.put(3, this.slot3);
        extras.put(4, this.slot4);
        extras.put(5, this.slot5);
        extras.put(6, this.slot6);
        extras.put(7, this.slot7);
        extras.put(8, this.slot8);
        extras.put(9, this.slot9);
        extras.put(10, this.slot10);
        return extras;
    }
}
