/*
 * A class whose instances, told apart by a byte kind, implement many small callback, provider and
 * factory interfaces, several as no-ops or fixed returns, while static helpers do device and
 * encoding work. getPerformanceTier grades the device from the low-RAM flag, per-app memory class,
 * total RAM and core count. getProcessInfos lists this app's running processes, and
 * getCurrentProcess picks the current one or builds a fallback entry. serializeBundles and
 * writeVarint turn data into bytes, and createComponent chooses what it builds from the kind.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SharedInstanceRegistry implements Initializer, MessageInfoSource, ServiceLocator, ResultCallback, ValueProvider, DiskFileStore, TypeResolver, Resettable, ListenerRegistry, Observer, ContextKey, Stringifier, ValueSupplier, Lockable, Sealable {
    /**
     * Created lazily with kind 0 by ensureDefaultInstance.
     */
    public static SharedInstanceRegistry defaultInstance;
    public static volatile PerformanceTier cachedTier;
    public static SharedConfig sharedConfig;
    public static volatile SharedInstanceRegistry sharedInstance;
    /**
     * Prebuilt instances for kinds 1 to 10; kind changes behavior only in createComponent and
     * toString.
     */
    public static final SharedInstanceRegistry VARIANT_1 = new SharedInstanceRegistry((byte) 1);
    public static final SharedInstanceRegistry VARIANT_2 = new SharedInstanceRegistry((byte) 2);
    public static final SharedInstanceRegistry VARIANT_3 = new SharedInstanceRegistry((byte) 3);
    public static final SharedInstanceRegistry VARIANT_4 = new SharedInstanceRegistry((byte) 4);
    public static final SharedInstanceRegistry VARIANT_5 = new SharedInstanceRegistry((byte) 5);
    public static final SharedInstanceRegistry VARIANT_6 = new SharedInstanceRegistry((byte) 6);
    public static final SharedInstanceRegistry VARIANT_7 = new SharedInstanceRegistry((byte) 7);
    public static final SharedInstanceRegistry VARIANT_8 = new SharedInstanceRegistry((byte) 8);
    public static final SharedInstanceRegistry VARIANT_9 = new SharedInstanceRegistry((byte) 9);
    public static final SharedInstanceRegistry VARIANT_10 = new SharedInstanceRegistry((byte) 10);
    public final byte kind;

    public SharedInstanceRegistry(byte kind) {
        this.kind = kind;
    }

    public static PerformanceTier getPerformanceTier(Context context) {
        ActivityManager activityManager;
        // Without an ActivityManager the defaults apply: not low-RAM, memory class 160 and total
        // RAM 2560 MB.
        Object systemService = context.getApplicationContext().getSystemService("activity");
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }
        boolean z = false;
        if (activityManager != null && activityManager.isLowRamDevice()) {
            z = true;
        }
        int memoryClass = activityManager != null ? activityManager.getMemoryClass() : 160;
        int i = 2560;
        if (activityManager != null) {
            try {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // totalMem is in bytes, so dividing by 1048576 gives MiB: 4294967296 bytes gives
                // 4096. If getMemoryInfo throws, the 2560 default stays.
                i = (int) (memoryInfo.totalMem / 1048576);
            } catch (Exception unused) {
            }
        }
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // Tiers are tested from lowest up and the first match wins. Memory class 256 with 6000 MB
        // on 8 cores fails the VERY_LOW, LOW and MID tests and lands in HIGH because 256 <= 256.
        if ((z && i <= 2000) || memoryClass <= 96 || i <= 1300) {
            return PerformanceTier.VERY_LOW;
        }
        // A low-RAM device that escaped VERY_LOW stops here at best, as does any device with 4 or
        // fewer cores.
        if (z || memoryClass <= 128 || i <= 2800 || availableProcessors <= 4) {
            return PerformanceTier.LOW;
        }
        if (memoryClass <= 192 || i <= 3800) {
            return PerformanceTier.MID;
        }
        if (memoryClass <= 256 || i <= 5800) {
            return PerformanceTier.HIGH;
        }
        return PerformanceTier.ULTRA;
    }

    public static byte[] serializeBundles(ImmutableList2 immutableList2, long j) {
        // Each list element is converted to a Bundle by a kind-6 BundleConverter.
        BundleConverter bundleConverter = new BundleConverter((byte) 6);
        ArrayList arrayList = new ArrayList(immutableList2.size());
        Iterator it = immutableList2.iterator();
        while (it.hasNext()) {
            arrayList.add((Bundle) bundleConverter.apply(it.next()));
        }
        Bundle bundle = new Bundle();
        // The bundle list goes under key "c" and the long under "d", and the whole bundle is
        // written to a Parcel whose raw bytes are returned.
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", j);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        byte[] marshall = obtain.marshall();
        // marshall has already copied the bytes into a new array, so the Parcel can be recycled
        // before returning.
        obtain.recycle();
        return marshall;
    }

    public static ArrayList getProcessInfos(Context context) {
        ActivityManager activityManager;
        context.getClass();
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }
        // A missing ActivityManager or a null process list yields an empty result rather than an
        // error.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        ArrayList list = IterableUtils.toMutableList((Iterable) (runningAppProcesses == null ? EmptyList.INSTANCE : runningAppProcesses));
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : list) {
            // Only processes sharing this app's uid are kept.
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == i) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(ListUtils4.capacityOf(arrayList2));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            ProcessDetailsBuilder processDetailsBuilder = new ProcessDetailsBuilder();
            String str2 = runningAppProcessInfo.processName;
            if (str2 != null) {
                processDetailsBuilder.processName = str2;
                processDetailsBuilder.pid = runningAppProcessInfo.pid;
                // Bits 1, 2 and 4 are or-ed into flags alongside pid, importance and
                // isDefaultProcess, so flags holds 7 when build is called.
                byte b = (byte) (processDetailsBuilder.flags | 1);
                processDetailsBuilder.importance = runningAppProcessInfo.importance;
                processDetailsBuilder.flags = (byte) (b | 2);
                // True only for the process whose name equals the default process name from
                // ApplicationInfo.
                processDetailsBuilder.isDefaultProcess = Equality.equal(str2, str);
                processDetailsBuilder.flags = (byte) (processDetailsBuilder.flags | 4);
                arrayList3.add(processDetailsBuilder.build());
            } else {
                // One entry without a name aborts the whole list: raise is called, and null is
                // returned if raise returns.
                NullErrors.raise("Null processName");
                return null;
            }
        }
        return arrayList3;
    }

    public static SortableItem toSortable(long j) {
        return SortableItem.of(new TimeValue(j));
    }

    /**
     * Synchronized on the class, so concurrent callers create at most one default instance.
     */
    public static synchronized void ensureDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new SharedInstanceRegistry((byte) 0);
        }
    }

    public static void writeVarint(long j, ConnectionListener connectionListener, boolean z) throws IOException {
        boolean z2;
        long[] array = {2000490107L, 1476547902L, 1834034217L, 268849430L, 1839467528L, 4368198174L, 449620248L,
                1652701270L, 1629190168L};
        long j2 = (~array[0] & array[1]) | array[2];
        long j3 = (array[0] & array[3]) | array[4];
        long j4 = j3 - array[5];
        long j5 = j2 + j4 + array[6];
        long j6 = array[7] % 1629190168L;
        // zig-zag encoding of signed values
        if (z) {
            // Zig-zag maps -1 to 1 and 1 to 2, so small values of either sign encode in few bytes.
            j = (j << 1) ^ (j >> 63);
        }
        int i = 1;
        while (true) {
            long j7 = j5 ^ j6;
            // Each pass writes the low bits of j kept by the mask j7, then continues with j
            // shifted right 7 places without sign; because of the unsigned shift, even a negative
            // value ends after at most ten bytes.
            long j8 = j >>> 7;
            if (j8 == 0 && i >= 0) {
                z2 = false;
            } else {
                z2 = true;
            }
            int i2 = (int) (j & j7);
            if (z2) {
                // The 0x80 bit marks that more bytes follow; the shift pair sign-extends from bit
                // 7 so the value fits the byte range.
                i2 = ((i2 | 0x80) << 24) >> 24;
            }
            ((ByteArrayOutputStream) connectionListener.stream).write((byte) i2);
            if (!z2) {
                return;
            }
            i++;
            j = j8;
        }
    }

    @Override
    public void onRemoved(Task task) {
    }

    @Override
    public MessageSchemaInfo createMessageInfo(Class cls) {
        // Only GeneratedListBase subclasses are handled: their default instance is asked for
        // message info with argument 3. Other classes log a warning and get null, and the null
        // after rethrow is reached only if rethrow returns.
        if (GeneratedListBase.class.isAssignableFrom(cls)) {
            try {
                return (MessageSchemaInfo) GeneratedListBase.getDefaultInstance(cls.asSubclass(GeneratedListBase.class)).newMessageInfo(3);
            } catch (Exception e) {
                ErrorUtils.rethrow("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        Logger2.warn("Unsupported message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public boolean hasService(Class cls) {
        return ProtoMessageBase.class.isAssignableFrom(cls);
    }

    @Override
    public ProtoSchemaInfo getService(Class cls) {
        // Same pattern as createMessageInfo but for ProtoMessageBase, the same test hasService
        // uses, so a class for which hasService is true is tried here rather than warned about.
        if (ProtoMessageBase.class.isAssignableFrom(cls)) {
            try {
                return (ProtoSchemaInfo) ProtoMessageBase.getDefaultInstance(cls.asSubclass(ProtoMessageBase.class)).newMessageInfo(3, null);
            } catch (Exception e) {
                ErrorUtils.rethrow("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        Logger2.warn("Unsupported message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public boolean isGeneratedList(Class cls) {
        return GeneratedListBase.class.isAssignableFrom(cls);
    }

    @Override
    public File resolveFile(FileKey fileKey) {
        return null;
    }

    @Override
    public void onEvent(Object obj) {
        // The cast throws ClassCastException for any event that is not a ConfigSnapshot; the
        // snapshot is then handed to ConfigPolicy's executor as a kind-2 ConfigTask.
        ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
        ConfigPolicy.executor.execute(new ConfigTask(configSnapshot, (byte) 2));
    }

    @Override
    public void onFailure(Task task) {
        task.onStart();
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        int length = stackTraceElementArr.length;
        // Traces of 1024 or fewer frames come back as the same array. A 3000-frame trace becomes
        // frames 0 to 511 followed by 2488 to 2999, dropping the middle 1976.
        if (length <= 1024) {
            return stackTraceElementArr;
        }
        // keep the first and last 512 frames
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
        System.arraycopy(stackTraceElementArr, length - 512, stackTraceElementArr2, 512, 512);
        return stackTraceElementArr2;
    }

    @Override
    public Object get() {
        // Each call makes a new single-thread executor, so no runner is shared between calls.
        return new SingleThreadRunner(Executors.newSingleThreadExecutor(), (byte) 0);
    }

    @Override
    public void notifyChange(int i, Object obj) {
    }

    @Override
    public void download(FileKey fileKey, IncludedLayouts includedLayouts) {
    }

    @Override
    public Object createComponent(ComponentLookup componentLookup) {
        // Kinds 4 and 10 build their own components, kind 10 taking the Context from the lookup;
        // every other kind delegates to the analytics connector registrar's factory.
        switch (kind) {
            case 4:
                return new DefaultComponent();
            case 10:
                return new ContextComponent((Context) componentLookup.get(Context.class));
            default:
                return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentLookup);
        }
    }

    public List modules(Executor executor) {
        return Collections.singletonList(new ExecutorModule(executor));
    }

    public List getViews() {
        return Collections.EMPTY_LIST;
    }

    public ProcessDetails getCurrentProcess(Context context) {
        context.getClass();
        int myPid = android.os.Process.myPid();
        Iterator it = getProcessInfos(context).iterator();
        Object obj;
        // Linear search for the entry whose pid matches this process; obj ends as null when no
        // entry matches.
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (((ProcessDetailsImpl) obj).pid != myPid);
        ProcessDetails processDetails = (ProcessDetails) obj;
        if (processDetails == null) {
            // The fallback takes the name from myProcessName on API 33 and up,
            // Application.getProcessName on 28 to 32 (empty if null) and an empty string below 28,
            // with importance 0 and isDefaultProcess false.
            int i = Build.VERSION.SDK_INT;
            String str;
            if (i >= 33) {
                str = android.os.Process.myProcessName();
                str.getClass();
            } else if (i >= 28) {
                str = Application.getProcessName();
                if (str == null) {
                    str = "";
                }
            } else {
                str = "";
            }
            ProcessDetailsBuilder processDetailsBuilder = new ProcessDetailsBuilder();
            processDetailsBuilder.processName = str;
            processDetailsBuilder.pid = myPid;
            byte b = (byte) (processDetailsBuilder.flags | 1);
            processDetailsBuilder.importance = 0;
            processDetailsBuilder.isDefaultProcess = false;
            // All three flag bits are set, as for entries built from the process list.
            processDetailsBuilder.flags = (byte) (b | 2 | 4);
            return processDetailsBuilder.build();
        }
        return processDetails;
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        // Only kind 17 has a custom name; the prebuilt instances use kinds 0 to 10, so they get
        // Object's default form.
        switch (kind) {
            case 17:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    @Override
    public Object getValue() {
        // A new LinkedHashSet per call, so insertion order is kept and no set is shared between
        // callers.
        return new LinkedHashSet();
    }

    @Override
    public Object readFlag() {
        // The supplier's result is discarded; the value returned is the ENABLED key's default, and
        // getClass throws if that default is null.
        FlagDefaults.supplier.get();
        Boolean bool = (Boolean) FlagKey.ENABLED.getDefault();
        bool.getClass();
        return bool;
    }

    @Override
    public void clear() {
    }

    @Override
    public Object createTracker() {
        return new Tracker();
    }
}
