/*
 * Shared encoder that writes a privacy record into an encoding context as two named fields. The
 * first is the record's privacyContext value; the second is productIdOrigin, which is always
 * EVENT_OVERRIDE whatever the record holds. Both field descriptors are built once in the static
 * initializer.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyContextEncoder implements ErrorConsumer {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldDescriptor privacyContextDescriptor;
    public static final FieldDescriptor productIdOriginDescriptor;

    static {
        FieldDescriptor desc1 = FieldDescriptor.of("privacyContext");
        privacyContextDescriptor = desc1;
        FieldDescriptor desc2 = FieldDescriptor.of("productIdOrigin");
        productIdOriginDescriptor = desc2;
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        PrivacyData event = (PrivacyData) value;
        EncodingContext ctx = (EncodingContext) output;
        // Only the PrivacyDataImpl implementation is accepted; any other PrivacyData throws
        // ClassCastException.
        PrivacyDataImpl data = (PrivacyDataImpl) event;

        PrivacyContext ctxVal = data.privacyContext;
        FieldDescriptor firstField = privacyContextDescriptor;
        ctx.add(firstField, ctxVal);

        ProductIdOrigin origin = ProductIdOrigin.EVENT_OVERRIDE;
        FieldDescriptor secondField = productIdOriginDescriptor;
        ctx.add(secondField, origin);
    }
}
