/*
 * Holds protobuf-style field values in a small sorted map and serializes single fields to a coded
 * writer. writeField writes a tag built from the field number and the type's wire type, then the
 * value encoded according to its field type. Groups are written between a start tag and an end tag
 * instead. makeImmutable freezes the set once: it makes each nested generated message immutable
 * through its schema, then replaces the map's storage with unmodifiable views. equals and hashCode
 * depend on the field map alone.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    public static final int ZERO;
    public boolean isImmutable;
    /**
     * Field values, kept sorted by the map and frozen in place by makeImmutable.
     */
    public final SmallSortedMap fields;

    static {
        ZERO = 0;
        new FieldSet(0);
    }

    public FieldSet() {
        this.fields = new SmallSortedMap();
    }

    /**
     * Builds an empty set that is immutable from the start.
     */
    public FieldSet(int unused) {
        this.fields = new SmallSortedMap();
        makeImmutable();
        makeImmutable();
    }

    /**
     * The value's runtime class must match its field type's case, or the cast throws
     * ClassCastException; for example case 2 needs a Long and case 4 an Integer.
     */
    public static void writeField(CodedWriter codedWriter, FieldType descriptor, int fieldNumber, Object value) {
        if (descriptor != FieldType.GROUP) {
            // The tag is written first, from the field number and the type's wire type, so each
            // case writes only the payload.
            codedWriter.writeFixed32(fieldNumber, descriptor.wireType);
            // Cases follow the declaration order of FieldType
            switch (descriptor.ordinal()) {
                case 0:
                    // Doubles and floats are written as their raw IEEE bits, so NaN payloads are
                    // kept.
                    codedWriter.writeUInt64NoTag(Double.doubleToRawLongBits((Double) value));
                    return;
                case 1:
                    codedWriter.writeEnum(Float.floatToRawIntBits((Float) value));
                    return;
                case 2:
                    codedWriter.writeRawLittleEndian64((Long) value);
                    return;
                case 3:
                    codedWriter.writeRawLittleEndian64((Long) value);
                    return;
                case 4:
                    codedWriter.writeRawVarint32((Integer) value);
                    return;
                case 5:
                    codedWriter.writeUInt64NoTag((Long) value);
                    return;
                case 6:
                    codedWriter.writeEnum((Integer) value);
                    return;
                case 7:
                    // A boolean takes one byte: 1 for true, 0 for false.
                    codedWriter.writeRawByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                    return;
                case 8:
                    // A BannerSize value is written as a nested message; any other value must be a
                    // String.
                    if (value instanceof BannerSize) {
                        codedWriter.writeMessageNoTag((BannerSize) value);
                        return;
                    }
                    String body = (String) value;
                    codedWriter.setBody(body);
                    return;
                case 9:
                    ((GeneratedMessage) value).writeTo(codedWriter);
                    return;
                case 10:
                    codedWriter.writeMessage((MessageLite) value);
                    return;
                case 11: {
                    if (value instanceof BannerSize) {
                        codedWriter.writeMessageNoTag((BannerSize) value);
                        return;
                    }
                    // A byte array is written length first, then its bytes.
                    byte[] bytes = (byte[]) value;
                    codedWriter.writeByteArray(bytes.length, bytes);
                    return;
                }
                case 12:
                    codedWriter.writeUInt32NoTag((Integer) value);
                    return;
                case 13:
                    // An enum value may arrive as a NumberedEnum, written by its number, or as a
                    // plain Integer.
                    if (value instanceof NumberedEnum) {
                        codedWriter.writeRawVarint32(((NumberedEnum) value).getNumber());
                        return;
                    }
                    codedWriter.writeRawVarint32((Integer) value);
                    return;
                case 14:
                    codedWriter.writeEnum((Integer) value);
                    return;
                case 15:
                    codedWriter.writeUInt64NoTag((Long) value);
                    return;
                case 16: {
                    // ZigZag encoding
                    int intValue = (Integer) value;
                    // Small magnitudes map to small unsigned numbers: 0 gives 0, -1 gives
                    // (-1)^(-2) = 1, 1 gives 0^2 = 2, and -2 gives (-1)^(-4) = 3.
                    codedWriter.writeUInt32NoTag((intValue >> 31) ^ (intValue + intValue));
                    return;
                }
                case 17: {
                    // ZigZag encoding
                    long longValue = (Long) value;
                    // Same mapping widened to 64 bits, with the sign spread from bit 63.
                    codedWriter.writeRawLittleEndian64((longValue >> 63) ^ (longValue + longValue));
                    return;
                }
                default:
                    return;
            }
        } else {
            MessageLite value2 = (MessageLite) value;
            // Groups carry no length. Wire type 3 opens the group, the message follows, and wire
            // type 4 with the same field number closes it.
            codedWriter.writeFixed32(fieldNumber, 3);
            ((GeneratedMessage) value2).writeTo(codedWriter);
            codedWriter.writeFixed32(fieldNumber, 4);
        }
    }

    public final void makeImmutable() {
        // The flag makes later calls return at once, so freezing happens only on the first call.
        if (!this.isImmutable) {
            SmallSortedMap fields2 = this.fields;
            int size = fields2.size;
            for (int i = 0; i < size; i++) {
                Object value = fields2.getEntry(i).value;
                if (value instanceof GeneratedMessage) {
                    GeneratedMessage generatedMessage = (GeneratedMessage) value;
                    // Each nested GeneratedMessage is made immutable by its own schema, looked up
                    // by class, and then marked immutable.
                    GeneratedSchema schemaFor = SchemaRegistry.INSTANCE.schemaFor(generatedMessage.getClass());
                    schemaFor.makeImmutable(generatedMessage);
                    generatedMessage.markImmutable();
                }
            }
            SmallSortedMap smallSortedMap = fields2;
            Iterator it = smallSortedMap.entrySet().iterator();
            while (it.hasNext()) {
                Object value2 = ((Map.Entry) it.next()).getValue();
                if (value2 instanceof GeneratedMessage) {
                    GeneratedMessage generatedMessage2 = (GeneratedMessage) value2;
                    GeneratedSchema schemaFor2 = SchemaRegistry.INSTANCE.schemaFor(generatedMessage2.getClass());
                    schemaFor2.makeImmutable(generatedMessage2);
                    generatedMessage2.markImmutable();
                }
            }
            if (!smallSortedMap.immutable) {
                if (smallSortedMap.size > 0) {
                    smallSortedMap.getEntry(0).getClass();
                    throw null;
                }
                Iterator it2 = smallSortedMap.entrySet().iterator();
                if (it2.hasNext()) {
                    ((Map.Entry) it2.next()).getKey().getClass();
                    TypedDelegate2.throwClassCast();
                    return;
                }
            }
            if (!smallSortedMap.immutable) {
                // An empty map becomes the shared empty map and any other is wrapped as
                // unmodifiable, so later puts through these fields throw
                // UnsupportedOperationException.
                smallSortedMap.map = smallSortedMap.map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(smallSortedMap.map);
                smallSortedMap.overflowMap = smallSortedMap.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(smallSortedMap.overflowMap);
                smallSortedMap.immutable = true;
            }
            this.isImmutable = true;
        }
    }

    @Override
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        SmallSortedMap smallSortedMap = this.fields;
        if (smallSortedMap.size > 0) {
            smallSortedMap.getEntry(0).getClass();
            throw null;
        }
        Iterator it = smallSortedMap.entrySet().iterator();
        if (!it.hasNext()) {
            return fieldSet;
        }
        Map.Entry entry2 = (Map.Entry) it.next();
        if (entry2.getKey() == null) {
            entry2.getValue();
            throw null;
        }
        TypedDelegate2.throwClassCast();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        // Equality and hash depend only on the field map, not on whether either set is immutable.
        return this.fields.equals(((FieldSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
