/*
 * Client-side binder proxy for the remote measurement service. Each method gets a parcel from
 * obtainData, writes its arguments in the order the remote side reads them, and sends one
 * transaction code. Calls with a result use transactAndRead and read a byte array, string, typed
 * object or typed list from the reply, then recycle the reply. The rest use transactNoResult and
 * read nothing back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzon;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxyBase implements MeasurementService {

    /**
     * The event is written before the string. The reply is read as a byte array and recycled only
     * after the array has been copied out.
     */
    @Override
    public final byte[] getEventBytes(zzbf event, String str) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, event);
        data.writeString(str);
        Parcel reply = transactAndRead(data, 9);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    /**
     * App metadata is written before the bundle, the reverse of uploadEvent. Each method's order
     * must match the remote reader, or the arguments are unmarshalled into the wrong types.
     */
    @Override
    public final List queryTriggers(Bundle bundle, zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, appMetadata);
        ParcelUtils.writeTypedObject(data, bundle);
        Parcel reply = transactAndRead(data, 24);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzno.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * Bundle first, then metadata; no reply is read.
     */
    @Override
    public final void uploadEvent(Bundle bundle, zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, bundle);
        ParcelUtils.writeTypedObject(data, appMetadata);
        transactNoResult(data, 19);
    }

    /**
     * Three string slots are followed by the boolean, sent as an int 1 or 0. The reply is a typed
     * list built with zzon.CREATOR.
     */
    @Override
    public final List queryUserProperties(String str, String str2, String str3, boolean z) {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        ClassLoader classLoader = ParcelUtils.classLoader;
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactAndRead(data, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzon.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void resetData(zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, appMetadata);
        transactNoResult(data, 25);
    }

    @Override
    public final void beginSession(zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, appMetadata);
        transactNoResult(data, 18);
    }

    @Override
    public final void clearStoredData(zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, appMetadata);
        transactNoResult(data, 20);
    }

    @Override
    public final void setUserProperty(zzon userAttribute, zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, userAttribute);
        ParcelUtils.writeTypedObject(data, appMetadata);
        transactNoResult(data, 2);
    }

    /**
     * The reply holds a single typed object, read with zzaj.CREATOR and cast to zzaj.
     */
    @Override
    public final zzaj getAppInstanceInfo(zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, appMetadata);
        Parcel reply = transactAndRead(data, 21);
        zzaj appInstanceInfo = (zzaj) ParcelUtils.readTypedObject(reply, zzaj.CREATOR);
        reply.recycle();
        return appInstanceInfo;
    }

    @Override
    public final void initAppSession(zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, appMetadata);
        transactNoResult(data, 6);
    }

    @Override
    public final void logEvent(zzbf event, zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, event);
        ParcelUtils.writeTypedObject(data, appMetadata);
        transactNoResult(data, 1);
    }

    /**
     * Carries only primitives and strings: the long first, then the three strings.
     */
    @Override
    public final void recordTimedEvent(long j, String str, String str2, String str3) {
        Parcel data = obtainData();
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        transactNoResult(data, 10);
    }

    /**
     * Two strings, then metadata; the reply is a typed list built with zzae.CREATOR.
     */
    @Override
    public final List getConditionalUserProperties(String str, String str2, zzo appMetadata) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeTypedObject(data, appMetadata);
        Parcel reply = transactAndRead(data, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzae.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void disableSession(zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, appMetadata);
        transactNoResult(data, 27);
    }

    @Override
    public final List queryConditionalProperties(String str, String str2, String str3) {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transactAndRead(data, 17);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzae.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * The reply carries a single string, which is returned as read and may be null.
     */
    @Override
    public final String getAppInstanceIdString(zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, appMetadata);
        Parcel reply = transactAndRead(data, 11);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    /**
     * Strings, then the flag as 1 or 0, then metadata; this order differs from
     * queryUserProperties.
     */
    @Override
    public final List queryUserPropertiesForApp(String str, String str2, boolean z, zzo appMetadata) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ClassLoader classLoader = ParcelUtils.classLoader;
        data.writeInt(z ? 1 : 0);
        ParcelUtils.writeTypedObject(data, appMetadata);
        Parcel reply = transactAndRead(data, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzon.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void endSession(zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, appMetadata);
        transactNoResult(data, 4);
    }

    @Override
    public final void clearConditionalProperty(zzae conditionalProperty, zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, conditionalProperty);
        ParcelUtils.writeTypedObject(data, appMetadata);
        transactNoResult(data, 12);
    }

    @Override
    public final void resetAppState(zzo appMetadata) {
        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, appMetadata);
        transactNoResult(data, 26);
    }

    /**
     * Passes the remote interface descriptor to the base proxy.
     */
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", (byte) 6);
    }
}
