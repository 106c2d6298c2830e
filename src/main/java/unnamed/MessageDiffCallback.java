/*
 * Tells DiffUtil which list rows are the same item and whether their shown contents changed, for
 * two kinds of list. Kind 0, used by the shared INSTANCE, compares AbstractMediaItem rows by
 * subtype; any other kind compares ChatMessage rows.
 */
package unnamed;

import com.jalnorex.slideshow.features.support.ChatMessage;

public final class MessageDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final MessageDiffCallback INSTANCE = new MessageDiffCallback((byte) 0);
    public final byte kind;


    @Override
    public final boolean areContentsTheSame(final Object a, final Object b) {
        switch(this.kind) {
            case 0:
                final AbstractMediaItem mediaItem1 = (AbstractMediaItem)a;
                final AbstractMediaItem mediaItem2 = (AbstractMediaItem)b;
                // Any two placeholders, or any two spacers, always match; rows of differing
                // subtypes fall through to false.
                if (mediaItem1 instanceof MediaPlaceholder && mediaItem2 instanceof MediaPlaceholder) {
                    return true;
                } else if (mediaItem1 instanceof MediaSpacer && mediaItem2 instanceof MediaSpacer) {
                    return true;
                } else if (mediaItem1 instanceof DayHeader && mediaItem2 instanceof DayHeader) {
                    // Headers show the same content when their labels are equal, while
                    // areItemsTheSame uses dayKey for identity.
                    return ((DayHeader)mediaItem1).label.equals(((DayHeader)mediaItem2).label);
                } else if (mediaItem1 instanceof MediaItem && mediaItem2 instanceof MediaItem) {
                    final MediaItem file1 = (MediaItem)mediaItem1;
                    final MediaItem file2 = (MediaItem)mediaItem2;
                    // A file's content matches only when name, date and duration all agree, while
                    // path alone decides identity. For two files with the same path but durations
                    // 1000 and 2000, the item is the same but the contents differ, so DiffUtil
                    // rebinds that row instead of removing and inserting it.
                    if (file1.name.equals(file2.name) && file1.date.equals(file2.date) && file1.duration == file2.duration) {
                        return true;
                    }
                }
                return false;
        }
        return ((ChatMessage) a).equals((ChatMessage) b);
    }

    @Override
    public final boolean areItemsTheSame(final Object a, final Object b) {
        switch (this.kind) {
            case 0:
                final AbstractMediaItem mediaItem1 = (AbstractMediaItem)a;
                final AbstractMediaItem mediaItem2 = (AbstractMediaItem)b;
                if (mediaItem1 instanceof MediaPlaceholder && mediaItem2 instanceof MediaPlaceholder) {
                    return true;
                } else if (mediaItem1  instanceof MediaSpacer  && mediaItem2  instanceof MediaSpacer ) {
                    return true;
                } else if (mediaItem1  instanceof DayHeader  && mediaItem2  instanceof DayHeader ) {
                    return ((DayHeader)mediaItem1).dayKey.equals(((DayHeader)mediaItem2).dayKey);
                } else if (mediaItem1  instanceof MediaItem  && mediaItem2  instanceof MediaItem ) {
                    return ((MediaItem)mediaItem1).path.equals(((MediaItem)mediaItem2).path);
                }
                return false;
        }
        // Chat messages are the same item when their getId() values compare equal with ==.
        return ((ChatMessage) a).getId() == ((ChatMessage) b).getId();
    }

    public MessageDiffCallback(final byte b) {
        super();
        this.kind = b;
    }
}
