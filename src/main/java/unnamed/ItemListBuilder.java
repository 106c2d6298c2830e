/*
 * Builder around an ItemListMessage: each add first calls copyOnWrite and then appends a record to
 * the wrapped message, while the getters read the current instance without copying.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends ProtoHolder {

   public ItemListBuilder(GeneratedMessageLite sample) {
      super(sample);
   }

   public final void addItem(EventBuilder builder) {
      this.copyOnWrite();
      ItemListMessage.addItem((ItemListMessage) this.instance, (RecordMessage) builder.build());
   }

   public final void addItemDirect(RecordMessage msg) {
      this.copyOnWrite();
      ItemListMessage.addItem((ItemListMessage) this.instance, msg);
   }

   public final long getStartTime() {
      return ((ItemListMessage) this.instance).getStartTime();
   }

   public final RecordMessage getItem(int idx) {
      return ((ItemListMessage) this.instance).getItem(idx);
   }

   public final long getEndTime() {
      return ((ItemListMessage) this.instance).getEndTime();
   }

   public final String getName() {
      return ((ItemListMessage) this.instance).getLabel();
   }

   public final List getItemsList() {
      // The item list is returned as an unmodifiable view, so all changes must go through the add
      // methods.
      return Collections.unmodifiableList(((ItemListMessage) this.instance).getItemsList());
   }
}
