/*
 * Mutable holder of a playback speed and a start and end time; the no-argument constructor leaves
 * all three at zero.
 */
package unnamed;

public final class TimeRange {
    public float speed;
    public int startTime;
    public int endTime;

    public TimeRange(float speed, int startTime, int endTime) {
        this.speed = speed;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TimeRange() {

    }
}
