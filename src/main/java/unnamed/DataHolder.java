/*
 * Packs a role byte and two untyped slots into one object that serves many unrelated callbacks:
 * each constructor sets classId and fills first and second with that role's values, and each
 * method casts the slots back to the types its role stored. Methods shared by several roles, such
 * as j, onComplete, t and toString, switch on classId, while the rest assume the caller built the
 * matching role. Some roles keep state across calls: role 12 guards a LinkedHashMap with a lock
 * object, role 13 fills a track array that metadata parsing later uses, role 4 holds a file lock
 * until releaseLock, and c and zza_3 create first lazily.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.WindowInsetsAnimation;

import androidx.cardview.widget.CardView;

import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class DataHolder implements cp2, f61, gl3, im3, ur5, UserMessagingPlatform.OnConsentFormLoadSuccessListener, es2, ym8, re8, wo6, e17, OnCompleteListener {
    /**
     * Role tag fixed at construction. The switching methods pick their branch by it; most other
     * methods cast first and second directly, so calling one on the wrong role can fail with
     * ClassCastException or NullPointerException.
     */
    public final byte classId;
    /**
     * Not final because c() and zza_3() assign it on first use.
     */
    public Object first;
    public Object second;

    /**
     * Stores the two objects in slot order and does not use the boolean; tryAcquireFileLock builds
     * role 4 this way, with the channel in first and the lock in second.
     */
    public DataHolder(Object obj, boolean z, Object obj2, byte b) {
        this.classId = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Role 10 gets two AtomicIntegers; role 12 gets a plain Object that serves only as the monitor
     * for the LinkedHashMap in second; role 25 leaves both slots null; every other byte gets two
     * empty ArrayLists.
     */
    public DataHolder(byte b) {
        this.classId = b;
        switch (b) {
            case 10:
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                return;
            case 12:
                this.first = new Object();
                this.second = new LinkedHashMap();
                return;
            case 25:
                return;
            default:
                this.first = new ArrayList();
                this.second = new ArrayList();
                return;
        }
    }

    /**
     * Role 16 keeps the context in second and leaves first null for zza_3 to fill; any other byte
     * puts the context in first and a vu built from it in second, the pair buildRenderers reads.
     */
    public DataHolder(Context context, byte b) {
        this.classId = b;
        switch (b) {
            case 16:
                this.second = context;
                this.first = null;
                return;
            default:
                this.first = context;
                this.second = new vu(context);
                return;
        }
    }

    public DataHolder(Handler handler, w99 w99Var) {
        this.classId = (byte) 15;
        // The handler is only required when there is a listener to dispatch to
        if (w99Var != null) {
            // Dereferences the handler so a listener without a handler fails here with
            // NullPointerException; with no listener the handler is dropped, which turns
            // postToHandler into a no-op.
            handler.getClass();
        } else {
            handler = null;
        }
        this.first = handler;
        this.second = w99Var;
    }

    /**
     * The order is reversed: obj2 goes to first and obj to second.
     */
    public DataHolder(Object obj, Object obj2, byte b) {
        this.classId = b;
        this.first = obj2;
        this.second = obj;
    }

    /**
     * The dl4 array has one slot per format in the list; createCaptionTracks fills it in list
     * order, and parseMetadata passes it on after that.
     */
    public DataHolder(List list) {
        this.classId = (byte) 13;
        this.first = list;
        this.second = new dl4[list.size()];
    }

    /**
     * For each index below the size of uf1Var.a, takes the key uf1Var.a(i) gives, looks it up in
     * sparseArray and appends the value under that key to a new SparseArray presized to the count;
     * getClass throws NullPointerException when sparseArray has no entry for a key.
     */
    public DataHolder(uf1 uf1Var, SparseArray sparseArray) {
        this.classId = (byte) 1;
        this.first = uf1Var;
        SparseBooleanArray sparseBooleanArray = uf1Var.a;
        SparseArray sparseArray2 = new SparseArray(sparseBooleanArray.size());
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            int a2 = uf1Var.a(i);
            jb jbVar = (jb) sparseArray.get(a2);
            jbVar.getClass();
            sparseArray2.append(a2, jbVar);
        }
        this.second = sparseArray2;
    }

    /**
     * Both si objects come from the same int, tagged 0 and 1; the codec factory a() reads each
     * through get() as a HandlerThread, first for the ti adapter and second for the vi enqueuer.
     */
    public DataHolder(int i) {
        this.classId = (byte) 2;
        si siVar = new si((byte) 0, i);
        si siVar2 = new si((byte) 1, i);
        this.first = siVar;
        this.second = siVar2;
    }

    /**
     * Only the CardView is kept, in second, for setCardPadding; first stays null.
     */
    public DataHolder(CardView cardView) {
        this.classId = (byte) 3;
        this.second = cardView;
    }

    /**
     * Both bounds go through d02.c so toString can print them as lower and upper.
     */
    public DataHolder(WindowInsetsAnimation.Bounds bounds) {
        this.classId = (byte) 14;
        this.first = d02.c(bounds.getLowerBound());
        this.second = d02.c(bounds.getUpperBound());
    }

    /**
     * The nk6 argument is not stored.
     */
    public DataHolder(aq6 aq6Var, Context context, nk6 nk6Var) {
        this.classId = (byte) 22;
        this.first = aq6Var;
        this.second = context;
    }

    /**
     * The vf7 argument is not stored; l reads the vd7 in first and zzb returns the fo7 in second.
     */
    public DataHolder(vf7 vf7Var, vd7 vd7Var, fo7 fo7Var) {
        this.classId = (byte) 23;
        this.first = vd7Var;
        this.second = fo7Var;
    }

    /**
     * Opens generatefid.lock in the app files directory and takes an exclusive lock on it,
     * returning a role 4 holder for releaseLock. If the file can't be opened or locked, it closes
     * whatever it opened and returns null.
     */
    public static DataHolder tryAcquireFileLock(Context context) {
        FileLock fileLock = null;
        FileChannel fileChannel;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(lockFile, "rw").getChannel();
        } catch (IOException | Error | OverlappingFileLockException unused) {
            fileChannel = null;
        }
        if (fileChannel != null) {
            try {
                // lock() blocks until the lock is free; an OverlappingFileLockException, raised
                // when this JVM already holds an overlapping lock, drops into the cleanup below.
                fileLock = fileChannel.lock();
                return new DataHolder(fileChannel, false, fileLock, (byte) 4);
            } catch (IOException | Error | OverlappingFileLockException unused2) {
            }
        }
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException unused3) {
            }
        }
        // Reached only on failure; closing the channel keeps the file descriptor from staying
        // open.
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException unused4) {
            }
        }
        return null;
    }

    private final void consume(Object obj) {
    }

    /**
     * Returns the span wrapper that c() creates, or null if c() has not yet added a span.
     */
    @Override
    public final Object b() {
        return (tq4) this.first;
    }

    /**
     * Returns true in every case. If tp4Var.c has the 4 bit set, nothing is added. Otherwise the
     * wrapper is built once from the first sequence seen, reused if already Spannable and copied
     * into a SpannableString if not, and later calls span that same wrapper. Flag 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of [i, i2) is not covered.
     */
    @Override
    public final boolean c(CharSequence charSequence, int i, int i2, tp4 tp4Var) {
        if ((tp4Var.c & 4) > 0) {
            return true;
        }
        if (((tq4) this.first) == null) {
            this.first = new tq4(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((ks1) this.second).getClass();
        up4 up4Var = new up4(tp4Var);
        ((tq4) this.first).setSpan(up4Var, i, i2, 33);
        return true;
    }

    /**
     * Reads i bytes into the array in first at the offset held in second's one-element array, then
     * advances it; for example offset 0 and i 100 leave 100, so a next call with i 50 fills 100 to
     * 149. The offset moves only if read returns normally, and the stream is closed either way.
     */
    @Override
    public final void d(hm3 hm3Var, int i) throws IOException {
        int[] iArr = (int[]) this.second;
        try {
            hm3Var.read((byte[]) this.first, iArr[0], i);
            iArr[0] = iArr[0] + i;
        } finally {
            hm3Var.close();
        }
    }

    /**
     * Needs eb3Var.a() to be at least 9 before two g() reads and one t() read; only when these
     * equal 434, 1195456820 and 3 is the data handed to y64.d with the outputs createCaptionTracks
     * stored, and otherwise it is ignored.
     */
    public final void parseMetadata(long j, eb3 eb3Var) {
        if (eb3Var.a() >= 9) {
            int g = eb3Var.g();
            int g2 = eb3Var.g();
            int t = eb3Var.t();
            if (g == 434 && g2 == 1195456820 && t == 3) {
                y64.d(j, eb3Var, (dl4[]) this.second);
            }
        }
    }

    /**
     * SparseBooleanArray.get returns false for a key it does not hold.
     */
    public final boolean isBitSet(int i) {
        return ((uf1) this.first).a.get(i);
    }

    /**
     * Builds a new cv2 on every call from the Context in first's b field and the zb9 from second's
     * get().
     */
    @Override
    public final Object get() {
        Context context = (Context) ((t23) this.first).b;
        return new cv2(context, (zb9) ((ey5) this.second).get());
    }

    /**
     * Locks the role 12 monitor, as do removeEntry, removeMatching and getOrCreateEntry, so a
     * lookup never interleaves with their changes to the map.
     */
    public final boolean containsKey2(y45 y45Var) {
        boolean containsKey;
        synchronized (this.first) {
            containsKey = ((LinkedHashMap) this.second).containsKey(y45Var);
        }
        return containsKey;
    }

    /**
     * Creates the MediaCodec by name and wraps it in a ti adapter. When ws4.a is at least 34 and
     * mv2.l accepts the format's m field, a t15 enqueuer is used and flag 4 goes to f; otherwise a
     * vi enqueuer on second's HandlerThread is used with flag 0. On any exception, the raw codec
     * is released if no adapter exists yet, or else the adapter is released, and the exception is
     * rethrown.
     */
    @Override
    public final ti a(bp2 bp2Var) throws IOException {
        String str = bp2Var.a.a;
        ti tiVar = null;
        MediaCodec createByCodecName = null;
        try {
            kg9.a("createCodec:" + str);
            createByCodecName = MediaCodec.createByCodecName(str);
            androidx.media3.common.b bVar = bp2Var.c;
            int i = 0;
            gp2 bufferEnqueuer;
            if (ws4.a >= 34 && mv2.l(bVar.m)) {
                bufferEnqueuer = new t15(createByCodecName, (byte) 18);
                i = 4;
            } else {
                bufferEnqueuer = new vi(createByCodecName, (HandlerThread) ((si) this.second).get());
            }
            tiVar = new ti(createByCodecName, (HandlerThread) ((si) this.first).get(), bufferEnqueuer);
            kg9.b();
            tiVar.f(bp2Var.b, bp2Var.d, bp2Var.e, i);
            return tiVar;
        } catch (Exception e) {
            if (tiVar == null) {
                if (createByCodecName != null) {
                    createByCodecName.release();
                }
            } else {
                tiVar.release();
            }
            throw e;
        }
    }

    /**
     * Only role 20 reacts. A non-empty list becomes one chain starting at xe8.b, where each fg2 is
     * attached to the previous future, first through p69.j with Throwable.class and a ua6 for r50,
     * then through p69.l with an sm5, all on pu6Var.a, so steps run one after another; an se8
     * listener with an i1 goes on the last future. A null or empty list runs ku6 on that executor
     * at once.
     */
    @Override
    public final void j(Object obj) {
        switch (this.classId) {
            case 20:
                List list = ((ju6) obj).a;
                r50 r50Var = (r50) this.first;
                pu6 pu6Var = (pu6) this.second;
                nk6 executor = pu6Var.a;
                if (list != null && !list.isEmpty()) {
                    fg2 future = xe8.b;
                    for (fg2 fg2Var : (List<fg2>) list) {
                        future = p69.l(p69.j(future, Throwable.class, new ua6(r50Var, (byte) 3), executor),
                                new sm5(pu6Var, r50Var, fg2Var, (byte) 1), executor);
                    }
                    i1 i1Var = new i1(pu6Var, false, r50Var, (byte) 21);
                    future.b(new se8(future, i1Var, (byte) 0), executor);
                    return;
                }
                executor.execute(new ku6(r50Var, (byte) 0));
                return;
            default:
                return;
        }
    }

    /**
     * Needs the context and vu from the default Context constructor and a non-null handler. The
     * renderers are added in fixed order, which is also the order of the returned array: yp2 and
     * fp2 with the first two controllers, yg4 and gv2 on the handler's looper with the other two,
     * then w00 and an xx1.
     */
    public final ms[] buildRenderers(Handler handler, ea1 controller, ea1 controller2, ea1 controller3, ea1 controller4) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new yp2((Context) this.first, (vu) this.second, handler, controller));
        qp0 qp0Var = new qp0();
        Context context = (Context) this.first;
        qp0Var.b = context;
        qp0Var.c = sj.c;
        qp0Var.e = dy7.b;
        e79.d(!qp0Var.a);
        qp0Var.a = true;
        // The d and f defaults are filled only when still null, after b, c and e are set.
        if (((ap7) qp0Var.d) == null) {
            qp0Var.d = new ap7(new gk[0]);
        }
        if (((mp0) qp0Var.f) == null) {
            qp0Var.f = new mp0(context, (byte) 0);
        }
        yp0 yp0Var = new yp0(qp0Var);
        Context context2 = (Context) this.first;
        arrayList.add(new fp2(context2, (vu) this.second, handler, controller2, yp0Var));
        Looper looper = handler.getLooper();
        arrayList.add(new yg4(controller3, looper));
        Looper looper2 = handler.getLooper();
        arrayList.add(new gv2(controller4, looper2));
        arrayList.add(new w00());
        arrayList.add(new xx1(ex1.c9));
        return (ms[]) arrayList.toArray(new ms[0]);
    }

    /**
     * Passes z to bp7's b and then calls R on its a. A Throwable from R is wrapped in wo7, and any
     * wo7 is logged through u77.j and rethrown as d17 carrying the original cause.
     */
    @Override
    public final void l(boolean z, Context context, kx6 kx6Var) throws d17 {
        try {
            bp7 bp7Var = (bp7) ((vd7) this.first).b;
            bp7Var.b(z);
            try {
                bp7Var.a.R();
            } catch (Throwable th) {
                throw new wo7(th);
            }
        } catch (wo7 e) {
            int i = u77.b;
            u77.j(5);
            throw new d17(e.getCause());
        }
    }

    /**
     * Fills the role 13 output array with one track per format in first, at the same index. Each
     * pass calls vn4Var.a and b before lb1Var.z(vn4Var.d, 3) and b again before reading vn4Var.e,
     * so these calls must keep this order. The rebuilt format takes vn4Var.e, mv2.m of the MIME
     * type and the source's e, d, E and o.
     */
    public final void createCaptionTracks(lb1 lb1Var, vn4 vn4Var) {
        int i = 0;
        while (true) {
            dl4[] trackOutputArr = (dl4[]) this.second;
            if (i >= trackOutputArr.length) {
                return;
            }
            vn4Var.a();
            vn4Var.b();
            dl4 d = lb1Var.z(vn4Var.d, 3);
            androidx.media3.common.b bVar = (androidx.media3.common.b) ((List) this.first).get(i);
            String str = bVar.m;
            // z is true only for application/cea-608 and application/cea-708, and is given to
            // e79.a with text naming the offending type.
            boolean z = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            e79.a("Invalid closed caption MIME type provided: " + str, z);
            aj1 builder = new aj1();
            vn4Var.b();
            builder.a = vn4Var.e;
            builder.l = mv2.m(str);
            builder.e = bVar.e;
            builder.d = bVar.d;
            builder.D = bVar.E;
            builder.n = bVar.o;
            d.d(new androidx.media3.common.b(builder));
            trackOutputArr[i] = d;
            i++;
        }
    }

    /**
     * Handles a failed trigger registration for the zzno in first through the c79 in second. It
     * clears c79Var.k, then, unless flag M0 is on, logs the throwable, calls G0 and stops.
     */
    public final void handleTriggerFailure(Throwable th) {
        zzno zznoVar = (zzno) this.first;
        c79 c79Var = (c79) this.second;
        c79Var.c0();
        c79Var.k = false;
        qs8 qs8Var = (qs8) c79Var.b;
        if (!qs8Var.g.q0(null, c26.M0)) {
            c79Var.G0();
            c79Var.B1().h.a(th, "registerTriggerAsync failed with throwable");
            return;
        }
        // 1 = retriable, 2 = retry with backoff, 3 = drop the URI
        int failureType;
        // Needs flag K0 and a message. IllegalStateException, a message containing garbage
        // collected, or a class named ServiceUnavailableException gives kind 1, also setting
        // c79Var.o if the message mentions Background; a SecurityException not ending in
        // READ_DEVICE_CONFIG gives kind 3; anything else gives kind 2. c79Var.o is reset only on
        // this path.
        if (qs8Var.g.q0(null, c26.K0)) {
            String message = th.getMessage();
            c79Var.o = false;
            if (message != null) {
                if (th instanceof IllegalStateException || message.contains("garbage collected")
                        || th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        c79Var.o = true;
                    }
                    failureType = 1;
                } else if (th instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    failureType = 3;
                } else {
                    failureType = 2;
                }
            } else {
                failureType = 2;
            }
        } else {
            failureType = 2;
        }
        int i = failureType - 1;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                // Records zzno.b under key zzno.c in the SparseArray from O().p0(), writes it back
                // with k0, then resets the backoff factor and calls G0.
                c79Var.B1().h.c("registerTriggerAsync failed. Dropping URI. App ID, Throwable", n58.m0(qs8Var.k().n0()), th);
                SparseArray p0 = c79Var.O().p0();
                p0.put(zznoVar.c, zznoVar.b);
                c79Var.O().k0(p0);
                c79Var.l = 1;
                c79Var.G0();
                return;
            }
            // The zzno is queued before the limit check, so it stays queued even when no retry is
            // scheduled. Starting from l of 1, retries are scheduled with d99.b at 1000, 2000,
            // 4000, 8000, 16000 and 32000 as l doubles; at 64, l exceeds 32, is reset to 1 and
            // nothing is scheduled.
            c79Var.B0().add(zznoVar);
            if (c79Var.l > 32) {
                c79Var.l = 1;
                c79Var.B1().k.c("registerTriggerAsync failed. May try later. App ID, throwable", n58.m0(qs8Var.k().n0()), n58.m0(th.toString()));
                return;
            }
            c79Var.B1().k.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", n58.m0(qs8Var.k().n0()), n58.m0(String.valueOf(c79Var.l)), n58.m0(th.toString()));
            int i2 = c79Var.l;
            d99 d99Var = c79Var.m;
            // The d99 is created on first use and kept in c79Var.m for later backoffs.
            if (d99Var == null) {
                d99Var = new d99(c79Var, qs8Var, (byte) 0);
                c79Var.m = d99Var;
            }
            d99Var.b(i2 * 1000);
            c79Var.l <<= 1;
            return;
        }
        // Resetting l to 1 here makes a later backoff start from the shortest delay.
        c79Var.B1().k.c("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", n58.m0(qs8Var.k().n0()), n58.m0(th.toString()));
        c79Var.l = 1;
        c79Var.B0().add(zznoVar);
    }

    /**
     * Ignores all four arguments and sends messageType htmlLoaded with the id from the map in
     * second; a missing id is sent as null.
     */
    @Override
    public final void o(String str, int i, String str2, boolean z) {
        k37 k37Var = (k37) this.first;
        Map map = (Map) this.second;
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("id", (String) map.get("id"));
        k37Var.b.d(hashMap);
    }

    /**
     * Removes the finished task's completion source from its owner's e collection under the
     * owner's f lock: mq9 for role 27, et9 for every other role. The task's result is not read.
     */
    @Override
    public final void onComplete(Task task) {
        switch (this.classId) {
            case 27:
                mq9 mq9Var = (mq9) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                synchronized (mq9Var.f) {
                    mq9Var.e.remove(taskCompletionSource);
                }
                return;
            default:
                et9 et9Var = (et9) this.first;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.second;
                synchronized (et9Var.f) {
                    et9Var.e.remove(taskCompletionSource2);
                }
                return;
        }
    }

    /**
     * Shows the form on the Activity in first and reports dismissal to the listener in second.
     */
    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show((Activity) this.first, (ConsentForm.OnConsentFormDismissedListener) this.second);
    }

    /**
     * A null result calls B1 on the id6 in first, logs a RemoteException through u77.e instead of
     * throwing it, and returns a new qd6; a non-null result calls q65.l and returns null.
     */
    @Override
    public final Object onSuccess(Object obj) {
        id6 id6Var = (id6) this.first;
        if (obj == null) {
            try {
                id6Var.B1();
            } catch (RemoteException unused) {
                u77.e();
            }
            return new qd6(id6Var);
        }
        q65.l();
        return null;
    }

    /**
     * Releases the lock before closing its channel, the reverse of the order tryAcquireFileLock
     * acquired them in.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException unused) {
        }
    }

    /**
     * Returns the removed z94, or null if the key had no entry.
     */
    public final z94 removeEntry(y45 y45Var) {
        z94 z94Var;
        synchronized (this.first) {
            z94Var = (z94) ((LinkedHashMap) this.second).remove(y45Var);
        }
        return z94Var;
    }

    /**
     * str must be non-null, or getClass throws NullPointerException. Entries where c12.a of the
     * key's a field and str is true are copied to a new LinkedHashMap and removed afterwards,
     * because removing while iterating entrySet would throw ConcurrentModificationException; their
     * values go to n70.Q in insertion order.
     */
    public final List removeMatching(String str) {
        List list;
        str.getClass();
        synchronized (this.first) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                if (c12.a(((y45) entry.getKey()).a, str)) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            for (y45 y45Var : (Set<y45>) linkedHashMap2.keySet()) {
                ((LinkedHashMap) this.second).remove(y45Var);
            }
            list = n70.Q((Iterable) linkedHashMap2.values());
        }
        return list;
    }

    /**
     * Saves the requested padding in cardView.d, then applies it plus the card's own insets in
     * cardView.c; a left padding of 8 with c.left of 4 gives 12.
     */
    public final void setCardPadding(int i, int i2, int i3, int i4) {
        CardView cardView = (CardView) this.second;
        cardView.d.set(i, i2, i3, i4);
        Rect rect = cardView.c;
        CardView.b(cardView, i + rect.left, i2 + rect.top, i3 + rect.right, i4 + rect.bottom);
    }

    /**
     * Role 20 hands the throwable to r50, then posts a va6 for pu6 on ok6.f; any other role
     * records it on gr7, calls a(false) and passes gr7 to as7.
     */
    @Override
    public final void t(Throwable th) {
        switch (this.classId) {
            case 20:
                ((r50) this.first).t(th);
                pu6 pu6Var = (pu6) this.second;
                ok6.f.execute(new va6(pu6Var, (byte) 18));
                return;
            default:
                gr7 gr7Var = (gr7) this.second;
                gr7Var.b(th);
                gr7Var.a(false);
                as7 as7Var = (as7) this.first;
                as7Var.a(gr7Var);
                return;
        }
    }

    /**
     * Role 14 prints as Bounds{lower=... upper=...} using d02's toString; other roles fall back to
     * Object's.
     */
    @Override
    public final String toString() {
        switch (this.classId) {
            case 14:
                StringBuilder sb = new StringBuilder();
                sb.append("Bounds{lower=");
                sb.append((d02) this.first);
                sb.append(" upper=");
                sb.append((d02) this.second);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The get and put run under one lock, so concurrent callers for the same key all receive one
     * shared z94.
     */
    public final z94 getOrCreateEntry(y45 y45Var) {
        Object obj;
        synchronized (this.first) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
            obj = linkedHashMap.get(y45Var);
            if (obj == null) {
                obj = new z94(y45Var);
                linkedHashMap.put(y45Var, obj);
            }
        }
        return (z94) obj;
    }

    /**
     * Posts an on1 holding this holder and the event; a holder built without a listener has a null
     * handler and drops the event.
     */
    public final void postToHandler(hc6 hc6Var) {
        Handler handler = (Handler) this.first;
        if (handler != null) {
            handler.post(new on1(this, hc6Var, (byte) 17));
        }
    }

    /**
     * The builder capacity is summed from the parts: 41, 17 and 16 are the lengths of the three
     * fixed fragments, and the class name runs straight into failed with no space. The error then
     * goes to the id6 in first through r0, b4 and O1, and a RemoteException is logged with u77.e.
     */
    @Override
    public final void y(x8 x8Var) {
        try {
            rd6 rd6Var = (rd6) this.second;
            String canonicalName = rd6Var.a.getClass().getCanonicalName();
            int i = x8Var.a;
            String str = x8Var.b;
            String str2 = x8Var.c;
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 41 + String.valueOf(i).length() + 17 + String.valueOf(str).length() + 16 + String.valueOf(str2).length());
            sb.append(canonicalName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(i);
            sb.append(". ErrorMessage = ");
            sb.append(str);
            sb.append(". ErrorDomain = ");
            sb.append(str2);
            u77.c(sb.toString());
            id6 id6Var = (id6) this.first;
            id6Var.r0(x8Var.a());
            id6Var.b4(i, str);
            id6Var.O1(i);
        } catch (RemoteException unused) {
            u77.e();
        }
    }

    /**
     * Role 16 builds the volley File under the cache directory once and keeps it in first, so
     * later calls return the same object; only the path is made, nothing on disk.
     */
    @Override
    public final File zza_3() {
        File file2 = (File) this.first;
        if (file2 != null) {
            return file2;
        }
        File file3 = new File(((Context) this.second).getCacheDir(), "volley");
        this.first = file3;
        return file3;
    }

    @Override
    public final fo7 zzb() {
        return (fo7) this.second;
    }

    /**
     * Builds a new wm6 each call from the bn6 in first, the sn8 from second's own zza_2 and an ng6
     * bound to that bn6.
     */
    @Override
    public final sn8 zza_2() {
        bn6 bn6Var = (bn6) this.first;
        return new wm6(bn6Var.a, ((ym8) this.second).zza_2(), bn6Var.n, bn6Var.o, bn6Var, new ng6(bn6Var, (byte) 1));
    }
}
