package unnamed;

/** One pro feature that the project uses, as the VIP dialog lists it before saving. */
public final class ProFeatureItem {
    public String title;
}
