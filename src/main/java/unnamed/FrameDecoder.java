/*
 * Groups three kinds of static helpers. Theme setters swap view backgrounds and text colors when a
 * dark flag is nonzero. Audio frame helpers write a seven-byte header and parse a bit-packed frame
 * header into sample rate, frame size and sample count. getFrameBitmap finds a slideshow frame for
 * a clip and a time. It tries the renderer's bitmap cache first. For image clips it then tries the
 * preloader's frames, a fresh decode or the clip's last shown bitmap. Other clips are decoded at
 * once or in the background.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public abstract class FrameDecoder implements Decoder {
    // Samples per frame, indexed by the frame rate index
    public static final int[] SAMPLE_COUNTS = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    /**
     * Only a nonzero dark flag changes the view; zero leaves its current background in place.
     */
    public static final void setDarkClearBackground(int dark, View view) {
        if (dark != 0) {
            view.setBackground(ResourceLoader.getDrawable(view.getContext(), R.drawable.bg_clear_txt_dark));
        }

    }

    public static final void setF2Background(int dark, View view) {
        if (dark != 0) {
            view.setBackground(ResourceLoader.getDrawable(view.getContext(), R.color.colorF2));
        }

    }

    /**
     * Unlike the other setters, both branches set a selector, so light mode also resets the
     * background.
     */
    public static final void setExtractButtonBackground(int dark, View view) {
        if (dark == 0) {
            view.setBackground(ResourceLoader.getDrawable(view.getContext(), R.drawable.selector_click_extract_btn));
        } else {
            view.setBackground(ResourceLoader.getDrawable(view.getContext(), R.drawable.selector_click_extract_btn_dark));
        }

    }

    public static final void setSearchBackground(AppCompatEditText editText, int dark) {
        if (dark != 0) {
            editText.setBackground(ResourceLoader.getDrawable(editText.getContext(), R.drawable.bg_search_dark));
            editText.setHintTextColor(editText.getContext().getResources().getColor(R.color.color69));
            editText.setTextColor(editText.getContext().getResources().getColor(R.color.colorF2));
        }

    }

    public static final void setSecondaryTextColor(AppCompatTextView textView, int dark) {
        if (dark != 0) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color69));
        }

    }

    /**
     * Fills seven bytes: four fixed leading bytes, then packetLength as a 24-bit big-endian
     * number. For example 0x012345 gives 0x01, 0x23, 0x45; bits above 24 are dropped.
     */
    public static void writeAdtsHeader(int packetLength, ParsableByteArray adtsBuffer) {
        // Caps the readable data at the header's seven bytes; the backing array must already hold
        // at least seven.
        adtsBuffer.setLimit(7);
        byte[] adtsBufferData = adtsBuffer.bytes;
        adtsBufferData[0] = -84;
        adtsBufferData[1] = 64;
        adtsBufferData[2] = -1;
        adtsBufferData[3] = -1;
        adtsBufferData[4] = (byte)(packetLength >> 16 & 255);
        adtsBufferData[5] = (byte)(packetLength >> 8 & 255);
        adtsBufferData[6] = (byte)(packetLength & 255);
    }

    public static AudioHeader parseAudioHeader(BitReader reader) {
        int syncWord = reader.readBits(16);
        // A 16-bit size of 0xFFFF escapes to a 24-bit size and makes the header 7 bytes instead of
        // 4. So a size of 256 gives 260 in total, and an escaped 70000 gives 70007.
        int frameSize = reader.readBits(16);
        int headerSize;
        if (frameSize == 0xFFFF) {
            frameSize = reader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // This sync word adds two bytes to the frame
        if (syncWord == 0xAC41) {
            totalSize += 2;
        }
        // A value of 3 is followed by 2-bit groups that repeat while each continuation flag is
        // set; all of them are skipped.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2);
            } while (reader.readFlag());
        }
        // The 10-bit counter is kept for the five-frame adjustment below.
        int sequenceCounter = reader.readBits(10);
        if (reader.readFlag() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        // One flag picks 48000 Hz; otherwise the rate is 44100 Hz.
        int sampleRate = reader.readFlag() ? 48000 : 44100;
        int frameRateIndex = reader.readBits(4);
        int sampleCount;
        // At 44100 Hz only index 13 is valid, giving 2048. Every other combination, including
        // indices 14 and 15 at either rate, gives a sample count of 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = SAMPLE_COUNTS[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = SAMPLE_COUNTS[frameRateIndex];
            // Some frame rates add one sample on certain frames of a five-frame sequence
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        } else {
            sampleCount = 0;
        }

        return new AudioHeader(sampleRate, totalSize, sampleCount);
    }

    /**
     * Returns the frame for clipIndex at the slideshow time, or null when the index is out of
     * range or nothing is ready. outWidth and outHeight size any decode.
     */
    public static final Bitmap getFrameBitmap(SlideshowRenderer renderer, int clipIndex, int time, int outWidth, int outHeight) {
        // Last good bitmap for each clip index, used as a fallback for image clips.
        SparseArray last = renderer.frameBitmaps;
        Page clip = (Page) ListUtils2.getOrNull(clipIndex, renderer.clips);
        if (clip != null) {
            // Times are made clip-relative by subtracting the clip's timeline offset, e.g. time
            // 130 with offset 100 gives 30.
            int clipTime = time - renderer.timeline.getOffset(clipIndex);
            int key = SlideshowRenderer.cacheKey(clipIndex, clipTime, clip);
            Bitmap bmp = renderer.getBitmapProvider().get(key);
            // Recycled bitmaps are treated as misses.
            if (bmp != null && !bmp.isRecycled()) {
                if (clip instanceof ImagePage) {
                    last.put(clipIndex, bmp);
                }
                return bmp;
            }
            if (clip instanceof ImagePage) {
                // Without useCache, image clips are not decoded here; only the preloader's frames
                // or the last bitmap can be returned.
                if (!renderer.useCache) {
                    FramePreloader preloader = renderer.preloader;
                    Bitmap preloaded = null;
                    if (preloader != null) {
                        // Look back up to six frames for one the preloader already holds
                        int oldest = Math.max(0, clipTime - 6);
                        for (int t = clipTime; t >= oldest; t--) {
                            // Preloader keys pack clip and time: clip 2 at time 15 gives 2*10000 +
                            // 1000000 + 15 = 1020015. With clipTime 3 the loop tries 3, 2, 1 and
                            // 0.
                            Bitmap candidate = preloader.frameCache.get(clipIndex * 10000 + 1000000 + t);
                            if (candidate != null && !candidate.isRecycled()) {
                                preloaded = candidate;
                                break;
                            }
                        }
                    }
                    if (preloaded != null && !preloaded.isRecycled()) {
                        return preloaded;
                    }
                    Bitmap previous = (Bitmap) last.get(clipIndex);
                    // Move the clip's ready mark back below this time
                    FramePreloader current = renderer.preloader;
                    if (current != null && clipIndex >= 0) {
                        // Uses the slideshow time: an entry at or past it drops to time - 1, and
                        // indices beyond the array are left alone.
                        int[] readyUntil = current.readyUntil;
                        if (clipIndex < readyUntil.length && readyUntil[clipIndex] >= time) {
                            readyUntil[clipIndex] = time - 1;
                        }
                    }
                    if (previous != null && !previous.isRecycled()) {
                        return previous;
                    }
                    return null;
                }
                BitmapRenderer generator = renderer.getBitmapRenderer();
                int frameRate = renderer.frameRate;
                Bitmap rendered = generator.decodeFrame(clip, clipTime, outWidth, outHeight, frameRate, false);
                if (rendered != null && !rendered.isRecycled()) {
                    // A fresh decode is cached under the same key before it becomes the clip's
                    // last bitmap.
                    renderer.getBitmapProvider().put(rendered, key);
                    try {
                        if (!rendered.isRecycled()) {
                            last.put(clipIndex, rendered);
                        }
                    } catch (Exception e) {
                    }
                    return rendered;
                }
                Bitmap previous = (Bitmap) last.get(clipIndex);
                if (previous != null && !previous.isRecycled()) {
                    return previous;
                }
            } else {
                // Only frames with a positive output size are cached or queued for background
                // decoding.
                boolean sized = outWidth > 0 && outHeight > 0;
                if (renderer.useCache) {
                    BitmapRenderer generator = renderer.getBitmapRenderer();
                    int frameRate = renderer.frameRate;
                    Bitmap rendered = generator.decodeFrame(clip, clipTime, outWidth, outHeight, frameRate, false);
                    if (rendered != null && sized) {
                        renderer.getBitmapProvider().put(rendered, key);
                    }
                    return rendered;
                }
                // add returns false for a key already in the set, so repeat calls for the same key
                // return null without launching another job.
                if (sized && renderer.decodingIndices.add(key)) {
                    CoroutineLauncher.launch(renderer.scope, null, new ThumbnailSaver(renderer, clip, clipTime, outWidth, outHeight, key, clipIndex, null), 3);
                }
            }
        }
        return null;
    }
}
