/*
 * Wraps a drawable as a resource that can report its class and size, be prepared, be handed out
 * and be released; the kind byte picks the behaviour. Kind 0 treats the drawable as an
 * AnimatedFrameDrawable, whose AnimationState and FrameDecoder hold its frames and buffers; any
 * other kind handles it as a plain drawable. getSize estimates the bytes held, a prepares the
 * first bitmap for drawing, and get hands out a drawable. b tears down the animated state and
 * returns bitmaps and byte arrays to their pools, and does nothing for other kinds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class po1 implements ct3, Preparable {
   /**
    * Every method takes the animated-frame branch for 0 and the default branch for any other
    * value.
    */
   public final byte kind;
   public final Drawable drawable;

   public po1(Drawable drawable, byte kind) {
      this.kind = kind;
      ArgChecks.checkNotNull(drawable, "Argument must not be null");
      this.drawable = drawable;
   }

   @Override
   public final Class c() {
      switch (this.kind) {
         case 0:
            // Kind 0 always reports AnimatedFrameDrawable, even for a subclass instance; other
            // kinds report the drawable's runtime class.
            return AnimatedFrameDrawable.class;
         default:
            return this.drawable.getClass();
      }
   }

   @Override
   public final int getSize() {
      switch (this.kind) {
         case 0:
            AnimationState state = (AnimationState) ((AnimatedFrameDrawable) this.drawable).drawableState.animationState;
            FrameDecoder decoder = state.decoder;
            // The animated size adds the raw data buffer's limit, the pixel byte array's length,
            // four times the scratch array's length, and the first frame's size. For example, a
            // limit of 1000, 500 pixel bytes, 200 scratch entries and a firstFrameSize of 4000
            // give 1000 + 500 + 800 + 4000 = 6300.
            int size = decoder.rawData.limit() + decoder.pixelBytes.length;
            return decoder.scratchPixels.length * 4 + size + state.firstFrameSize;
         default:
            int intrinsicWidth = this.drawable.getIntrinsicWidth();
            // A plain drawable is estimated at four bytes per pixel of its intrinsic size, with a
            // floor of 1. A 100 by 50 drawable gives 20000. An unknown width of -1 with a positive
            // height makes the product negative, so 1 is returned.
            return Math.max(1, this.drawable.getIntrinsicHeight() * intrinsicWidth * 4);
      }
   }

   private final void releaseResources() {
   }

   @Override
   public void a() {
      // Kind 0 prepares the first animated frame's bitmap. Otherwise, a BitmapDrawable's bitmap or
      // an AnimatedFrameDrawable's first frame is prepared, and other drawables are left alone.
      switch (this.kind) {
         case 0:
            ((AnimationState) ((AnimatedFrameDrawable) this.drawable).drawableState.animationState).firstFrame.prepareToDraw();
            return;
         default:
            if (this.drawable instanceof BitmapDrawable) {
               ((BitmapDrawable) this.drawable).getBitmap().prepareToDraw();
               return;
            }

            if (this.drawable instanceof AnimatedFrameDrawable) {
               ((AnimationState) ((AnimatedFrameDrawable) this.drawable).drawableState.animationState).firstFrame.prepareToDraw();
            }
      }
   }

   @Override
   public final Object get() {
      // With a constant state, each call creates a new drawable, so callers do not share
      // per-drawable settings such as bounds; without one, the wrapped drawable itself is
      // returned.
      Drawable.ConstantState constantState = this.drawable.getConstantState();
      if (constantState == null) {
         return this.drawable;
      }

      return constantState.newDrawable();
   }

   @Override
   public final void b() {
      switch (this.kind) {
         case 0:
            AnimatedFrameDrawable animatedDrawable = (AnimatedFrameDrawable) this.drawable;
            // Playback is stopped and the drawable marked recycled before its shared state is torn
            // down.
            animatedDrawable.stop();
            animatedDrawable.recycled = true;
            AnimationState state = (AnimationState) animatedDrawable.drawableState.animationState;
            FrameRequestLoader frameLoader = state.frameLoader;
            state.callbacks.clear();
            Bitmap firstFrame = state.firstFrame;
            if (firstFrame != null) {
               // The first frame goes back to the bitmap pool and is then nulled, so the same
               // bitmap is not pooled again.
               state.bitmapPool.put(firstFrame);
               state.firstFrame = null;
            }

            state.running = false;
            // Each frame target still held is cleared through the frame loader and dropped; null
            // targets are skipped.
            if (state.currentFrame != null) {
               frameLoader.clear(state.currentFrame);
               state.currentFrame = null;
            }

            if (state.nextFrame != null) {
               frameLoader.clear(state.nextFrame);
               state.nextFrame = null;
            }

            if (state.pendingFrame != null) {
               frameLoader.clear(state.pendingFrame);
               state.pendingFrame = null;
            }

            FrameDecoder gifDecoder = state.decoder;
            DecoderResources resources = gifDecoder.resources;
            gifDecoder.header = null;
            // A byte buffer goes back to the array pool only when both the buffer and the pool
            // exist; with no pool, it is simply left behind.
            if (gifDecoder.pixelBytes != null) {
               ByteArrayPool pool = (ByteArrayPool) resources.arrayPool;
               if (pool != null) {
                  pool.put(gifDecoder.pixelBytes);
               }
            }

            if (gifDecoder.scratchPixels != null) {
               ByteArrayPool pool = (ByteArrayPool) resources.arrayPool;
               if (pool != null) {
                  pool.put(gifDecoder.scratchPixels);
               }
            }

            if (gifDecoder.previousFrame != null) {
               ((BitmapRecycler) resources.bitmapPool).put(gifDecoder.previousFrame);
            }

            // previousFrame, rawData and transparencyFlag are released by nulling them after
            // previousFrame has been pooled.
            gifDecoder.previousFrame = null;
            gifDecoder.rawData = null;
            gifDecoder.transparencyFlag = null;
            if (gifDecoder.blockBytes != null) {
               ByteArrayPool pool = (ByteArrayPool) resources.arrayPool;
               if (pool != null) {
                  pool.put(gifDecoder.blockBytes);
               }
            }

            // cleared marks the shared state as finished once every held resource has been handed
            // back.
            state.cleared = true;
            return;
         default:
            // Plain drawables hold nothing to release.
            return;
      }
   }
}
