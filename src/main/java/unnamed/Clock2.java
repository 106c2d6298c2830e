/*
 * Adds time adjustment, a state code and a time reading to SeekableSource.
 */
package unnamed;

public interface Clock2 extends SeekableSource {
   long adjustTime(long time);

   int getState();

   long getTime();
}
