package unnamed;

/**
 * A photo's analysis row: the media store id, path and time added (ms) of a photo that shows a
 * person.
 */
public class PhotoRecord {
    public long id;
    public String path;
    public long dateAdded;

    public PhotoRecord() {
    }

    public PhotoRecord(String path, long id, long dateAdded) {
        this.path = path;
        this.id = id;
        this.dateAdded = dateAdded;
    }
}
