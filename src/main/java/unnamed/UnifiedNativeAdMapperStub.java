/*
 * Exposes a NativeAdSource to another process as a binder stub registered under a native ad mapper
 * interface descriptor. handleTransaction turns each incoming transaction code into a call to one
 * of the NativeAdMapperService methods, which mostly forward straight to the wrapped source.
 * Outgoing views and objects are wrapped in ObjectWrapperImpl, and images are copied into
 * NativeAdImage values; incoming binders become wrappers that are unwrapped to views or maps. The
 * only state is the final source reference, so every call reads the source afresh.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class UnifiedNativeAdMapperStub extends BinderStub implements NativeAdMapperService {
    /**
     * Every getter and action delegates to this source; it is set once in the constructor and
     * never replaced.
     */
    public final NativeAdSource nativeAd;

    public UnifiedNativeAdMapperStub(NativeAdSource nativeAd) {
        // Passes the interface descriptor up to BinderStub, naming the remote interface this stub
        // implements.
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
        this.nativeAd = nativeAd;
    }

    @Override // unnamed.NativeAdMapperService
    public final ImageInfo getIcon() {
        AdImage icon = this.nativeAd.getIcon();
        // Copies the icon's drawable, uri, scale, width and height into a new NativeAdImage; a
        // missing icon yields null rather than an empty image.
        if (icon != null) {
            return new NativeAdImage(icon.getDrawable(), icon.getUri(), icon.getScale(), icon.getWidth(), icon.getHeight(), null);
        }
        return null;
    }

    @Override // unnamed.NativeAdMapperService
    public final String getAdvertiser() {
        return this.nativeAd.getAdvertiser();
    }

    @Override // unnamed.NativeAdMapperService
    public final String getStore() {
        return this.nativeAd.getStore();
    }

    @Override // unnamed.NativeAdMapperService
    public final String getCallToAction() {
        return this.nativeAd.getCallToAction();
    }

    @Override // unnamed.NativeAdMapperService
    public final void trackViews(WrappedObject objectWrapper, WrappedObject objectWrapper2, WrappedObject objectWrapper3) {
        // The first wrapper must hold a View and the second and third must hold HashMaps; any
        // other wrapped type makes these casts throw ClassCastException.
        HashMap map = (HashMap) ObjectWrapperImpl.unwrap(objectWrapper2);
        HashMap map2 = (HashMap) ObjectWrapperImpl.unwrap(objectWrapper3);
        this.nativeAd.trackViews((View) ObjectWrapperImpl.unwrap(objectWrapper), map, map2);
    }

    @Override // unnamed.NativeAdMapperService
    public final double getStarRating() {
        // A double cannot carry null, so a missing rating is reported as -1.0: a rating of 4.5
        // returns 4.5, while no rating returns -1.0.
        if (this.nativeAd.getStarRating() != null) {
            return this.nativeAd.getStarRating().doubleValue();
        }
        return -1.0d;
    }

    @Override // unnamed.NativeAdMapperService
    public final WrappedObject getMediaView() {
        View view = this.nativeAd.getMediaView();
        // Views and objects leave this process only inside ObjectWrapperImpl; a null view maps to
        // null instead of a wrapper around null.
        if (view == null) {
            return null;
        }
        return new ObjectWrapperImpl(view);
    }

    @Override // unnamed.NativeAdMapperService
    public final IMediaPlayerService getMediaPlayerService() {
        if (this.nativeAd.getSessionHolder() != null) {
            AdSessionHolder holder = this.nativeAd.getSessionHolder();
            // Reading the delegate under holder.lock makes this read see any value published by
            // code that also synchronizes on that lock; with no holder the result is null.
            synchronized (holder.lock) {
                return holder.delegate;
            }
        }
        return null;
    }

    @Override // unnamed.NativeAdMapperService
    public final String getPrice() {
        return this.nativeAd.getPrice();
    }

    @Override // unnamed.NativeAdMapperService
    public final MediaContentHandle getMediaContent() {
        return null;
    }

    @Override // unnamed.NativeAdMapperService
    public final void untrackView(WrappedObject objectWrapper) {
        // The incoming wrapper must hold a View, here and in handleClick; unwrapping anything else
        // fails the cast.
        this.nativeAd.untrackView((View) ObjectWrapperImpl.unwrap(objectWrapper));
    }

    @Override // unnamed.NativeAdMapperService
    public final boolean getOverrideImpressionRecording() {
        return this.nativeAd.getOverrideImpressionRecording();
    }

    @Override // unnamed.NativeAdMapperService
    public final float getCurrentTime() {
        return this.nativeAd.getCurrentTime();
    }

    @Override // unnamed.NativeAdMapperService
    public final void destroy() {
        this.nativeAd.destroy();
    }

    @Override // unnamed.NativeAdMapperService
    public final String getHeadline() {
        return this.nativeAd.getHeadline();
    }

    @Override // unnamed.NativeAdMapperService
    public final void handleClick(WrappedObject objectWrapper) {
        this.nativeAd.handleClick((View) ObjectWrapperImpl.unwrap(objectWrapper));
    }

    @Override // unnamed.NativeAdMapperService
    public final String getBody() {
        return this.nativeAd.getBody();
    }

    @Override // unnamed.NativeAdMapperService
    public final WrappedObject getAdChoicesContent() {
        View adChoicesContent = this.nativeAd.getAdChoicesContent();
        if (adChoicesContent == null) {
            return null;
        }
        return new ObjectWrapperImpl(adChoicesContent);
    }

    @Override // unnamed.NativeAdMapperService
    public final float getMediaContentAspectRatio() {
        return this.nativeAd.getMediaContentAspectRatio();
    }

    @Override // unnamed.NativeAdMapperService
    public final void recordImpression() {
        this.nativeAd.recordImpression();
    }

    @Override // unnamed.NativeAdMapperService
    public final WrappedObject getNativeObject() {
        Object nativeObject = this.nativeAd.getNativeObject();
        // Same null-to-null rule as getMediaView, applied to an arbitrary native object.
        if (nativeObject == null) {
            return null;
        }
        return new ObjectWrapperImpl(nativeObject);
    }

    @Override // unnamed.NativeAdMapperService
    public final boolean getOverrideClickHandling() {
        return this.nativeAd.getOverrideClickHandling();
    }

    @Override // unnamed.BinderStub
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Codes 2 to 26 each run one method and return true; any other code returns false with
        // nothing written to the reply. Every handled code writes writeNoException before any
        // result, because the reading side checks that exception header first and only then reads
        // the value.
        switch (i) {
            case 2:
                String headline = getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 3:
                // getImages never returns null, so the reply always carries a list, possibly
                // empty.
                List images = getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                return true;
            case 4:
                String body = getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 5:
                ImageInfo icon = getIcon();
                parcel2.writeNoException();
                ParcelUtil.writeStrongInterface(parcel2, icon);
                return true;
            case 6:
                String callToAction = getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            case 7:
                String advertiser = getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                return true;
            case 8:
                double starRating = getStarRating();
                parcel2.writeNoException();
                // A missing rating arrives on the other side as -1.0, as set in getStarRating.
                parcel2.writeDouble(starRating);
                return true;
            case 9:
                String store = getStore();
                parcel2.writeNoException();
                parcel2.writeString(store);
                return true;
            case 10:
                String price = getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            case 11:
                IMediaPlayerService mediaPlayerService = getMediaPlayerService();
                parcel2.writeNoException();
                ParcelUtil.writeStrongInterface(parcel2, mediaPlayerService);
                return true;
            case 12:
                parcel2.writeNoException();
                ClassLoader classLoader0 = ParcelUtil.classLoader;
                // Code 12 always replies with a null binder; no getter is consulted.
                parcel2.writeStrongBinder(null);
                return true;
            case 13:
                WrappedObject adChoicesContent = getAdChoicesContent();
                parcel2.writeNoException();
                ParcelUtil.writeStrongInterface(parcel2, adChoicesContent);
                return true;
            case 14:
                WrappedObject mediaView = getMediaView();
                parcel2.writeNoException();
                ParcelUtil.writeStrongInterface(parcel2, mediaView);
                return true;
            case 15:
                WrappedObject nativeObject = getNativeObject();
                parcel2.writeNoException();
                ParcelUtil.writeStrongInterface(parcel2, nativeObject);
                return true;
            case 16:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                ParcelUtil.writeParcelable(parcel2, extras);
                return true;
            case 17:
                boolean overrideImpressionRecording = getOverrideImpressionRecording();
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;
                // Booleans travel as ints, 1 for true and 0 for false, the same way as in code 18.
                parcel2.writeInt(overrideImpressionRecording ? 1 : 0);
                return true;
            case 18:
                boolean overrideClickHandling = getOverrideClickHandling();
                parcel2.writeNoException();
                ClassLoader classLoader2 = ParcelUtil.classLoader;
                parcel2.writeInt(overrideClickHandling ? 1 : 0);
                return true;
            case 19:
                recordImpression();
                parcel2.writeNoException();
                return true;
            case 20:
                // Input codes read their binder arguments in the order the caller wrote them, then
                // call ParcelUtil.enforceNoDataAvail on the request before acting on them.
                WrappedObject f1 = ObjectWrapperImpl.asInterface(parcel.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(parcel);
                handleClick(f1);
                parcel2.writeNoException();
                return true;
            case 21:
                WrappedObject f12 = ObjectWrapperImpl.asInterface(parcel.readStrongBinder());
                WrappedObject f13 = ObjectWrapperImpl.asInterface(parcel.readStrongBinder());
                // Order matters: the first binder is the view, and the second and third are the
                // two maps that trackViews unwraps as HashMaps.
                WrappedObject f14 = ObjectWrapperImpl.asInterface(parcel.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(parcel);
                trackViews(f12, f13, f14);
                parcel2.writeNoException();
                return true;
            case 22:
                WrappedObject f15 = ObjectWrapperImpl.asInterface(parcel.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(parcel);
                untrackView(f15);
                parcel2.writeNoException();
                return true;
            case 23:
                // Aspect ratio, duration and current time are forwarded as plain floats with no
                // conversion or defaulting.
                float i2 = getMediaContentAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(i2);
                return true;
            case 24:
                float z = getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(z);
                return true;
            case 25:
                float O = getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(O);
                return true;
            case 26:
                // Only the source is destroyed; the stub holds no other state to release.
                destroy();
                parcel2.writeNoException();
                return true;
            default:
                // Unknown codes are left unhandled here, and the reply parcel is not touched.
                return false;
        }
    }

    @Override // unnamed.NativeAdMapperService
    public final Bundle getExtras() {
        return this.nativeAd.getExtras();
    }

    @Override // unnamed.NativeAdMapperService
    public final float getDuration() {
        return this.nativeAd.getDuration();
    }

    @Override // unnamed.NativeAdMapperService
    public final List getImages() {
        List<AdImage> images = this.nativeAd.getImages();
        // A fresh list is built on each call and is empty, never null, when the source has no
        // images; two source images give a list of two NativeAdImage values.
        ArrayList arrayList = new ArrayList();
        if (images != null) {
            for (AdImage adImage : images) {
                // Each AdImage is copied field by field, exactly as getIcon copies the icon.
                arrayList.add(new NativeAdImage(adImage.getDrawable(), adImage.getUri(), adImage.getScale(), adImage.getWidth(), adImage.getHeight(), null));
            }
        }
        return arrayList;
    }
}
