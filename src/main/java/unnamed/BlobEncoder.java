/*
 * Writes an EncryptedMetadata value into an EncodingContext as two fields, clearBlob and
 * encryptedBlob. The single INSTANCE and both FieldKey constants are reused on every call.
 */
package unnamed;

import java.io.IOException;

public final class BlobEncoder implements ErrorConsumer {
    public static final BlobEncoder INSTANCE = new BlobEncoder();
    public static final FieldKey clearBlob = FieldKey.named("clearBlob");
    public static final FieldKey encryptedBlob = FieldKey.named("encryptedBlob");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts require an EncryptedMetadataValue and an EncodingContext; any other type
        // throws ClassCastException.
        EncryptedMetadata encryptedMeasurementMetadata = (EncryptedMetadata) obj;
        EncodingContext objectEncoderContext = (EncodingContext) obj2;
        objectEncoderContext.put(clearBlob, ((EncryptedMetadataValue) encryptedMeasurementMetadata).clearBlob);
        objectEncoderContext.put(encryptedBlob, ((EncryptedMetadataValue) encryptedMeasurementMetadata).encryptedBlob);
    }
}
