/*
 * Parcelable creator shared by thirty classes, chosen by the type byte. createFromParcel rebuilds
 * one object and newArray makes an array of the same class, and both switches use one numbering:
 * codes 0 to 28 each name a class, and every other value selects SpliceScheduleCommand. Many cases
 * hand the parcel to the class's own constructor; the rest read fields here, so their read order
 * must match the order the object was written in.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.messaging.RemoteMessage;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance, so one creator always yields one class; any value outside 0 to 28,
     * negatives included, means SpliceScheduleCommand.
     */
    public final byte type;

    public TypedParcelCreator(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new MlltFrame(parcel);
            case 1:
                return new MotionPhotoMetadata(parcel);
            case 2:
                return new Mp4LocationData(parcel);
            case 3:
                return new Mp4TimestampData(parcel);
            case 4:
                // The boolean is stored as an int, and only 1 reads as true, so 0 and 2 both give
                // false.
                boolean booleanValue = parcel.readInt() == 1;
                ObservableBoolean observableBoolean = new ObservableBoolean();
                observableBoolean.a = booleanValue;
                return observableBoolean;
            case 5:
                byte byteValue = parcel.readByte();
                ObservableByte observableByte = new ObservableByte();
                observableByte.a = byteValue;
                return observableByte;
            case 6:
                // The char arrives as an int, and the cast keeps its low 16 bits.
                char charValue = (char) parcel.readInt();
                ObservableChar observableChar = new ObservableChar();
                observableChar.a = charValue;
                return observableChar;
            case 7:
                double doubleValue = parcel.readDouble();
                ObservableDouble observableDouble = new ObservableDouble();
                observableDouble.a = doubleValue;
                return observableDouble;
            case 8:
                float floatValue = parcel.readFloat();
                ObservableFloat observableFloat = new ObservableFloat();
                observableFloat.a = floatValue;
                return observableFloat;
            case 9:
                int intValue = parcel.readInt();
                ObservableInt observableInt = new ObservableInt();
                observableInt.a = intValue;
                return observableInt;
            case 10:
                long longValue = parcel.readLong();
                ObservableLong observableLong = new ObservableLong();
                observableLong.a = longValue;
                return observableLong;
            case 11:
                // The short arrives as an int and the cast keeps the low 16 bits, so 40000 becomes
                // -25536.
                short shortValue = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.a = shortValue;
                return observableShort;
            case 12:
                return new ParcelImpl(parcel);
            case 13:
                // Layout is size, then a key int array, then a boolean array; both arrays are
                // preallocated to size, so the written lengths must equal size. For example, size
                // 2 with keys [3, 7] and values [true, false] maps 3 to true and 7 to false, and a
                // repeated key keeps its last value.
                int size = parcel.readInt();
                SparseBooleanArray sparseBooleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                for (int i = 0; i < size; i++) {
                    sparseBooleanArray.put(keys[i], values[i]);
                }
                return sparseBooleanArray;
            case 14:
                // Same layout as the boolean case, with an int array of values: size, keys,
                // values.
                int intArraySize = parcel.readInt();
                SparseIntArray sparseIntArray = new ParcelableSparseIntArray(intArraySize);
                int[] intKeys = new int[intArraySize];
                int[] intValues = new int[intArraySize];
                parcel.readIntArray(intKeys);
                parcel.readIntArray(intValues);
                for (int i = 0; i < intArraySize; i++) {
                    sparseIntArray.put(intKeys[i], intValues[i]);
                }
                return sparseIntArray;
            case 15:
                // Five ints go to a, c, d, e and then b; this order, not the field letters, must
                // match the writer.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 16:
                return new PictureFrame(parcel);
            case 17:
                return new PlaybackStateCompat(parcel);
            case 18:
                return new PrivFrame(parcel);
            case 19:
                return new PrivateCommand(parcel);
            case 20:
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                // All four fields are cleared first, then b and c are read as nullable Longs with
                // readValue; d and e stay null.
                rangeDateSelector.b = null;
                rangeDateSelector.c = null;
                rangeDateSelector.d = null;
                rangeDateSelector.e = null;
                rangeDateSelector.b = (Long) parcel.readValue(Long.class.getClassLoader());
                rangeDateSelector.c = (Long) parcel.readValue(Long.class.getClassLoader());
                return rangeDateSelector;
            case 21:
                // The style int comes before the float value.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingStyle, ratingValue);
            case 22:
                // Reads fields until the parcel position reaches the end value from b99.u. Each
                // loop reads a header int; when its low 16 bits (the char cast) equal 2, b99.b
                // reads that field as the bundle, and any other header goes to b99.t. A header of
                // 0x00080002 casts to 2 and fills bundle. With no match bundle stays null, and
                // with several the last one wins; b99.k then gets the parcel and end.
                int end = b99.u(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        b99.t(parcel, header);
                    } else {
                        bundle = b99.b(parcel, header);
                    }
                }
                b99.k(parcel, end);
                RemoteMessage remoteMessage = new RemoteMessage();
                // The bundle, possibly null, is the only state the message gets here.
                remoteMessage.a = bundle;
                return remoteMessage;
            case 23:
                // A single int of requirement flags.
                int requirementFlags = parcel.readInt();
                return new Requirements(requirementFlags);
            case 24:
                ResultReceiver resultReceiver = new ResultReceiver();
                IBinder readStrongBinder = parcel.readStrongBinder();
                int stubValue = lu3.b;
                wv1 receiverInterface = null;
                // A null binder leaves the interface null. Otherwise queryLocalInterface with
                // wv1.b9 returns a wv1 directly when one lives in this process, and any other
                // binder is wrapped in a new vv1 that holds it.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(wv1.b9);
                    if (queryLocalInterface != null && (queryLocalInterface instanceof wv1)) {
                        receiverInterface = (wv1) queryLocalInterface;
                    } else {
                        vv1 proxy = new vv1();
                        proxy.a = readStrongBinder;
                        receiverInterface = proxy;
                    }
                }
                resultReceiver.a = receiverInterface;
                return resultReceiver;
            case 25:
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // One nullable Long, read with readValue as in the range selector.
                singleDateSelector.a = (Long) parcel.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            case 26:
                return new SmtaMetadataEntry(parcel);
            case 27:
                return new SpliceInsertCommand(parcel);
            case 28:
                // Nothing is read, so the parcel position stays where it was.
                return new SpliceNullCommand();
            default:
                return new SpliceScheduleCommand(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses the same numbering as createFromParcel; the array has length i and every slot
        // starts null.
        switch (this.type) {
            case 0:
                return new MlltFrame[i];
            case 1:
                return new MotionPhotoMetadata[i];
            case 2:
                return new Mp4LocationData[i];
            case 3:
                return new Mp4TimestampData[i];
            case 4:
                return new ObservableBoolean[i];
            case 5:
                return new ObservableByte[i];
            case 6:
                return new ObservableChar[i];
            case 7:
                return new ObservableDouble[i];
            case 8:
                return new ObservableFloat[i];
            case 9:
                return new ObservableInt[i];
            case 10:
                return new ObservableLong[i];
            case 11:
                return new ObservableShort[i];
            case 12:
                return new ParcelImpl[i];
            case 13:
                return new ParcelableSparseBooleanArray[i];
            case 14:
                return new ParcelableSparseIntArray[i];
            case 15:
                return new ParcelableVolumeInfo[i];
            case 16:
                return new PictureFrame[i];
            case 17:
                return new PlaybackStateCompat[i];
            case 18:
                return new PrivFrame[i];
            case 19:
                return new PrivateCommand[i];
            case 20:
                return new RangeDateSelector[i];
            case 21:
                return new RatingCompat[i];
            case 22:
                return new RemoteMessage[i];
            case 23:
                return new Requirements[i];
            case 24:
                return new ResultReceiver[i];
            case 25:
                return new SingleDateSelector[i];
            case 26:
                return new SmtaMetadataEntry[i];
            case 27:
                return new SpliceInsertCommand[i];
            case 28:
                return new SpliceNullCommand[i];
            default:
                return new SpliceScheduleCommand[i];
        }
    }
}
