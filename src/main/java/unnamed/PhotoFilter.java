package unnamed;

/**
 * A colour filter of the editor's filter list.
 */
public class PhotoFilter {
    public String name;
}
