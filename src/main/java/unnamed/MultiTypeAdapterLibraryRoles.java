/*
 * One class serving many small interface roles; the kind byte set by the constructor picks the
 * branch in provide and getFlagValue, while the other methods behave the same for every kind. Ten
 * shared instances cover kinds 1 to 10, and createInfo and the ProviderConfig constructor make
 * kinds 25 and 19. Static helpers encode protocol lists as length-prefixed bytes and build the
 * default settings snapshot that createConfig returns whatever JSON it receives. The bitmap roles
 * keep no bitmaps: every request allocates and every recycle frees at once.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * The outside libraries' roles that were merged into MultiTypeAdapter: coroutine context keys,
 * okhttp's protocol list encoding, Firebase component providers, protobuf message info, glide's
 * bitmap pool, lottie's point parser, Cloud Messaging's task continuation, Google ads' settings
 * snapshot and flag suppliers. They read internals that no served artifact holds under these names.
 * Nothing in the app makes one.
 */
public class MultiTypeAdapterLibraryRoles implements ContextKey, Encoder, Transformer, Continuation, Serializer, ValueFactory, BitmapConverter, BitmapPool, ConfigProvider, Constants, Recycler, MessageInfoFactory, ValueSupplier {
    /**
     * Shared instances, one per kind from 1 to 10, so callers need not allocate one per use.
     */
    public static final MultiTypeAdapterLibraryRoles TYPE_1 = new MultiTypeAdapterLibraryRoles((byte) 1);
    public static final MultiTypeAdapterLibraryRoles TYPE_2 = new MultiTypeAdapterLibraryRoles((byte) 2);
    public static final MultiTypeAdapterLibraryRoles TYPE_3 = new MultiTypeAdapterLibraryRoles((byte) 3);
    public static final MultiTypeAdapterLibraryRoles TYPE_4 = new MultiTypeAdapterLibraryRoles((byte) 4);
    public static final MultiTypeAdapterLibraryRoles TYPE_5 = new MultiTypeAdapterLibraryRoles((byte) 5);
    public static final MultiTypeAdapterLibraryRoles TYPE_6 = new MultiTypeAdapterLibraryRoles((byte) 6);
    public static final MultiTypeAdapterLibraryRoles TYPE_7 = new MultiTypeAdapterLibraryRoles((byte) 7);
    public static final MultiTypeAdapterLibraryRoles TYPE_8 = new MultiTypeAdapterLibraryRoles((byte) 8);
    public static final MultiTypeAdapterLibraryRoles TYPE_9 = new MultiTypeAdapterLibraryRoles((byte) 9);
    public static final MultiTypeAdapterLibraryRoles TYPE_10 = new MultiTypeAdapterLibraryRoles((byte) 10);
    /**
     * Fixed per instance; only provide (kind 2) and getFlagValue (kinds 26 to 28) branch on it.
     */
    public final byte kind;

    public MultiTypeAdapterLibraryRoles(byte b) {
        this.kind = b;
    }

