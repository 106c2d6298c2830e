/*
 * Implements the ad manager interface as an inert client: setters ignore their arguments, and
 * getters return null, false, zero or an empty Bundle. q2 stores the listener in adListener. Q2,
 * the request call, logs that a newer Google Play services is needed, posts an AdsTask built with
 * this client to the main thread, and returns false. The posted task receives this client, and
 * through it the listener stored by q2.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzx;

public final class LightweightAdsClient extends AdManagerStub {
    /**
     * Set only by q2 and null until then; o does not expose it and always returns null.
     */
    public AdServiceCallback adListener;

    public LightweightAdsClient() {
    }

    @Override
    public final void i1(AppEventSource source) {
    }

    @Override
    public final void x() {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void L2(AdClickHandler handler) {
    }

    @Override
    public final void c0(boolean z) {
    }

    @Override
    public final void L0(zzm zzm, AdEventCallback callback) {
    }

    @Override
    public final void f() {
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final boolean z() {
        return false;
    }

    @Override
    public final AdSignalsInterface p() {
        return null;
    }

    @Override
    public final AppEventSource m() {
        return null;
    }

    @Override
    public final zzr H1() {
        return null;
    }

    @Override
    public final void C1() {
    }

    @Override
    public final void Y0() {
    }

    @Override
    public final void x2() {
    }

    @Override
    public final void Y2(AdEventSink sink) {
    }

    @Override
    public final AdStatusProvider J() {
        return null;
    }

    @Override
    public final void b1(zzfw zzfw) {
    }

    @Override
    public final void q2(AdServiceCallback adListener) {
        // Keeps only the last listener given; a later call replaces it, and passing null clears
        // it.
        this.adListener = adListener;
    }

    @Override
    public final void g4(AdRequestListener adRequestListener) {
    }

    @Override
    public final void J3(zzr zzr) {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void t1(WrappedObject wrapped) {
    }

    @Override
    public final WrappedObject zza() {
        return null;
    }

    @Override
    public final void a3(String str) {
    }

    @Override
    public final String M1() {
        return null;
    }

    @Override
    public final String k() {
        return null;
    }

    @Override
    public final void j3(AdPurchaseListener listener) {
    }

    @Override
    public final void C2(AdOptionsListener listener) {
    }

    @Override
    public final boolean Q2(zzm zzm) {
        AdsLog.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The task is posted rather than run inline, so it runs on the main thread only after Q2
        // has already returned false to its caller.
        AdsThreads.mainHandler.post(new AdsTask(this, (byte) 11));
        // Returns false on every call, whatever request is passed.
        return false;
    }

    @Override
    public final AdServiceCallback o() {
        return null;
    }

    @Override
    public final void B0(AdLoadListener listener) {
    }

    @Override
    public final void W2(zzx zzx) {
    }

    @Override
    public final void v2(boolean z) {
    }

    @Override
    public final long U() {
        // Returns zero on every call; nothing is tracked.
        return 0;
    }

    @Override
    public final String F1() {
        return null;
    }

    @Override
    public final Bundle B1() {
        // Returns a fresh empty Bundle rather than null, so callers always get a usable object.
        return new Bundle();
    }

    @Override
    public final boolean zzc() {
        return false;
    }

    @Override
    public final void E1() {
    }

    @Override
    public final void I1() {
    }

    @Override
    public final void r2(AdMetadataListener listener) {
    }

    @Override
    public final void k0(long l) {
    }

    @Override
    public final void z1() {
    }
}
