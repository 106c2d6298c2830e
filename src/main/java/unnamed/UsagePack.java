/*
 * Holds a product id, price and per-usage text plus video and photo counts, with equality and
 * hashing over all five fields.
 */
package unnamed;

public final class UsagePack {
    public final byte photos;
    public final String perUsage;
    public final String price;
    public final String productId;
    public final byte videos;

    public UsagePack(int videos, String productId, String price, int photos, String perUsage) {
        this.productId = productId;
        // Counts are narrowed to byte, so 200 is stored as -56.
        this.videos = ((byte)videos);
        this.photos = ((byte)photos);
        this.price = price;
        this.perUsage = perUsage;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UsagePack)) {
            return false;
        }

        return this.productId.equals(((UsagePack)other).productId) && this.videos == ((UsagePack)other).videos && this.photos == ((UsagePack)other).photos && this.price.equals(((UsagePack)other).price) && this.perUsage.equals(((UsagePack)other).perUsage);
    }

    @Override
    public int hashCode() {
        // productId's hash times 31 is folded with videos, photos and price through the mix
        // helpers using 31, then perUsage's hash is added; a null string field makes equals and
        // hashCode throw.
        return this.perUsage.hashCode() + ExceptionFactory.mixString(ExceptionUtil.mixInt(this.photos, ExceptionUtil.mixInt(this.videos, this.productId.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F, this.price);
    }

    @Override
    public String toString() {
        return "UsagePack(productId=" + this.productId + ", videos=" + this.videos + ", photos=" + this.photos + ", price=" + this.price + ", perUsage=" + this.perUsage + ")";
    }
}
