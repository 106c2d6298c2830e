/*
 * Immutable value describing one media file by path, name, date string, duration and an image
 * flag. Equality, hashing and the string form all use every one of these five fields.
 */
package unnamed;

public final class MediaItem extends AbstractMediaItem {
    public final String path;
    public final String name;
    public final String date;
    public final long duration;
    public final boolean image;

    public MediaItem(String str, String str2, String str3, long j, boolean z) {
        this.path = str;
        this.name = str2;
        this.date = str3;
        this.duration = j;
        this.image = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the result is true only for another MediaItem
        // whose five fields all match; strings are compared with equals, so a null string field in
        // this instance throws NullPointerException.
        if (this != obj) {
            if (obj instanceof MediaItem) {
                MediaItem mediaItem = (MediaItem) obj;
                if (this.path.equals(mediaItem.path) && this.name.equals(mediaItem.name) && this.date.equals(mediaItem.date) && this.duration == mediaItem.duration && this.image == mediaItem.image) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds path, name, date and duration together with a multiplier of 31 through the helper
        // calls, then adds the image flag's hash.
        return Boolean.hashCode(this.image) + ExceptionUtil.combineHash(ExceptionFactory.combine(ExceptionFactory.combine(this.path.hashCode() * 31, 31, this.name), 31, this.date), 31, this.duration);
    }

    @Override
    public final String toString() {
        String str = this.path;
        String str2 = this.name;
        String str3 = this.date;
        long j = this.duration;
        boolean z = this.image;
        StringBuilder sb = new StringBuilder("Media(path=");
        sb.append(str);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", date=");
        sb.append(str3);
        sb.append(", duration=");
        sb.append(j);
        sb.append(", isImage=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
