package unnamed;

/**
 * A serializer over one SerializerSource (made by LazyProvider case 10).
 */
public final class ProtoSerializer {
    public final SerializerSource source;

    public ProtoSerializer(SerializerSource source) {
        this.source = source;
    }
}
