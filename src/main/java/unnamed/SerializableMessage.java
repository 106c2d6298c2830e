/*
 * A base for messages that serialize into an array sized in advance: computeSize gives the length,
 * writeTo fills it, and toByteArray ties the two together.
 */
package unnamed;

import java.io.IOException;

public abstract class SerializableMessage {
    protected transient int cachedSize;

    public abstract void writeTo(CodedWriter codedWriter) throws SerializationException;

    public final byte[] toByteArray() {
        try {
            int size = computeSize();
            byte[] bytes = new byte[size];
            CodedWriter codedWriter = new CodedWriter(bytes, size);
            writeTo(codedWriter);
            // If the writer stops short of the computed size, computeSize and writeTo disagree,
            // and this raises IllegalStateException instead of returning bytes with an unwritten
            // tail.
            if (size - codedWriter.position == 0) {
                return bytes;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            // An IOException is reported with the class name, and the caller gets null instead of
            // an exception.
            ExceptionReporter.report(ListUtils.concat("Serializing ", getClass().getName(), " to a byte array threw an IOException (should never happen)."), e);
            return null;
        }
    }

    public abstract int computeSizeWith(MessageVisitor messageVisitor);

    public abstract int computeSize();
}
