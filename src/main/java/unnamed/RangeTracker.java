/*
 * Stores a raw start and end and mirrors them into startValue and endValue, swapped when reversed
 * is set.
 */
package unnamed;

public final class RangeTracker {
    public int endValue;
    public int inputEnd;
    public int inputStart;
    public int lastEnd;
    public int lastStart;
    public boolean reversed;
    public int startValue;
    public boolean hasInput;

    public RangeTracker() {
        super();
    }

    public final void setRawRange(int start, int end) {
        this.inputStart = start;
        this.inputEnd = end;
        // A side equal to Integer.MIN_VALUE leaves its target unchanged: reversed with
        // setRawRange(10, MIN_VALUE) keeps startValue and sets endValue to 10.
        this.hasInput = true;
        if(this.reversed) {
            if(end != 0x80000000) {
                this.startValue = end;
            }

            if(start != 0x80000000) {
                this.endValue = start;
            }
        }
        else {
            if(start != 0x80000000) {
                this.startValue = start;
            }

            if(end != 0x80000000) {
                this.endValue = end;
            }
        }
    }
}
