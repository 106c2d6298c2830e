package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * Adds rate, length and time mapping to media3 SeekMap's contract.
 */
public interface TimeSource extends SeekMap {

   int getRate();

   long getLength();

   long mapTime(long value);
}
