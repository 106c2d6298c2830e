/*
 * PairHandler singleton. Its class initialiser registers a field description for MessageTypeKey,
 * and its handle method throws for every call.
 */
package unnamed;

public final class ClipSettingsBridge implements PairHandler {

    public static final ClipSettingsBridge INSTANCE = new ClipSettingsBridge();

    static {
        // Built inside out: the innermost create starts from field number 1, and each enclosing
        // withField adds the next number. Numbers 2 through 10 are added in order, so the
        // registered entry covers fields 1 to 10.
        EncoderFieldRegistry.register(EncoderFieldRegistry.create(MessageTypeKey.class, EncoderFieldRegistry.withField(EncoderFieldRegistry.create(MessageTypeKey.class, EncoderFieldRegistry.withField(EncoderFieldRegistry.create(MessageTypeKey.class, EncoderFieldRegistry.withField(EncoderFieldRegistry.create(MessageTypeKey.class, EncoderFieldRegistry.withField(EncoderFieldRegistry.create(MessageTypeKey.class, EncoderFieldRegistry.withField(EncoderFieldRegistry.create(MessageTypeKey.class, EncoderFieldRegistry.withField(EncoderFieldRegistry.create(MessageTypeKey.class, EncoderFieldRegistry.withField(EncoderFieldRegistry.create(MessageTypeKey.class, EncoderFieldRegistry.withField(EncoderFieldRegistry.create(MessageTypeKey.class, EncoderFieldRegistry.withField(EncoderFieldRegistry.create(MessageTypeKey.class, new FieldNumberEntry(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override // unnamed.PairHandler
    public final void handle(Object obj, Object obj2) {
        throw ExceptionFactory.forObject(obj);
    }
}
