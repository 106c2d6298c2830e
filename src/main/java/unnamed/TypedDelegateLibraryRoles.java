/*
 * Keeps one untyped target and a kind byte behind many interfaces, and each method casts target to
 * the single type it needs and then forwards a call to it or computes from its fields. Which
 * constructor runs decides target's type, so an instance only answers the methods of that one
 * role; only onApplyWindowInsets also branches on kind. The roles cover WebView provider-factory
 * forwarding, ad signal reads with timeouts and fallback codes, touch forwarding, window-insets
 * handling for two layouts, EnumMap creation, task-to-continuation hand-off, time-to-frame
 * clamping, fixed audio attributes, config and view-model building, a key-driven 256-byte swap
 * permutation and a large in-place bit-mixing step.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.jalnorex.slideshow.features.crop_image.CropImageActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallHorizontalActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.features.edit.retrofit.data.Data;
import com.jalnorex.slideshow.features.edit.retrofit.data.MyToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * One object serves many callback roles. Methods that switch on kind pick their branch from it.
 * Every method casts target to the type it needs, so calling a method on an instance built for
 * another role throws ClassCastException.
/**
 * The outside libraries' roles that were merged into TypedDelegate: WebView support-library
 * boundaries, Google Mobile Ads signals and media view, material's insets listeners, an
 * obfuscated state step and byte permutation, Crashlytics' config, gson's EnumMap creator,
 * play-services tasks and coroutine continuations, media3 audio attributes, a Koin locator, an
 * LRU map and lifecycle's view-model factory. They read internals that no served artifact holds
 * under these names. Nothing in the app makes one.
 */
