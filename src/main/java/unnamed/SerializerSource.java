package unnamed;

/**
 * Where a ProtoSerializer reads its stored data from.
 */
public interface SerializerSource {
}
