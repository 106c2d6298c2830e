/*
 * Abstract BannerSize whose subclasses decide whether a given size and width-height pair match.
 */
package unnamed;

public abstract class BannerSizeComparator extends BannerSize {

    public abstract boolean matches(BannerSize bannerSize, int width, int height);

}