public final class TypedDelegateLibraryRoles implements InsetsListener, ValueProvider, FrameIndexMapper, kn1,
        ResultCallback2, PurchaseFailureCallback, StateFactory, OnCompleteListener, c25,
        ByteArrayCallback, EventCallback {
    /**
     * Static, so every instance built by the default constructor branch puts this same ByteWrapper
     * (kind 22) into its CompositeLocator, after GlobalKoin.locator.
     */
    public static final ByteWrapper defaultHelper = new ByteWrapper((byte) 22);
    public static final Object lock = new Object();
    public static TypedDelegateLibraryRoles sharedInstance;
    /**
     * Set once by each constructor and read only by onApplyWindowInsets, where 6 selects the
     * CollapsingToolbarLayout branch and any other value selects the ScrimInsetsFrameLayout
     * branch.
     */
    public final byte kind;
    /**
     * Public and not final, so code outside the constructors can replace it; the methods read it
     * fresh on each call and cast it at that moment, never caching the cast.
     */
    public Object target;

    /**
     * Kind 5 leaves target null. Kinds 13 and 14 build their own target, and every other kind
     * gets a CompositeLocator over GlobalKoin.locator and defaultHelper.
     */
    public TypedDelegateLibraryRoles(byte kind) {
        this.kind = kind;
        // Kinds 5, 13 and 14 return early, so the locator in the default branch is built only for
        // the other kinds.
        switch (kind) {
            case 5:
                return;
            case 13:
                // Kind 13 gets a new eb3 built with the argument 10; nothing else is set up for it
                // here.
                this.target = new eb3(10);
                return;
            case 14:
                // The third argument true makes this LinkedHashMap access-ordered: each get or put
                // moves its entry to the end, so iteration starts at the least recently used
                // entry. With capacity 0 the table grows on the first put; 0.75 is the usual load
                // factor.
                this.target = new LinkedHashMap(0, 0.75f, true);
                return;
            default:
                int i2 = MemoryConstants.level;
                // The locators go to CompositeLocator in this array order, GlobalKoin.locator
                // first and defaultHelper second; the byte 8 passed with them is
                // CompositeLocator's own kind.
                ServiceLocator[] serviceLocatorArr = {GlobalKoin.locator, defaultHelper};
                CompositeLocator compositeLocator = new CompositeLocator(serviceLocatorArr, (byte) 8);
                this.target = compositeLocator;
                return;
        }
    }

    /**
     * Stores obj as target unchanged under any kind, so the caller must pair them:
     * onApplyWindowInsets needs a CollapsingToolbarLayout for kind 6 and a ScrimInsetsFrameLayout
     * for any other kind.
     */
    public TypedDelegateLibraryRoles(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Fixes kind 1 and makes target the SessionSnapshot that getSignalWithTimeout,
     * getSignalForView and forwardTouchEvent cast it to.
     */
    public TypedDelegateLibraryRoles(Context context, nk6 directExecutor, SignalOptions options) {
        this.kind = (byte) 1;
        // getClass on each argument throws NullPointerException at once for a null context or
        // executor, before SignalComponent is built.
        context.getClass();
        directExecutor.getClass();
        SignalComponent component = new SignalComponent(directExecutor, context, options);
        // The snapshot is read once, here; later calls use this same object and never ask the
        // provider again.
        this.target = (SessionSnapshot) ((ContextProvider) component.snapshotProvider).get();
    }

    /**
     * Fixes kind 4 and builds one AudioAttributes with content type 0, flags 0 and usage 1, which
     * is USAGE_MEDIA in the Android framework.
     */
    public TypedDelegateLibraryRoles(AudioAttributesHolder audioAttributesHolder) {
        this.kind = (byte) 4;
        AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        int i = MathUtils.sdkInt;
        // Each helper runs only when sdkInt reaches its level: below 29 neither runs, from 29 to
        // 31 only the first, and from 32 on both, in this order.
        if (i >= 29) {
            AudioAttributesApi29.apply(usage, 1);
        }
        if (i >= 32) {
            AudioAttributesApi32.apply(usage, 0);
        }
        // The built AudioAttributes is immutable, so every reader of target shares the same
        // values.
        this.target = usage.build();
    }

    /**
     * Fixes kind 9 and keeps the given source as target.
     */
    public TypedDelegateLibraryRoles(DelegateSource source) {
        this.kind = (byte) 9;
        TypedDelegateLibraryRoles j1 = DelegateRegistry.current;
        this.target = source;
    }

    /**
     * Fixes kind 27 and fills target with a 256-byte permutation that depends only on the bytes of
     * bArr; the array is rebuilt from scratch, so the same key always yields the same permutation.
     */
    public TypedDelegateLibraryRoles(byte[] bArr) {
        this.kind = (byte) 27;
        this.target = new byte[256];
        // Starts from the identity table; values of 128 and above are stored as negative bytes
        // with the same bits, e.g. 200 becomes -56.
        for (int i = 0; i < 256; i++) {
            ((byte[]) this.target)[i] = (byte) i;
        }
        int i2 = 0;
        // Walks each slot once and swaps it with a slot picked by a running index. For the key
        // {1}: at slot 0 the index becomes 0+0+1=1 and slots 0 and 1 swap, giving 1,0,2,…; at slot
        // 1 it becomes 1+0+1=2, giving 1,2,0,3,….
        for (int i3 = 0; i3 < 256; i3++) {
            Object obj = this.target;
            byte b = ((byte[]) obj)[i3];
            // A negative byte adds as a negative int, but masking with 0xff keeps the low eight
            // bits, which equal the unsigned sum mod 256, so the index stays in 0..255. An empty
            // key throws ArithmeticException from the modulo, and only the first 256 key bytes are
            // ever read.
            i2 = ((i2 + b) + bArr[i3 % bArr.length]) & 0xff;
            byte b2 = ((byte[]) obj)[i2];
            ((byte[]) obj)[i3] = b2;
            ((byte[]) obj)[i2] = b;
        }
    }

    /**
     * Passes the result unchanged to the CancelableJob held in target.
     */
    @Override
    public void onComplete2(JobResult result) {
        ((CancelableJob) this.target).handle(result);
    }

    /**
     * Void has no instances, so the cast lets only null through and any other argument throws
     * ClassCastException; the result never depends on the argument and is always the stored
     * target.
     */
    @Override
    public Object apply(Object obj) {
        Void unused = (Void) obj;
        return (ResultValue) this.target;
    }

    /**
     * Returns the feature names reported by the WebView provider factory held in target.
     */
    @Override
    public String[] b() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Reads j as microseconds and maps it to a frame with j*frameRate/1,000,000, clamped to
     * 0..frameCount-1. With frameRate 30 and frameCount 90, j=2,500,000 gives 75, j=5,000,000
     * gives 150, which clamps to 89, and a negative j gives 0.
     */
    @Override
    public long timeToFrameIndex(long j) {
        SessionConfig b = (SessionConfig) this.target;
        // A null target throws NullPointerException here. With frameCount 0 the upper bound is -1,
        // and the outer max still returns 0.
        b.getClass();
        String str = AudioFormats.tag;
        return Math.max(0L, Math.min((j * b.frameRate) / 1000000, b.frameCount - 1));
    }

    /**
     * The factory's raw WebView provider is passed with the interface class to
     * AudioFrameUtils.cast, and that result is returned as the boundary interface; the
     * getProfileStore and getStatics methods below follow the same pattern.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) AudioFrameUtils.cast(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * Ignores both byte arrays and updates the AbstractState in target in place, using only AND,
     * OR, XOR and NOT on its int fields. Locals read at the top keep the fields' old values, while
     * later lines use values written earlier in this same call, so reordering any two lines
     * changes the result.
     */
    @Override
    public void onResult(byte[] bArr, byte[] bArr2) {
        AbstractState b = (AbstractState) this.target;
        int i = b.C1 ^ b.G0;
        int o = b.o;
        // i0 holds the old i0 field for the whole call, including after the field is overwritten
        // further down.
        int i0 = b.i0;
        int i1 = b.Q1;
        // g is likewise fixed to the old field value; the new g written further down is built
        // partly from it.
        int g = b.g;
        int i2 = b.E;
        int i3 = ((i0 | i1) ^ g) & i2;
        int i4 = b.Y1;
        int i5 = i4 ^ (i0 | i4);
        int i6 = ~(i2 & i5) & o;
        int i7 = ~i5 & i2 ^ b.t1;
        int w = b.w;
        int i9 = (~i & o ^ i7) & w ^ b.H0 ^ b.d0;
        // The field takes the new value here, but every later use reads the local i9 instead.
        b.d0 = i9;
        int i10 = ~i0;
        int i11 = b.m1 & i10;
        int n2 = b.n2;
        int i12 = ~((i11 ^ n2) & ~i2) & o ^ b.V ^ b.p0 ^ b.g2;
        // The new g2 goes into the field and also feeds a long chain of later terms through i12
        // and its complement i13.
        b.g2 = i12;
        int f2 = b.f2;
        int i13 = ~i12;
        int i14 = f2 & i13;
        int i15 = b.y0 | i12;
        int i16 = b.m2 ^ i15;
        int i17 = b.r1 ^ i12;
        int i18 = b.R0;
        int i19 = i17 ^ i18;
        int i20 = b.L;
        int i21 = ~i20 & i12;
        b.m2 = i21;
        int i22 = ~i21;
        int i23 = f2 & i22;
        int i24 = ~(i22 & i12) & f2;
        int i25 = i24 ^ b.G1;
        int i26 = b.H1;
        int i27 = i26 & i25;
        int i29 = i21 ^ b.J2;
        int i30 = b.J0 & i12;
        int i31 = b.M0;
        int f = b.f;
        int i32 = f2 & i12;
        int i33 = ~i18;
        int i34 = ~b.p1;
        int i35 = b.I2;
        int i36 = f & (i35 ^ i12 & i34);
        int i37 = b.L0 | i12;
        int i38 = b.v1 ^ i37;
        int i39 = i20 & i12;
        int i40 = i39 & i18;
        int i41 = b.u1 | i12;
        int i42 = b.N1;
        // One chained assignment writes J0 and sets i43 to the same new value.
        int i43 = b.J0 = i42 ^ i41 ^ f & (i31 ^ i30);
        int i44 = i21 ^ f2 & i39;
        int i45 = (i12 ^ i32) & i33;
        int i46 = i29 & i33;
        int i47 = i16 ^ ~(b.K ^ (i12 | i31)) & f;
        int r2 = b.r2;
        int i48 = ~r2;
        // y0 is assigned inside this expression, and the same value, XORed with the old O0,
        // becomes the new O0 on the next line.
        int i49 = (b.y0 = i43 ^ i47 & i48) ^ b.O0;
        b.O0 = i49;
        int i50 = i43 ^ r2 & ~i47 ^ b.s0;
        b.s0 = i50;
        int i51 = i31 ^ b.g1 & i12 ^ i36;
        int i52 = i38 ^ ~(i42 ^ ~i35 & i12) & f;
        int i53 = i51 ^ i52 & i48 ^ b.k0;
        b.k0 = i53;
        int i54 = b.a0 = i51 ^ r2 & ~i52 ^ b.a0;
        int i55 = (i12 ^ f2) & i18;
        int i56 = i20 & i13;
        int i57 = i56 ^ i24;
        int i58 = i18 | ~i56 & f2;
        int i59 = b.x0 ^ i56;
        int i60 = i56 ^ f2;
        int i61 = i60 ^ i40;
        int i62 = i44 ^ i60 & i33;
        int i63 = i26 & i62;
        int i64 = i12 ^ f2 & i56;
        int i65 = i12 | i56;
        int i66 = i19 ^ i26 & (i65 ^ i46);
        int i67 = f2 & i65;
        int i68 = i18 | i12 ^ i67;
        int i69 = i65 ^ i55 ^ i27;
        int i70 = ~(i56 & i33) & i26;
        int i71 = ~(i57 ^ (i39 ^ i14) & i33) & i26;
        int i72 = i20 ^ i26 & (i20 ^ i32 ^ i45);
        int i73 = i20 ^ i12;
        int i74 = f2 ^ i73;
        int i75 = (i73 ^ i14) & i33;
        int i76 = (i59 ^ i75) & i26;
        int i77 = ~(f2 & i73 ^ i67 & i33) & i26;
        int i78 = g & i10 ^ b.s2;
        int i79 = b.U0 & i10;
        int i80 = b.q0 ^ i79 ^ b.A ^ b.x;
        int i81 = i80 & i26;
        int e1 = b.e1;
        int i82 = e1 ^ i81;
        int i83 = b.P1 ^ i80;
        int i84 = i80 & b.D0;
        int i85 = i80 & ~i26;
        int i86 = e1 ^ i85;
        int p = b.p;
        int i87 = i80 & p;
        int i88 = b.F2;
        int i89 = i80 & ~e1;
        int i90 = i88 ^ i89;
        int i91 = b.O1;
        int i92 = i89 & i33;
        int i93 = b.M1;
        int i94 = i93 ^ i80;
        int i95 = i93 ^ i85;
        int i96 = i91 ^ i85;
        int i97 = i80 & ~p ^ i91;
        int i98 = i88 ^ i87;
        int i99 = p ^ i81;
        int i100 = i88 ^ i81;
        int i101 = i1 ^ i2 & i0 ^ i6;
        int i102 = i2 & ~(b.t2 ^ i0);
        int i103 = b.A0 ^ i102;
        // The new Z is built from the old Z field, read in the same expression before the write.
        int i104 = b.Z = b.K0 ^ (i103 ^ o & ((i0 | n2) ^ i3)) ^ b.Z;
        int i105 = b.T0;
        int i106 = i104 & ~i105;
        int i107 = f ^ i106 ^ r2;
        int i108 = b.V0;
        int i109 = r2 & ~(i108 ^ i106);
        int i110 = b.J;
        int i111 = i104 & i108;
        int i112 = i108 ^ i111;
        int i113 = r2 & i112;
        int i114 = b.A0 = i108 ^ i104;
        int i115 = b.B;
        int i116 = i110 | i112 ^ (f ^ i104 & i115) & i48;
        int i117 = i104 & f;
        int i118 = r2 & i117;
        int i119 = ~i110;
        int k1 = b.k1;
        int b0 = b.b0;
        int i120 = i110 | b0 ^ i104 & k1 ^ b.q1;
        int i121 = b0 ^ i111;
        int i122 = i110 | i121 ^ b.b;
        int i123 = i110 | i115 ^ i111 ^ b.P;
        int c2 = b.c2;
        int i124 = i104 & ~i108;
        int i125 = i104 & ~f;
        int i126 = i110 | i104 & ~k1 ^ b0;
        int i127 = f ^ i125;
        int i128 = i105 ^ i104 & ~b0;
        int i129 = r2 & ~i125;
        int j0 = b.j0;
        int i130 = (b.V0 = j0 ^ i124) ^ r2 & ~i128 ^ i116;
        int i131 = i115 ^ i117 ^ r2;
        int i132 = (b.b0 = c2 ^ r2 & (i125 ^ i115)) ^ i120;
        int i133 = b.t2 = (b.Y0 = f ^ i104 & b.Y0) ^ r2 & ~(c2 ^ i124);
        int i134 = i110 | i114 ^ r2 & ~(c2 ^ i104 & j0);
        int i135 = b.o2 & i10;
        int i136 = g & ~(b.z2 ^ i135);
        int i137 = b.h ^ i136 ^ b.d;
        int i138 = b.E0 & i137;
        int i139 = b.V1 ^ i138;
        int i140 = ~b.W;
        int i141 = b.l1 ^ i137 & i140;
        int i142 = b.X;
        int i143 = i142 | i137;
        int f0 = b.f0;
        int i144 = f0 & ~i143;
        int i145 = ~b.C;
        // M is first updated from its old value, and C then becomes that new M ORed with the new
        // k0 from i53.
        b.C = (b.M = i141 ^ (b.u2 ^ i137 & i145 | i115) ^ b.M) | i53;
        int i146 = b.k2 & i137;
        int i147 = b.l2 ^ i146 | i115;
        int i148 = ~i137;
        int i149 = f0 & i148;
        int i150 = i137 & b.x1;
        int i151 = i139 ^ (b.n1 ^ i150 | i115) ^ b.Z0;
        b.Z0 = i151;
        int i152 = ~b.A2;
        int i153 = b.F0 ^ i137 & i152 ^ i147 ^ b.S;
        b.S = i153;
        int i154 = ~b.f1;
        int i155 = b.A1 ^ i137 & i154;
        int i156 = i137 & b.g0;
        int i157 = b.S0 ^ i156;
        int i158 = b.y ^ (i155 ^ i157 & ~i115);
        b.y = i158;
        int i159 = b.H;
        int i160 = i128 ^ i118;
        int i161 = i127 & i119;
        int i162 = i101 ^ (i78 ^ o & ~(i0 | g)) & w ^ i159;
        b.H = i162;
        int i163 = b.G2;
        b.g0 = ~i163 & i162 ^ i163;
        int o0 = b.o0;
        int i164 = ~i162;
        int i165 = b.C2;
        int i166 = o0 & i164 ^ i165;
        int i167 = i162 & b.R;
        int i168 = b.R1;
        b.R = i168 ^ i167;
        int i169 = b.c | i162;
        int i170 = b.O;
        int i171 = i170 ^ i169;
        int i172 = i170 ^ i162 & ~b.q2;
        int i173 = b.z1 = i168 ^ (i162 | b.z1);
        int i174 = b.X0;
        int i175 = i165 ^ (i163 | i162);
        int i176 = b.h1 & i164;
        int i177 = b.Q ^ i176;
        b.X0 = i174 & i164;
        b.G2 = b.I ^ i163 & i164;
        int i178 = b.U1 | i162;
        int i179 = b.W1;
        int i180 = b.N0 ^ i179 & i164;
        int i181 = b.W0 ^ (i162 | i179);
        int i182 = b.T1 ^ b.d1 ^ b.d2 ^ b.a2 ^ b.Z1 ^ b.k;
        int i183 = i162 & ~i165 ^ i174;
        int t0 = b.t0;
        int i184 = ~i182;
        int i185 = b.h0 ^ t0 & i184;
        int i186 = i182 | b.m0;
        int i187 = b.e2 ^ i186;
        int e0 = b.e0;
        int i188 = i160 ^ i134;
        int i189 = i133 ^ i126;
        int i190 = i131 ^ i161;
        int i191 = i185 ^ ~i187 & e0 ^ b.S1;
        int i192 = ~i191;
        int i193 = i130 ^ i132 & i192 ^ g;
        // The new g depends on the old g captured near the top of the method.
        b.g = i193;
        int i194 = i193 | i153;
        int i195 = i153 ^ i194;
        int i196 = ~i193;
        int i197 = i153 & i196;
        int i198 = i107 ^ (i104 ^ i109) & i119 ^ (i191 | i121 ^ i113 ^ i122) ^ e0;
        // b is written here, and C1 is derived from it right away on the next line.
        b.b = i198;
        b.C1 = ~i50 & i198;
        int i199 = ~i198;
        int i200 = i49 & i199;
        int i201 = i49 | i198;
        int i202 = i198 & i49;
        int i203 = ~i202;
        int i204 = i49 ^ i198;
        b.U = i188 ^ (i104 ^ i129 ^ i123 | i191) ^ b.U;
        int i205 = b.u = i190 ^ i189 & i192 ^ b.u;
        int i206 = i182 | b.E1;
        int i207 = e0 & (b.E2 ^ i206);
        int i208 = t0 ^ i182 & ~b.B0;
        int i209 = b.C0 & i184;
        int i210 = i208 ^ e0 & ~(b.a1 ^ i209) ^ b.N;
        int i211 = ~i49;
        int z0 = b.z0;
        int i212 = ~i210;
        int h2 = b.h2;
        int i213 = h2 | z0 & i212;
        int i214 = b.F;
        int i215 = i214 & i212;
        int i1100 = b.i1;
        int i216 = i210 | i1100;
        int i217 = b.X1;
        int i218 = h2 & (i217 ^ i216);
        int i219 = i210 | i217;
        int o1 = b.o1;
        int i220 = o1 ^ i219;
        int i221 = ~i220 & h2;
        int i222 = i1100 & i212;
        int i223 = o1 ^ i222;
        int i224 = ~h2;
        int x2 = b.x2;
        int i225 = i210 | x2;
        int i226 = i1100 ^ i225;
        int i227 = i90 ^ i210 ^ i92;
        int i228 = i18 | i80 ^ (i210 | i94);
        int i229 = b.D;
        int i230 = i229 ^ i215 | h2;
        int i231 = ~i9;
        int j1 = b.j1;
        int i232 = i9 | i215 ^ i230;
        int i233 = i96 ^ (i210 | i93);
        int i234 = (i81 ^ i96 & i210) & i33;
        int i235 = j1 & ~(i223 & i224 ^ (x2 ^ i230) & i231);
        int i236 = b.H2;
        int i237 = i236 ^ i210;
        int i238 = h2 | i237;
        int i239 = i236 ^ i222;
        int i240 = i18 | i85 ^ i82 & i210;
        int i241 = i210 | i236;
        int i242 = o1 ^ i241;
        int i243 = i214 & (i91 ^ i26 & i210 ^ i228);
        int i244 = b.G;
        int i245 = (i1100 ^ i216) & i224;
        int i246 = i226 & i224;
        int i247 = i227 ^ i214 & ~(i80 ^ (i18 | i96 ^ i210 & ~i95)) ^ i244;
        b.G = i247;
        b.W0 = i247 ^ i198;
        int i248 = ~i247;
        b.e1 = i198 & i248;
        b.O1 = i50 | (b.L0 = i247 | i198) & i199;
        b.Q = i198 & ~(b.N0 = i247 & i198);
        int i249 = i210 | i214;
        int i250 = h2 | i236 ^ i249;
        int i251 = i9 | i214 ^ i250;
        int i252 = i83 ^ i84 & i210;
        int i253 = z0 ^ i225;
        int i254 = j1 & (i253 ^ i245 ^ i232);
        int i255 = i253 ^ i218;
        int i256 = (i237 ^ h2 & ~(i229 ^ o1 & i212)) & i231;
        int i257 = i94 ^ (i210 | i85) ^ (i18 | i86 & i212) ^ i243 ^ b.s;
        b.s = i257;
        int i258 = i153 & i257;
        int i259 = ~i258;
        int i260 = i257 & i259;
        int i261 = i193 | i260;
        int i262 = i260 ^ i194;
        int i263 = i258 & i196;
        int i264 = ~i257;
        int i265 = i153 & i264 & i196;
        int i266 = i257 & i196;
        int i267 = i153 ^ i257;
        int i268 = i193 | i267;
        int i269 = i153 ^ i267 & i196;
        int i270 = i193 | i257;
        int i271 = i205 & i257;
        int i272 = i257 | i153;
        b.U0 = i272 ^ i261;
        int i273 = b.F0 = i272 & i264;
        int i274 = i257 ^ i193;
        int i275 = i257 & ~i153;
        int i276 = i275 & i196;
        int i277 = b.K1;
        int i278 = i198 & i211;
        int i279 = i198 & i203;
        int i280 = i201 & i199;
        // K1 is updated from i277, the value read from the field a line above this write.
        int i281 = b.K1 = i239 ^ i246 ^ i256 ^ j1 & ~(i241 ^ i221 ^ i251) ^ i277;
        int i282 = i255 ^ (i9 | i210 ^ (i241 | h2)) ^ i254 ^ b.i;
        b.i = i282;
        int i283 = i282 | i158;
        int i284 = i282 ^ i158;
        int i285 = ~i282;
        int i286 = i158 & i285;
        int i287 = ~i286 & i158;
        int i288 = i158 & i282;
        int i289 = ~i158;
        int i290 = i282 & i289;
        int i291 = i290 | i158;
        int i292 = z0 ^ i210;
        int y1 = b.y1;
        int i293 = i267 ^ i261;
        int i294 = i267 ^ i268;
        int i295 = i257 ^ i270;
        int i296 = i272 ^ i265;
        int i297 = i233 ^ i240;
        int i298 = i220 ^ i238;
        int i299 = i21 ^ i23;
        int i300 = i210 | i100;
        int i301 = i252 ^ (i18 | i26 ^ i210 & ~i98);
        int i302 = i242 ^ (i214 ^ i249 | h2) ^ (i292 ^ (i236 ^ y1 & i212) & i224) & i231
                ^ j1 & ~(i1100 ^ i219 ^ i213 ^ (i292 ^ i250) & i231) ^ i182;
        b.P1 = i302;
        int i303 = i204 ^ i302;
        int i304 = ~i302;
        int i305 = i202 & i304;
        int i306 = i202 ^ i305;
        int i307 = i200 & i304;
        int i308 = i202 ^ i307;
        int i309 = i201 ^ (i302 | i201);
        int i310 = i198 & i304;
        int i311 = i202 ^ (i302 | i202);
        int i312 = i198 ^ i307;
        int i313 = i202 ^ (i302 | i279);
        int i314 = i49 & i304;
        int i315 = i204 ^ i204 & i304;
        int i316 = i200 ^ i307;
        int i317 = i200 ^ i310;
        int i318 = i49 ^ (i302 | i280);
        int i319 = i298 ^ (i9 | i210 ^ h2 & (i217 ^ i225)) ^ i235 ^ i0;
        // The field takes the new i0 here while the local i0 keeps the old one; the lines after
        // this use i319 for the new value.
        b.i0 = i319;
        int i320 = ~i319;
        b.j0 = i294 & i320;
        b.Z1 = i197 ^ i319 & ~i296;
        int i321 = i269 ^ (i296 | i319);
        int i322 = i319 & i264;
        b.Y1 = i263 ^ i295 & i320;
        b.G0 = i294 ^ i293 & i320;
        int i323 = i193 ^ (i261 | i319);
        int i324 = ~i195;
        int i325 = i269 ^ i319 & i266;
        b.H0 = i274 ^ i319 & i259;
        int i326 = i267 ^ i266;
        int i327 = i61 ^ i76;
        int i328 = i74 ^ i58 ^ i70;
        int i329 = i64 ^ i75 ^ i71;
        int i330 = i62 ^ i63;
        int i331 = ~i263;
        int i332 = i319 & i196;
        b.k2 = i262 ^ i319 & (i275 ^ i266);
        b.B0 = (b.c0 = i301 ^ i214 & ~(i87 ^ i97 & i210 ^ i234) ^ b.c0) & ~i53;
        int i333 = b.Y ^ (i297 ^ i214 & ~(i300 ^ (i18 | i95 ^ (i210 | i99))));
        b.Y = i333;
        int i334 = i333 & i211;
        int i335 = i182 | b.F1;
        int i336 = b.b2 ^ i335 ^ i207 ^ b.T;
        int i337 = i299 ^ i68 ^ i77 ^ i336 & i69 ^ b.e;
        b.e = i337;
        int i338 = ~i337;
        int i339 = b.E1 = i333 & i338;
        int i340 = i337 & i333;
        b.A = i340;
        int i341 = ~i333;
        int i342 = ~(i337 & ~i340);
        int i343 = i49 & i342;
        // One chained assignment writes w and then V, which is the new w ANDed with the complement
        // of the new i0.
        b.V = (b.w = i66 ^ i336 & ~i72 ^ w) & i320;
        int i344 = b.q ^ (i327 ^ i336 & i329);
        b.q = i344;
        int i345 = i344 & i289;
        int i346 = i286 ^ i345;
        int i347 = i291 ^ i344;
        int i348 = i344 & i288;
        int i349 = i290 ^ i348;
        int i350 = i284 ^ i344 & i285;
        int i351 = i282 ^ i344;
        int i352 = i287 ^ i345;
        int i353 = i344 & i158;
        int i354 = ~i283;
        int i355 = i282 ^ i353;
        int i356 = i344 & i286;
        int i357 = i284 ^ i356;
        int i358 = i283 ^ i353;
        int i359 = b.o1 = i282 ^ i348;
        int i360 = i158 ^ i356;
        int i361 = b.y2 ^ (i328 ^ i336 & ~i330);
        b.y2 = i361;
        int i362 = ~i361;
        int i363 = i302 ^ i315 & i362;
        int i364 = b.o2 = i49 ^ (i313 | i361);
        int i365 = i309 ^ i361 & i278;
        int i366 = b.V1 = i361 & i309;
        int i367 = i316 ^ i361 & ~i201;
        int i368 = ~i278;
        int i369 = i278 ^ i361 & i201;
        int i370 = b.s2 = i312 ^ i318 & i362;
        int i371 = b.i1 = i318 ^ i361 & ~i308;
        int i372 = b.H2 = i278 ^ (i311 | i361);
        int i373 = i278 ^ (i278 ^ i314) & i362;
        int i374 = b.a2 = i303 ^ (i361 | i279 ^ i278 & i304);
        int i375 = i333 ^ i337;
        int i376 = i333 | i337;
        int i377 = i306 ^ (i280 ^ i305 | i361);
        int i378 = ~(i279 ^ i310);
        int i379 = b.T1 = i317 ^ i361 & i316;
        int i380 = i182 | b.n;
        int i381 = b.v2 ^ i380;
        int i382 = b.B2 & i184;
        int i383 = i381 ^ e0 & ~(b.w1 ^ i382) ^ b.z;
        b.z = i383;
        int i384 = ~i383;
        int i385 = i137 & i384;
        int i386 = ~i142;
        int i387 = i137 & ~i385 | i142;
        int i388 = f0 & (i137 ^ i387);
        int i389 = i385 & i386;
        b.D0 = f0 & i383;
        int i390 = b.h1 = i181 ^ (i383 | i177);
        int i391 = i383 ^ i137;
        int i392 = i142 | i391;
        int i393 = i137 ^ i392;
        int i394 = f0 & ~i389;
        b.d1 = i391 ^ i142;
        b.h0 = i392;
        int i395 = f0 & i391;
        int i396 = b.w1 = i391 ^ i387 ^ f0;
        b.R1 = i172 ^ (i383 | i183);
        int i397 = j1 & ~(i175 ^ i166 & i384);
        int i398 = i390 ^ j1 & (i180 ^ i171 & i384) ^ b.v0;
        b.v0 = i398;
        int i399 = i398 & i375;
        int i400 = i376 ^ i398 & i339;
        int i401 = b.g1 = i400 ^ i334;
        int i402 = i398 & i342;
        int i403 = i49 & ~(i333 ^ i398 & i338);
        int i404 = i398 & i337;
        int i405 = ~i151;
        int i406 = i337 ^ i404;
        b.E0 = i406;
        int i407 = i338 & i376;
        int i408 = i398 & i376;
        // A single statement writes K0, N1 and v, so each inner assignment must happen before the
        // outer XOR reads it.
        b.v = (b.N1 = (b.K0 = i339 ^ i398) ^ i343) ^ (i400 ^ i49 & (i339 ^ i399)) & i405 ^ i281 & (i375 ^ i408 | i151)
                ^ b.v;
        int i409 = b.O = i333 ^ i408 ^ i49 & (i375 ^ i402);
        int i410 = i398 & ~i376;
        int i411 = i281 & ~((b.F1 = i339 ^ i49 & ~(i375 ^ i398 & (i337 & i341))) ^ (i340 ^ i49 & ~(i337 ^ i398) | i151));
        int i412 = i401 ^ (i151 | i408 & i211) ^ i281 & ~(i49 & ~(i340 ^ i410) ^ (i410 ^ i49 & ~i406) & i405) ^ f0;
        b.k1 = i412;
        int i413 = (b.G1 = i340 ^ i398) ^ i49 & ~i404 | i151;
        int i414 = b.b2 = (i151 | i406 ^ (i340 ^ i399) & i49) ^ i409;
        int i415 = i337 ^ i402;
        b.u1 = i415;
        b.H1 = (b.c = i281 & ~(i413 ^ (b.X1 = i415 ^ i49 & ~(i375 ^ i398 & i333))) ^ i414) ^ i26;
        // Writes I, r1 and q2 in one nested chain; x2 then becomes the new q2 XORed with the old
        // x2 value read earlier.
        int i416 = (b.q2 = (b.r1 = (b.I = i415 ^ i403) ^ (i333 ^ i398 & ~i407 & i49) & i405) ^ i411) ^ x2;
        b.x2 = i416;
        b.m = i173 ^ i178 & i384 ^ i397 ^ b.m;
        int i417 = i383 | i137;
        int i418 = i417 ^ i143;
        int i419 = i418 ^ i144;
        int i420 = i142 | i417;
        int u0 = b.u0;
        int i421 = b.U1 = i385 ^ i420 ^ f0 & ~i420;
        int i422 = i344 & i354;
        int i423 = i383 & i137;
        int i424 = ~(i417 ^ i389 ^ i394) & u0;
        int i425 = i383 ^ i423 & i386;
        b.k = i425;
        // Writes e0, M1 and c1 through nested assignments in one expression.
        int i426 = (b.M1 = i162 & ~(u0 & ~(i425 ^ i395) ^ i421) ^ (b.e0 = i396 ^ u0 & (i383 ^ f0 & ~i425))) ^ b.c1;
        b.c1 = i426;
        int i427 = ~i426;
        b.T = (b.f1 = i371 ^ (i361 & i368 | i426)) ^ i398 & (i364 ^ i369 & i427) ^ i336;
        int i428 = i398 & ~(i363 ^ i365 & i427) ^ (i374 ^ (i373 | i426)) ^ i383;
        b.p2 = i428;
        int i429 = ~i428;
        int i430 = i412 & i429;
        b.d2 = i428 ^ i430;
        int i431 = b.z0 = i370 ^ i361 & i378 & i427;
        int i432 = i412 & i428;
        // C0, z2 and S1 are written together, with S1 built from the new z2.
        b.S1 = (b.z2 = (b.C0 = i372 ^ i377 & i427) ^ i398 & ~(i379 ^ i317 & i427)) ^ i191;
        int i433 = i398 & (i366 ^ (i426 | i367)) ^ i431 ^ i210;
        b.N = i433;
        int i434 = ~i433;
        b.p1 = i416 & i434;
        int i435 = i162 & ~(u0 & ~(i392 ^ f0 & i423));
        int i436 = u0 & ~(i393 ^ f0 & (i383 ^ i143));
        int i437 = b.y1 = i383 & i148;
        int i438 = i162 & ~(u0 & ((b.n = i437 ^ i389) ^ i149) ^ i419);
        int i439 = b.v2 = (b.B2 = (b.l1 = i391 ^ (i137 | i437) & i386) ^ i388) ^ i424;
        int i440 = b.a ^ (i439 ^ i438);
        b.a = i440;
        int i441 = i440 & i346;
        int i442 = i53 & (i355 ^ (i350 | i440) ^ (i359 ^ ~i355 & i440 | i247));
        int i443 = b.I1;
        int i444 = (i360 ^ i347 & i440) & i248 ^ (~i347 & i440 ^ i352);
        int i445 = i326 ^ i319 & i331;
        int i446 = i319 & i324;
        int i447 = i273 ^ i261 ^ i319;
        int i448 = i275 ^ i276 ^ i322;
        b.I1 = i443 ^ ((i282 ^ i355 & i440 | i247) ^ (i284 ^ i351 & ~i440)
                ^ i53 & (i422 ^ i440 & i354 ^ (i282 ^ i441) & i248));
        int i449 = i347 ^ (i440 | i287) ^ (i358 | i440) & i248;
        int i450 = i449 ^ (i53 | i359 ^ (i284 | i440) ^ (i357 ^ i441 | i247)) ^ i214;
        b.F = i450;
        int i451 = i433 | i450;
        b.I2 = i451;
        int i452 = b.C2 = i450 & i434;
        b.l2 = ~i416 & i451;
        b.q0 = i451;
        b.J2 = i452;
        b.B = i449 ^ i442 ^ i115;
        int i453 = b.P = i53 & ~((i349 ^ i440 & i344) & i248) ^ i444 ^ u0;
        b.p0 = u0 & ~(b.n1 = f0 & i437);
        int i454 = i418 ^ f0 & ~(i391 ^ (i142 | i437)) ^ i436 ^ i435 ^ b.B1;
        b.B1 = i454;
        b.x = i54 & (i323 ^ ~i332 & i454) ^ (i445 ^ ~i325 & i454) ^ i80;
        int i455 = i257 ^ i454;
        b.D = i455;
        b.S0 = i455 ^ i271;
        b.A1 = i257 ^ i205 & ~i455;
        int i456 = i454 & ~i321 ^ i447 ^ i54 & ~(i454 & i448 ^ i446) ^ i137;
        b.d = i456;
        int i457 = ~i456;
        b.m1 = i453 | (b.m0 = i428 & i457 & i412);
        int i458 = i456 & i428;
        b.q1 = i458;
        b.t0 = i412 & i458;
        int i459 = b.F2 = i412 & i457;
        b.e2 = i456 ^ i430;
        b.o0 = i459 ^ i456;
        int i460 = i428 | i456;
        b.u2 = i460;
        b.A2 = ~i460 & i412 ^ i460;
        int i461 = i457 & i460;
        b.W = i461;
        b.x1 = (b.W1 = ~i461 & i412) ^ i456;
        b.h = i461 ^ i432;
        b.M0 = ~i458 & i412 ^ i460;
        b.x0 = i460 ^ i412;
        int i462 = i456 & i429;
        b.a1 = i462;
        b.v1 = i462 ^ i412 & i462;
        // The last step writes n2 and then E2 from it; after this no field changes until the next
        // call.
        b.E2 = (b.n2 = i428 ^ i456) & i412 ^ i428;
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) AudioFrameUtils.cast(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) AudioFrameUtils.cast(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    /**
     * Builds a new ConfigHolder on each call from the seven slots of the ConfigBuilder in target;
     * each slot is cast on its own, so any slot of the wrong type throws ClassCastException.
     */
    @Override
    public Object buildState() {
        ConfigBuilder b = (ConfigBuilder) this.target;
        return new ConfigHolder((ConfigItem) b.first, (ConfigItem) b.second, (ConfigItem) b.third, (ConfigItem) b.fourth, (ConfigList) b.fifth, (ConfigList) b.sixth, (PreferenceTokenLoader) b.seventh);
    }

    /**
     * Does nothing when the ad view's callback service or scaleType is null. Otherwise the scale
     * type is wrapped in a MediaScaleEvent and passed to onAdFailed.
     */
    public void setMediaScaleType(ImageView.ScaleType scaleType) {
        IAdCallbackService b = ((NativeAdView) this.target).b;
        if (b != null && scaleType != null) {
            try {
                b.onAdFailed(new MediaScaleEvent(scaleType));
            } catch (RemoteException unused) {
                // A RemoteException is swallowed after AdLog.checkErrorLevel, so a failure never
                // reaches the caller.
                AdLog.checkErrorLevel();
            }
        }
    }

    /**
     * Returns the ad signal string, or a fallback when it can't be had in time: the cached signal,
     * "17" after a timeout, "3" after a failure, or "" when the thread is interrupted.
     */
    public String getSignalWithTimeout(Context context) {
        SessionSnapshot b = (SessionSnapshot) this.target;
        TimeSource timeSource = b.timeSource;
        Timer d = b.timer;
        long j = b.lastSignalTime;
        boolean z = false;
        // Caching applies only when it is enabled and the last signal is no older than
        // cacheWindowMs. With a window of 60,000 and a signal from 30,000 ms ago, z is true; an
        // age exactly equal to the window still counts.
        if (b.cacheEnabled && System.currentTimeMillis() - j <= b.cacheWindowMs) {
            z = true;
        }
        // Opens a timed task with code 3 (getSignalForView uses 5). Every exit goes through the
        // finally block, which finishes it.
        TimerTask c = d.begin(3);
        try {
            c.start();
            ConfigSource configSource = b.configSource;
            PendingSignal pending;
            // pending is read under configSource's monitor. A null throws NullPointerException,
            // which the catch-all below reports through fail and rethrows after finally has run.
            synchronized (configSource) {
                pending = configSource.pending;
                if (pending == null) {
                    throw new NullPointerException();
                }
            }
            // The callable is chained onto pending on the calling thread, and get blocks for
            // cachedTimeoutMs when z is true, otherwise for timeoutMs.
            return (String) ChecksumUtil.catchAsync(pending, new SignalCallable(b, context, (byte) 15), SameThreadExecutor.INSTANCE)
                    .get(z ? b.cachedTimeoutMs : b.timeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // On a timeout within the cache window, the signal stored for the last signal time is
            // returned instead, and no timeout code is recorded.
            if (z) {
                return ((CachedSignals) b.cachedSignals.get()).lookup(j);
            }
            // Without a usable cache, the timeout is recorded as 56 and the fixed code "17" is
            // returned.
            d.record(56);
            return Integer.toString(17);
        } catch (ExecutionException e2) {
            // Reports the underlying cause when there is one, so fail sees the real error and not
            // the ExecutionException wrapper.
            c.fail(e2.getCause() != null ? e2.getCause() : e2);
            return Integer.toString(3);
        } catch (InterruptedException e3) {
            // Sets the interrupt flag again, so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
            c.fail(e3);
            return "";
        } catch (Throwable th) {
            c.fail(th);
            throw th;
        } finally {
            // Runs on every exit, including the rethrow, so the task is always finished and the
            // time source always released.
            c.finish();
            timeSource.release();
        }
    }

    /**
     * Same flow as getSignalWithTimeout with the view and string added to the callable, but
     * without a cache: a timeout always records 58 and returns "17".
     */
    public String getSignalForView(Context context, View view, String str) {
        SessionSnapshot b = (SessionSnapshot) this.target;
        TimeSource timeSource = b.timeSource;
        Timer d = b.timer;
        TimerTask c = d.begin(5);
        try {
            c.start();
            ConfigSource configSource = b.configSource;
            PendingSignal pending;
            synchronized (configSource) {
                pending = configSource.pending;
                if (pending == null) {
                    throw new NullPointerException();
                }
            }
            return (String) ChecksumUtil.catchAsync(pending, new SignalViewCallable((byte) 8, b, context, view, str), SameThreadExecutor.INSTANCE)
                    .get(b.timeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException unused) {
            d.record(58);
            return Integer.toString(17);
        } catch (ExecutionException e) {
            c.fail(e.getCause() != null ? e.getCause() : e);
            return Integer.toString(3);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            c.fail(interrupted);
            return "";
        } catch (Throwable th) {
            c.fail(th);
            throw th;
        } finally {
            c.finish();
            timeSource.release();
        }
    }

    /**
     * Checks the exception before cancellation. A failure resumes the continuation with an iu3
     * wrapping the exception, a canceled task calls m with null, and a success resumes with the
     * task's result.
     */
    @Override
    public void onComplete(Task task) {
        h10 b = (h10) this.target;
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                b.m(null);
                return;
            } else {
                b.resumeWith(task.getResult());
                return;
            }
        }
        b.resumeWith(new iu3(exception));
    }

    /**
     * The provider is read through a reference that can yield null; when it does, code 54 is
     * recorded and the event is dropped.
     */
    public void forwardTouchEvent(MotionEvent motionEvent) {
        FutureChain b = ((SessionSnapshot) this.target).futureChain;
        AdSignalProvider d = (AdSignalProvider) b.providerRef.get();
        if (d == null) {
            b.timer.record(54);
        } else {
            d.recordInputEvent(motionEvent);
        }
    }

    @Override
    public WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets) {
        // kind picks the layout that target is cast to; a mismatched pair throws
        // ClassCastException here.
        switch (this.kind) {
            case 6:
                CollapsingToolbarLayout b = (CollapsingToolbarLayout) this.target;
                WeakHashMap a = sx4.a;
                WindowInsetsCompat2 newInsets;
                // The insets are kept only when the toolbar layout fits system windows; otherwise
                // null is stored.
                if (b.getFitsSystemWindows()) {
                    newInsets = insets;
                } else {
                    newInsets = null;
                }
                // Layout is requested only when the stored insets actually change, so the same
                // insets arriving again cost nothing.
                if (!Objects.equals(b.A, newInsets)) {
                    b.A = newInsets;
                    b.requestLayout();
                }
                // Both branches return consumed insets, so child views receive none of them.
                return insets.impl.consume();
            default:
                ScrimInsetsFrameLayout b2 = (ScrimInsetsFrameLayout) this.target;
                Rect rect = b2.b;
                // The Rect is created on first use and reused on later calls.
                if (rect == null) {
                    rect = new Rect();
                    b2.b = rect;
                }
                int left = insets.getLeft();
                InsetsImpl impl = insets.impl;
                // Copies the four inset edges into the layout's rect before b2.a is called with
                // the insets.
                rect.set(left, insets.getTop(), insets.getRight(), insets.getBottom());
                b2.a(insets);
                // Drawing is skipped when there are no system insets or when field a is null;
                // postInvalidateOnAnimation then asks for a redraw on the next animation frame.
                b2.setWillNotDraw(impl.getSystemInsets().equals(InsetsValue.EMPTY) || b2.a == null);
                WeakHashMap a1 = sx4.a;
                b2.postInvalidateOnAnimation();
                return impl.consume();
        }
    }

    @Override
    public Object getValue() {
        // Expects target to be the map's generic type. For EnumMap<Color, String> the first type
        // argument is Color.class, so an EnumMap keyed by Color is returned.
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return new EnumMap((Class) type2);
            }
            // A type argument that is not a Class, such as a wildcard or a type variable, is
            // logged and gives null.
            Logger2.warn(type, "Invalid EnumMap type: ");
            return null;
        }
        // A raw type with no type arguments is logged the same way and also gives null.
        Logger2.warn(type, "Invalid EnumMap type: ");
        return null;
    }

    @Override
    public Object createViewModel() {
        // Builds a new ViewModelFactory on each call from the holder's application, which must be
        // an Application or the cast throws.
        Application b = (Application) ((ViewModelHolder) this.target).application;
        return new ViewModelFactory(b);
    }

}
