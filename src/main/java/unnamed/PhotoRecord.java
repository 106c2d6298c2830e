package unnamed;

/**
 * A photo's analysis row.
 */
public class PhotoRecord {
    public long id;
    public String path;
}
