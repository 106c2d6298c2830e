/*
 * Gathers the channel masks reported by a device's audio profiles into one ordered collection.
 * Profiles with encapsulation type 1 are skipped, as are profiles whose format AudioFormats does
 * not support. The masks are sorted by ChannelMaskComparator.KEY in reverse order and then copied
 * into a ChannelMasks value.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public abstract class AudioChannels {
  public static final ChannelMaskList DEFAULT_CHANNEL_MASKS = ChannelMasks.of(12);

  public static ChannelMasks supportedChannelMasks(AudioDeviceInfo deviceInfo) {
    List<AudioProfile> audioProfiles = deviceInfo.getAudioProfiles();
    // Because the set uses this comparator, masks whose keys compare equal are kept only once,
    // even if several profiles report them.
    TreeSet<Integer> supportedChannelMasks =
        new TreeSet<>(
            Comparator.comparing(ChannelMaskComparator.KEY).reversed());
    for (AudioProfile audioProfile : audioProfiles) {
      // Encapsulation type 1 is IEC 61937.
      if (audioProfile.getEncapsulationType() == 1
          || !AudioFormats.isSupportedFormat(audioProfile.getFormat())) {
        continue;
      }
      int[] audioProfileChannelMasks = audioProfile.getChannelMasks();
      for (int channelMask : audioProfileChannelMasks) {
        supportedChannelMasks.add(channelMask);
      }
    }
    return ChannelMasks.copyOf(supportedChannelMasks);
  }
}
