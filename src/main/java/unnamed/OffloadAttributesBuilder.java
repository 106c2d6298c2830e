/*
 * Collects offload flags and builds OffloadAttributes. If a secondary flag is true while primary
 * support is false, build reports an illegal state instead and returns null if that report call
 * returns.
 */
package unnamed;

public final class OffloadAttributesBuilder {
    public boolean primaryOffloadSupported;
    public int offloadPriority = 0;
    public boolean secondaryOffloadSupported = false;
    public boolean secondaryOffloadEnabled = false;

    public final OffloadAttributes build() {
        if (this.primaryOffloadSupported || (!this.secondaryOffloadSupported && !this.secondaryOffloadEnabled)) {
            return new OffloadAttributes(this);
        }
        Logger2.reportIllegalState("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
        return null;
    }
}
