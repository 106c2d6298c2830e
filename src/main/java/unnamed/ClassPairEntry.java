/*
 * An immutable holder that pairs a data class and a transcode class with the ModelFactory kept as
 * resourceDecoder.
 */
package unnamed;

public final class ClassPairEntry {
    public final Class dataClass;
    public final Class transcodeClass;
    public final ModelFactory resourceDecoder;

    public ClassPairEntry(Class dataClass, Class transcodeClass, ModelFactory resourceDecoder) {
        this.dataClass = dataClass;
        this.transcodeClass = transcodeClass;
        this.resourceDecoder = resourceDecoder;
    }
}
