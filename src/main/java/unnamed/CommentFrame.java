/*
 * Represents an ID3 frame with id COMM that carries three strings, which toString labels as
 * language (b), description (c) and text (d). Equality, hashing and parcel writing all cover the
 * same three fields.
 */
package unnamed;

import android.os.Parcel;
import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Objects;

public final class CommentFrame extends Id3Frame {
    public final String b;
    public final String c;
    public final String d;

    public CommentFrame(String str, String str2, String str3) {
        super("COMM");
        this.b = str;
        this.c = str2;
        this.d = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommentFrame commentFrame = (CommentFrame) obj;
        // b and c are dereferenced, so they must be non-null here; d goes through Objects.equals
        // and may be null.
        return this.c.equals(commentFrame.c) && this.b.equals(commentFrame.b) && Objects.equals(this.d, commentFrame.d);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash seeded with 17 (527 is 17 times 31); a null d contributes 0.
        int iHashCode = (this.b.hashCode() + 527) * 31;
        int iHashCode2 = this.c.hashCode() + iHashCode;
        String str = this.d;
        return (iHashCode2 * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.d;
        String str3 = this.b;
        int iLength = str.length();
        int iLength2 = String.valueOf(str2).length();
        int iLength3 = str3.length();
        String str4 = this.c;
        // The capacity is exact: 11, 14 and 7 are the lengths of the three label literals, and
        // String.valueOf turns a null d into the four-character text null.
        StringBuilder sb = new StringBuilder(iLength + 11 + 14 + iLength3 + 7 + iLength2 + str4.length());
        sb.append(str);
        sb.append(": language=");
        sb.append(str3);
        sb.append(", description=");
        sb.append(str4);
        sb.append(", text=");
        sb.append(str2);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A reader has to take the strings back in this same order: b, c, then d.
        dest.writeString(this.b);
        dest.writeString(this.c);
        dest.writeString(this.d);
    }
}
