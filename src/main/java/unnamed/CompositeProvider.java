/*
 * One class implements many small callback and factory interfaces, and the type byte selects the
 * behaviour of createService and get2. The static fields are shared instances of types 1 to 10,
 * and the NavigationView constructor ignores its argument and uses type 20. Most other methods are
 * fixed no-ops, return constants or throw UnsupportedOperationException whatever the type.
 * decodeDataUrl and writeToFile do real work: the first turns a base64 image data URL into a
 * stream, and the second copies a GIF decoder's buffer to a file.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class CompositeProvider implements ResultListener, MenuPresenterCallback, TrackOutputFactory, MenuItemCallback, ValueProvider, InputSizeReader, FileEncoder, TrackingCallback, DefaultValueFactory, SizeTransform, ComponentCreator, InstanceFactory, UserMessagingPlatform.OnConsentFormLoadFailureListener, ValueSupplier {
    public static CompositeProvider cachedInstance;
    public static final CompositeProvider typeOne;
    public static final CompositeProvider typeTwo;
    public static final CompositeProvider typeThree;
    public static final CompositeProvider typeFour;
    public static final CompositeProvider typeFive;
    public static final CompositeProvider typeSix;
    public static final CompositeProvider typeSeven;
    public static final CompositeProvider typeEight;
    public static final CompositeProvider typeNine;
    public static final CompositeProvider typeTen;
    public final byte type;

    static {
        cachedInstance = null;
        typeOne = new CompositeProvider((byte)
                1);
        typeTwo = new CompositeProvider((byte)
                2);
        typeThree = new CompositeProvider((byte)
                3);
        typeFour = new CompositeProvider((byte)
                4);
        typeFive = new CompositeProvider((byte)
                5);
        typeSix = new CompositeProvider((byte)
                6);
        typeSeven = new CompositeProvider((byte)
                7);
        typeEight = new CompositeProvider((byte)
                8);
        typeNine = new CompositeProvider((byte)
                9);
        typeTen = new CompositeProvider((byte)
                10);
    }

    public CompositeProvider(byte b) {
        this.type = b;
    }

    public CompositeProvider(NavigationView navigationView) {
        this.type = (byte) 20;
    }

    /**
     * Returns null with a warning unless the string starts with "data:image", contains a comma,
     * and the text before the first comma ends with ";base64". For "data:image/png;base64,AAAA"
     * only "AAAA" is decoded. A null string throws, and Base64.decode throws
     * IllegalArgumentException on a malformed payload.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            Logger2.warn("Not a valid image data URL.");
            return null;
        }
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            Logger2.warn("Missing comma in data URL.");
            return null;
        } else if (str.substring(0, indexOf).endsWith(";base64")) {
            return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
        } else {
            Logger2.warn("Not a base64 image data URL.");
            return null;
        }
    }

    public void applyTransform(float f, float f2, float f3, PathBuilder pathBuilder) {
        // Only the first argument is used; the path always moves to (f, 0).
        pathBuilder.lineTo(f, 0.0f);
    }

    @Override

    public boolean canHandle(SubMenuMenuBase subMenuMenuBase) {
        return false;
    }

    @Override

    public Object castResult(Object obj) {
        return (ResultValue) obj;
    }

    @Override

    public Object computeScaledSize(Dimension dimension, float f) {
        // Scales the measured dimension by f and rounds half up, so 10 * 1.25 = 12.5 becomes 13.
        return Math.round(MeasureUtils.measure(dimension) * f);
    }

    @Override

    public TimeValue createDefaultValue() {
        // The value is one above Long.MIN_VALUE.
        return new FixedTimeValue(-9223372036854775807L);
    }

    @Override

    public Object createService(ComponentLookup container) {
        switch (this.type) {
            case 2:
                // Type 2 looks up the Executor qualified with BackgroundQualifier; getClass()
                // makes a null lookup result throw NullPointerException.
                Object executor = container.getQualified(new QualifiedType(BackgroundQualifier.class, Executor.class));
                executor.getClass();
                return SubscribeWrapperLibraryRoles.fromExecutor((Executor) executor);
            case 5:
                return new ProviderHolder(container.getProvider(DirectExecutorService.class));
            // Every type other than 2 and 5 builds a ServiceAdapter around CoreService.
            default:
                return new ServiceAdapter((CoreService) container.get(CoreService.class));
        }
    }

    @Override

    public TrackOutputSink createChannel(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override

    public long getSizeHint(PeekingInput peekingInput) {
        return -1L;
    }

    @Override

    public void onMessage(long j, String str) {
    }

    @Override

    public int getVersion(EncodeOptions options) {
        return 1;
    }

    @Override
    public Object get2() {
        switch (this.type) {
            case 27:
                // The supplier's result is discarded but it is fetched before the flag is read;
                // getClass() makes a null flag value throw.
                FeatureFlagsHolder.supplier.get();
                Boolean bool = (Boolean) FeatureFlagValues.flag.read();
                bool.getClass();
                return bool;
            default:
                // Every type other than 27 reads the client flag instead.
                ClientFlagsHolder.supplier.get();
                Boolean bool2 = (Boolean) ClientFlagValues.flag.read();
                bool2.getClass();
                return bool2;
        }
    }

    @Override

    public Object getValue() {
        return new ConcurrentHashMap();
    }

    public Object invokeUnsupported(Method method, Class cls, Object obj, Object[] objArr) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        throw new AssertionError();
    }

    public boolean isIgnored(Method method) {
        return false;
    }

    public boolean isWrapper() {
        // True only for instances of the WrapperProvider subclass.
        return this instanceof WrapperProvider;
    }

    @Override

    public void onConsentFormLoadFailure(FormError formError) {
        "Failed to load and cache a form, error=".concat(String.valueOf(formError.getMessage()));
    }

    @Override

    public void onDismiss(SubMenuMenuBase subMenuMenuBase) {
    }

    @Override

    public boolean onMenuItemSelected(SubMenuMenuBase subMenuMenuBase, MenuItem menuItem) {
        return false;
    }

    @Override

    public void onMenuVisibility(SubMenuMenuBase subMenuMenuBase, boolean z) {
    }

    @Override

    public void onResult(Object obj) {
    }

    @Override

    public void onStart() {
    }

    @Override

    public void onTimeout(long j) {
    }

    public String parameterName(Method method, int i) {
        // The text is 1-based: index 0 gives "parameter #1".
        return "parameter #" + (i + 1);
    }

    @Override

    public void release() {
        throw new UnsupportedOperationException();
    }

    @Override

    public void setSource(SeekMapping seekMapping) {
        throw new UnsupportedOperationException();
    }

    @Override

    public boolean writeToFile(Object obj, File file, EncodeOptions options) {
        boolean z;
        GifResource gifResource = (GifResource) ((ResourceHolder) obj).get();
        try {
            // asReadOnlyBuffer shares the bytes but has its own position, so writing does not move
            // the decoder's buffer position.
            BufferFiles.writeBufferToFile(((GifFrameSource) gifResource.state.frameLoader).decoder.buffer.asReadOnlyBuffer(), file);
            z = true;
        } catch (IOException unused) {
            if (Log.isLoggable("GifEncoder", 5)) {
                z = false;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override

    public String getTrackingName() {
        return null;
    }
}
