/*
 * List entry that marks an ad position; equality and hash use only slotIndex, so two AdSlot
 * objects with the same index are equal, and an AdSlot never equals any other ListItem.
 */
package unnamed;

public final class AdSlot extends ListItem {
  public final int slotIndex;

  public AdSlot(int slotIndex) {
    super();
    this.slotIndex = slotIndex;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AdSlot)) {
      return false;
    }
    AdSlot adSlot = (AdSlot) other;
    return slotIndex == adSlot.slotIndex;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(slotIndex);
  }

  @Override
  public String toString() {
    return CaseHelper.format(slotIndex, "Ad(slotIndex=", ")");
  }
}
