/*
 * Exception that keeps a copy of the given failure list. Its message adds the failures after
 * "\nsniff failures: ", or stays the plain message when the list is empty.
 */
package unnamed;

import java.util.AbstractCollection;

public final class SniffException extends VorbisException {
    public final ChannelMasks failures;

    public SniffException(String str, ChannelMaskList channelMaskList) {
        super(str, null, false, 1);
        this.failures = ChannelMasks.copyOf(channelMaskList);
    }

    @Override
    public final String getMessage() {
        String message = super.getMessage();
        AbstractCollection abstractCollection = this.failures;
        if (abstractCollection.isEmpty()) {
            return message;
        }
        // The 17 is the length of "\nsniff failures: " (1 + 5 + 1 + 9 + 1), so the builder is
        // sized for the whole result.
        return ListUtils.concat(new StringBuilder(message.length() + 17 + String.valueOf(abstractCollection).length()), message, "\nsniff failures: ", String.valueOf(abstractCollection));
    }
}
