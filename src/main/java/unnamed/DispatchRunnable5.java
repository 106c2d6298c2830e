/*
 * Packs one deferred action into a Runnable. The type byte picks the branch, and target, payload
 * and index are cast to whatever that branch expects. The branches deliver an activity result to a
 * registered callback, report an IntentSender failure as a result, and seek a video decoder to a
 * frame. Others refresh the selected-photo strip of the library screen, notify a set of holders,
 * or forward to three AppLovin helpers. The three constructors differ only in argument order and
 * fill the same four fields.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaCodec;
import android.media.MediaExtractor;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.jalnorex.slideshow.features.library.LibraryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable5 implements Runnable {
    public final byte type;
    public final int index;
    public final Object target;
    public final Object payload;

    public DispatchRunnable5(int i, Object obj, Object obj2, byte b) {
        this.type = b;
        this.index = i;
        this.target = obj;
        this.payload = obj2;
    }

    public DispatchRunnable5(Object obj, int i, Object obj2, byte b) {
        this.type = b;
        this.target = obj;
        this.index = i;
        this.payload = obj2;
    }

    public DispatchRunnable5(Object obj, Object obj2, int i, byte b) {
        this.type = b;
        this.target = obj;
        this.payload = obj2;
        this.index = i;
    }

    @Override
    public final void run() {
        // callback stays null unless registry.e holds an entry for the key.
        y7 callback = null;
        switch (this.type) {
            case 0:
                w90 registry = (w90) this.target;
                Object result = ((z7) this.payload).a;
                int requestCode = this.index;
                String key = (String) registry.a.get(requestCode);
                // A request code with no key in registry.a makes the result get dropped.
                if (key == null) {
                    return;
                }
                Object callbackAndContract = registry.e.get(key);
                if (callbackAndContract != null) {
                    callback = ((e8) callbackAndContract).a;
                }
                // With no callback found, the result is stored in registry.f under the key, and
                // the key is removed from registry.g.
                if (callback == null) {
                    registry.g.remove(key);
                    registry.f.put(key, result);
                    return;
                }
                // The callback fires only if the key was in registry.d, and the same call removes
                // it. Otherwise the result is dropped.
                if (registry.d.remove(key)) {
                    callback.h(result);
                    return;
                }
                return;
            case 1:
                w90 senderRegistry = (w90) this.target;
                // The exception goes into an Intent with the sender-request action. It is passed
                // to the registry's a method with result code 0 for the same request code.
                Intent action = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                senderRegistry.a(this.index, 0, action.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            case 2:
                VideoFrameDecoder decoder = (VideoFrameDecoder) this.target;
                int frameRate = decoder.frameRate;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                // The frame index is turned into microseconds before dividing by the frame rate.
                // At 30 fps, frame 45 gives 45,000,000 / 30 = 1,500,000 us. The long literal makes
                // the product a long, so large indexes do not overflow int.
                long scaledIndex = this.index * 1000000L;
                try {
                    MediaExtractor mediaExtractor = decoder.extractor;
                    // Mode 0 of MediaExtractor.seekTo seeks to the sync sample at or before the
                    // given time, so the position can land before the requested frame.
                    mediaExtractor.seekTo(scaledIndex / frameRate, 0);
                    MediaCodec mediaCodec = decoder.codec;
                    if (mediaCodec != null) {
                        // Flushing drops buffers queued for the old position, and both done flags
                        // are reset so decoding starts again from the new position.
                        mediaCodec.flush();
                    }
                    decoder.inputDone = false;
                    decoder.outputDone = false;
                    long sampleTime = mediaExtractor.getSampleTime();
                    // currentFrame becomes the frame at the sample the extractor landed on, capped
                    // at the requested index. A negative sample time gives 0. At 30 fps, landing
                    // at 1,400,000 us gives 42, which is below a requested 45.
                    decoder.currentFrame = Math.min(sampleTime >= 0 ? (int) ((frameRate * sampleTime) / 1000000) : 0, this.index);
                    return;
                } catch (Exception ignored) {
                    return;
                } finally {
                    // The latch counts down on every exit, including the swallowed exception, so a
                    // thread waiting on it is released.
                    countDownLatch.countDown();
                }
            case 3:
                LibraryActivity libraryActivity = (LibraryActivity) this.target;
                ArrayList photos = (ArrayList) this.payload;
                SelectedPhotoShowAdapter selectedAdapter = libraryActivity.selectedPhotoShowAdapter;
                if (selectedAdapter == null) {
                    c12.h("selectedPhotoShowAdapter");
                    throw null;
                }
                int size = selectedAdapter.items.size();
                androidx.recyclerview.widget.j adapter = libraryActivity.selectedPhotoShowAdapter;
                // When the adapter holds no more items than index, the whole list is refreshed.
                // Otherwise only the insertion at index is announced.
                if (size <= this.index) {
                    if (adapter == null) {
                        c12.h("selectedPhotoShowAdapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (adapter == null) {
                        c12.h("selectedPhotoShowAdapter");
                        throw null;
                    }
                    adapter.notifyItemInserted(this.index);
                }
                RecyclerScrollHelper scrollHelper = (RecyclerScrollHelper) libraryActivity.scrollHelper.getValue();
                RecyclerView recyclerView = ((MediaPickerBinding) libraryActivity.getBinding()).rcvSelectedImage;
                recyclerView.getClass();
                // The strip scrolls to the last entry of photos; an empty list passes -1.
                int lastIndex = photos.size() - 1;
                scrollHelper.getClass();
                RecyclerScrollHelper.scrollToItem(recyclerView, photos, lastIndex);
                libraryActivity.onSelectedPhotosChanged();
                return;
            case 4:
                ng2 event = (ng2) this.payload;
                for (pg2 holder : (CopyOnWriteArraySet<pg2>) this.target) {
                    // Holders with d set are skipped. For the others, an index of -1 skips the
                    // call to holder.b. Each remaining holder then has c set before the event runs
                    // on holder.a.
                    if (!holder.d) {
                        int flag = this.index;
                        if (flag != -1) {
                            holder.b.a(flag);
                        }
                        holder.c = true;
                        event.invoke(holder.a);
                    }
                }
                return;
            case 5:
                MaxAdPlacer.b((MaxAdPlacer) this.target, this.index, (Collection) this.payload);
                return;
            case 6:
                com.applovin.impl.x2.m((AppLovinPostbackListener) this.target, (String) this.payload, this.index);
                return;
            default:
                com.applovin.impl.x2.M((AppLovinAdRewardListener) this.target, (AppLovinAd) this.payload, this.index);
                return;
        }
    }
}
