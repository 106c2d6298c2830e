/*
 * Declares what a value codec must supply: creating, merging and releasing values, comparing and
 * sizing entries, and writing or encoding values.
 */
package unnamed;

import java.io.IOException;

public interface ObjectCodec {
    Object create();

    void merge(Entry target, Entry source);

    void writeValue(Object value, DataWriter writer) throws IOException;

    int indexOf(Node node);

    int sizeOf(Entry entry);

    void encode(Object value, Allocator allocator, CodecOptions options) throws IOException;

    boolean isEmptyValue(Object value);

    boolean sameKey(Entry first, Entry second);

    void release(Object value);
}
