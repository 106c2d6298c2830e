/*
 * Answers binder transactions for a native app install ad by transaction code. Most codes read one
 * asset from adContent and write it to the reply, while 12, 14, 15 and 16 act on eventListener.
 * Every handled code returns true, and most write the no-exception header before any payload;
 * unknown codes return false. Fields read straight from adContent are taken under its monitor, and
 * the click and touch calls run while holding the eventListener monitor.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public final class NativeAppInstallAdBinder extends BinderStub implements IInterface {
    public final String assetId;
    public final NativeAdHost eventListener;
    public final NativeAdState adContent;

    public NativeAppInstallAdBinder(String assetId, NativeAdHost eventListener, NativeAdState adContent) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
        this.assetId = assetId;
        this.eventListener = eventListener;
        this.adContent = adContent;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        NativeAdHost ad = eventListener;
        NativeAdState content = adContent;
        switch (code) {
            case 2:
                WrappedObject mediationAdapter = new WrappedObject(ad);
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, mediationAdapter);
                return true;
            case 3:
                String headline = content.getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case 4:
                List images;
                // Fields such as images, icon, starRating and videoAd are read under the content
                // lock; only the reference is captured, and the reply is written after the lock is
                // released.
                synchronized (content) {
                    images = content.images;
                }
                reply.writeNoException();
                reply.writeList(images);
                return true;
            case 5:
                String body = content.getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case 6:
                NativeAdImage icon;
                synchronized (content) {
                    icon = content.icon;
                }
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, icon);
                return true;
            case 7:
                String callToAction = content.getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            case 8:
                double starRating;
                synchronized (content) {
                    starRating = content.starRating;
                }
                reply.writeNoException();
                reply.writeDouble(starRating);
                return true;
            case 9:
                String store;
                synchronized (content) {
                    // Store and price share one string asset lookup, keyed by store and price,
                    // under the content lock.
                    store = content.getStringAsset("store");
                }
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 10:
                String price;
                synchronized (content) {
                    price = content.getStringAsset("price");
                }
                reply.writeNoException();
                reply.writeString(price);
                return true;
            case 11:
                Bundle customData = content.getExtras();
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, customData);
                return true;
            case 12:
                // The ad is destroyed before the reply header is written, so an exception from
                // destroy leaves the reply without it.
                ad.destroy();
                reply.writeNoException();
                return true;
            case 13:
                // Media content, video controller, icon and mediation adapter go out as binders
                // through ParcelUtil.writeBinder; text assets go out as plain strings.
                MediaContentBinder mediaContent = content.getMediaContent();
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, mediaContent);
                return true;
            case 14:
                // Codes 14, 15 and 16 each read one Bundle from the request and then call
                // enforceNoDataAvail on the remaining data before acting.
                Bundle clickData = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                synchronized (ad) {
                    ad.delegate.performClick(clickData);
                }
                reply.writeNoException();
                return true;
            case 15:
                Bundle impressionData = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                boolean viewAvailable = ad.recordImpression(impressionData);
                reply.writeNoException();
                // The boolean result crosses the binder as an int: 1 for true, 0 for false.
                reply.writeInt(viewAvailable ? 1 : 0);
                return true;
            case 16:
                Bundle trackingData = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                synchronized (ad) {
                    ad.delegate.reportTouchEvent(trackingData);
                }
                reply.writeNoException();
                return true;
            case 17:
                VideoControllerBinder videoController = content.getVideoController();
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, videoController);
                return true;
            case 18:
                AdObjectHandle videoAd;
                synchronized (content) {
                    videoAd = content.videoAd;
                }
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, videoAd);
                return true;
            case 19:
                // Returns the asset id given at construction, not anything from adContent.
                String assetId = this.assetId;
                reply.writeNoException();
                reply.writeString(assetId);
                return true;
            default:
                // Unknown codes write nothing to the reply.
                return false;
        }
    }
}
