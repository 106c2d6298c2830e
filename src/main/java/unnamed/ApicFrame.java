/*
 * Holds an ID3 picture frame: a MIME type, an optional description, a picture type code and the
 * raw image bytes, and passes the bytes with the type code into a media3 MediaMetadata builder as
 * artwork. Equality and hashing cover all four fields, and the image bytes are compared by
 * content. writeToParcel writes the fields in a fixed order: MIME string, description string, type
 * int, then byte array.
 */
package unnamed;

import android.os.Parcel;
import androidx.media3.common.MediaMetadata;
import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends Id3Frame {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder writer) {
        byte[] data = this.pictureData;
        int type = this.pictureType;
        // The picture type goes along with the bytes so the builder can apply its own rule on
        // whether this artwork replaces artwork that is already set.
        writer.maybeSetArtworkData(data, type);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal;

        if (this != o) {
            if (o != null && this.getClass() == o.getClass()) {
                ApicFrame other = (ApicFrame) o;
                // mimeType is dereferenced directly, so it must be non-null. description may be
                // null and is compared with Objects.equals. The picture arrays are compared
                // element by element, not by reference.
                if (this.pictureType == other.pictureType
                        && this.mimeType.equals(other.mimeType)
                        && Objects.equals(this.description, other.description)
                        && Arrays.equals(this.pictureData, other.pictureData)) {
                    return true;
                }
            }
            equal = false;
        } else {
            equal = true;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // The hash starts from 17*31 = 527 plus pictureType. It then folds in the mimeType hash,
        // the description hash (0 when null) and the array content hash, multiplying by 31 at each
        // step, so frames that are equal under equals also hash equal.
        int hash = this.pictureType + 527;
        int result = this.mimeType.hashCode();
        int descHash = this.description != null ? this.description.hashCode() : 0;
        int combined = hash * 31 + result;
        int outer = combined * 31 + descHash;
        int bytesHash = Arrays.hashCode(this.pictureData);
        return outer * 31 + bytesHash;
    }

    @Override
    public final String toString() {
        String frameId = this.id;
        int len1 = frameId.length();
        String mime = this.mimeType;
        String desc = this.description;
        int len2 = mime.length();
        int left = String.valueOf(desc).length();
        // The capacity estimate uses 11 and 14, the lengths of ": mimeType=" and ", description=".
        // String.valueOf makes a null description count as the four characters of "null". The
        // picture type and bytes are left out of the text.
        StringBuilder sb = new StringBuilder(len1 + 11 + len2 + 14 + left);
        ExceptionUtil.appendAll(sb, frameId, ": mimeType=", mime, ", description=");
        sb.append(desc);
        String result = sb.toString();
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A reader has to consume the values in this same order.
        dest.writeString(this.mimeType);
        dest.writeString(this.description);
        dest.writeInt(this.pictureType);
        dest.writeByteArray(this.pictureData);
    }
}
