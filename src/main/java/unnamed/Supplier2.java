package unnamed;

/** A provider of one dependency of the Google Mobile Ads components. */
public interface Supplier2 {
    Object get();
}
