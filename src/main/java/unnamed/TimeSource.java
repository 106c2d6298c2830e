package unnamed;

/**
 * Adds rate, length and time mapping to SeekMap's contract.
 */
public interface TimeSource extends SeekMap {

   int getRate();

   long getLength();

   long mapTime(long value);
}