    // Names of all given protocols except HTTP/1.0.
    public static ArrayList filterProtocolNames(List list) {
        // The first pass drops HTTP_1_0 but keeps the Protocol objects; the second pass maps each
        // survivor to its protocol string, so the result is a list of names in the input order.
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((Protocol) obj) != Protocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(ListUtils4.collectionSizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Protocol) it.next()).protocol);
        }
        return arrayList2;
    }

    // Each protocol name is written after a single length byte.
    public static byte[] encodeProtocols(List list) {
        Buffer2 buffer2 = new Buffer2();
        for (String str : (ArrayList<String>) filterProtocolNames(list)) {
            // One byte holds the length, so each name is written as its character count followed
            // by its UTF-8 text; a 2-character name such as "h2" becomes byte 2 followed by 'h'
            // and '2'.
            buffer2.writeByte(str.length());
            buffer2.writeUtf8(str);
        }
        // Drains the whole buffer, so the array holds every length byte and name written above, in
        // order.
        return buffer2.readByteArray(buffer2.size);
    }

    public MultiTypeAdapterLibraryRoles(ProviderConfig providerConfig) {
        // The config argument is ignored; only the kind is set.
        this.kind = 19;
    }

    public static SettingsSnapshot createDefaultConfig(LibraryLambdas paywallUtils) {
        // Expiry is one hour after this call: 3,600,000 ms = 60 × 60 × 1000. The other values are
        // fixed and do not depend on paywallUtils.
        return new SettingsSnapshot(System.currentTimeMillis() + 3600000, new SessionLimits((byte) 2, 8), new FeatureFlagSet(true, false, false), 10.0d, 1.2d, 60);
    }

    public static boolean isDalvikVm() {
        // Reads the java.vm.name system property; any other VM name, or a missing property, gives
        // false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public String lookup(String str, String str2) {
        // Always null, whatever the two keys are.
        return null;
    }

    @Override
    public Object apply(Object obj) {
        byte[] bArr = (byte[]) obj;
        // Identity transform: the same array instance comes back.
        return bArr;
    }

    @Override
    public MessageInfo messageInfoFor(Class cls) {
        // Only subclasses of GeneratedMessageBase are served, matching isSupported; their default
        // instance is asked for the info through invokeMethod(3).
        if (GeneratedMessageBase.class.isAssignableFrom(cls)) {
            try {
                return (MessageInfo) GeneratedMessageBase.getDefaultInstance(cls.asSubclass(GeneratedMessageBase.class)).invokeMethod(3);
            } catch (Exception e) {
                // A reflection failure is passed on with the class name in the message.
                TypedDelegate2.throwRuntimeWithCause("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        // Any other class is reported and gives null.
        Logger2.reportError("Unsupported message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public boolean isSupported(Class cls) {
        return GeneratedMessageBase.class.isAssignableFrom(cls);
    }

    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        // Every request allocates a fresh bitmap and nothing is held for reuse, which is why
        // recycleBitmap frees at once and trimMemory and clear have nothing to drop.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap createBitmapFromPool(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public ByteSequence slice(ByteSequence byteSequence, int i, int i2) {
        // Copies bytes from i inclusive to i2 exclusive: slicing a 10-byte sequence with 2 and 5
        // yields the 3 bytes at indexes 2, 3 and 4. A negative start, a start past the end or an
        // end past the length throws IndexOutOfBoundsException; equal bounds give an empty array.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException();
        }
        byte[] bArr = byteSequence.bytes;
        int length = bArr.length;
        if (i2 <= length && i <= i2 && i2 <= length) {
            int i3 = i2 - i;
            byte[] bArr2 = i3 == 0 ? new byte[0] : new byte[i3];
            if (i3 != 0) {
                System.arraycopy(bArr, i, bArr2, 0, i3);
            }
            return new ByteSequence(bArr2);
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public SettingsSnapshot createConfig(LibraryLambdas paywallUtils, JSONObject jSONObject) {
        // The JSON is ignored; the result is the same default snapshot, with its one-hour expiry
        // counted from this call.
        return createDefaultConfig(paywallUtils);
    }

    @Override
    public byte byteAt(ByteSequence byteSequence, int i) {
        return byteSequence.byteAt(i);
    }

    @Override
    public Object provide(ComponentContainer componentContainer) {
        // Kind 2 wraps the executor qualified by ExecutorQualifier; every other kind builds a
        // registry from the set of all RegisteredComponent instances.
        switch (this.kind) {
            case 2:
                Object geti = componentContainer.get(new Qualified(ExecutorQualifier.class, Executor.class));
                // getClass() makes a null executor fail here with a NullPointerException rather
                // than inside fromExecutor.
                geti.getClass();
                return SubscribeWrapperLibraryRoles.fromExecutor((Executor) geti);
            default:
                Set b = componentContainer.setOf(Qualified.unqualified(RegisteredComponent.class));
                return new ComponentRegistry(b);
        }
    }

    @Override
    public MessageInfoFactory createInfo() {
        // Each call returns a new instance of kind 25.
        return new MultiTypeAdapterLibraryRoles((byte) 25);
    }

    @Override
    public void clear() {
    }

    @Override
    public Object parsePoint(JsonReader jsonReader, float f) {
        int p = jsonReader.peek();
        // Token kinds 1 and 3 are handed to jsonToPoint with the same scale.
        if (p == 1 || p == 3) {
            return JsonUtils.jsonToPoint(jsonReader, f);
        }
        if (p == 7) {
            // For token kind 7 two doubles are read in a row and each is scaled by f, so 10 and 20
            // with f of 2 give PointF(20, 40); any values left at that level are then skipped.
            PointF pointF = new PointF((float) jsonReader.nextDouble() * f, (float) jsonReader.nextDouble() * f);
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            return pointF;
        }
        // Any other token is reported and yields null.
        Logger2.reportError("Cannot convert json to point. Next token is ".concat(JsonTokenNames.describe(p)));
        return null;
    }

    @Override
    public Object then(Task task) {
        // getResult rethrows a failed task's exception, so a failure propagates instead of being
        // read; a result without an Intent under "notification_data" gives null.
        Intent intent = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        if (intent != null) {
            return new CloudMessage(intent);
        }
        return null;
    }

    @Override
    public Object getFlagValue() {
        // Kinds 26 and 28 return Boolean flags; kind 27 and every other kind return a Long limit
        // narrowed to int. Each branch calls its source's SUPPLIER.get() before reading the value.
        switch (this.kind) {
            case 26:
                ServiceFlagSource.SUPPLIER.get();
                Boolean bool2 = (Boolean) ServiceFlags.FLAG.value();
                // getClass() turns a null flag value into a NullPointerException.
                bool2.getClass();
                return bool2;
            case 27:
                LimitFlagSource.SUPPLIER.get();
                // The cast keeps only the low 32 bits, so 4294967297 would come back as 1.
                return (int) ((Long) LimitFlags.PRIMARY_LIMIT.value()).longValue();
            case 28:
                ClientFlagSource.SUPPLIER.get();
                Boolean bool = (Boolean) ClientFlags.FLAG.value();
                bool.getClass();
                return bool;
            default:
                LimitFlagSource.SUPPLIER.get();
                return (int) ((Long) LimitFlags.SECONDARY_LIMIT.value()).longValue();
        }
    }
}
