/*
 * Holds channel reorder tables for 3, 5, 6, 7 and 8 channels and parses Vorbis comment strings
 * into metadata entries.
 */
package unnamed;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public abstract class VorbisUtil {

    public static final ChannelMapping channelMapping7;
    public static final ChannelMapping channelMapping8;
    public static final ChannelMapping channelMapping3 = new ChannelMapping(new int[]{0, 2, 1}, 3);
    public static final ChannelMapping channelMapping5 = new ChannelMapping(new int[]{0, 2, 1, 3, 4}, 5);
    public static final ChannelMapping channelMapping6 = new ChannelMapping(new int[]{0, 2, 1, 5, 3, 4}, 6);

    static {
        // The 7- and 8-channel tables are built by putting 0 in front, which gives {0,2,1,6,5,3,4}
        // and {0,2,1,7,5,6,3,4}.
        int[] commentFrameData = {2, 1, 6, 5, 3, 4};
        int[] channelMappingTag = new int[1 + commentFrameData.length];
        channelMappingTag[0] = 0;
        System.arraycopy(commentFrameData, 0, channelMappingTag, 1, commentFrameData.length);
        channelMapping7 = new ChannelMapping(channelMappingTag, 7);

        int[] commentFrameDataCopy = {2, 1, 7, 5, 6, 3, 4};
        int[] channelMappingTag2 = new int[1 + commentFrameDataCopy.length];
        channelMappingTag2[0] = 0;
        System.arraycopy(commentFrameDataCopy, 0, channelMappingTag2, 1, commentFrameDataCopy.length);
        channelMapping8 = new ChannelMapping(channelMappingTag2, 8);
    }

    public static EntryArray parseVorbisComments(List comments) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < comments.size(); i++) {
            String comment = (String) comments.get(i);
            String sharedValue = SharedStrings.value;
            // Splits at the first '=' only, so "ARTIST=A=B" yields key ARTIST and value "A=B"; a
            // comment with no '=' is logged and skipped.
            String[] keyValue = comment.split("=", 2);
            if (keyValue.length != 2) {
                MediaLog.warn("Failed to parse Vorbis comment: ".concat(comment));
            } else if (keyValue[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    // The picture value is decoded as Base64 with flags 0. A RuntimeException from
                    // decoding or parsing is logged, and only that comment is dropped.
                    byte[] pictureBytes = Base64.decode(keyValue[1], 0);
                    entries.add(PictureParser.parsePicture(new ByteReader(pictureBytes)));
                } catch (RuntimeException e) {
                    MediaLog.warn("Failed to parse vorbis picture", e);
                }
            } else {
                entries.add(new VorbisComment(keyValue[0], keyValue[1]));
            }
        }
        // Returns null rather than an empty array when no comment produced an entry.
        return entries.isEmpty() ? null : new EntryArray(entries);
    }
}
