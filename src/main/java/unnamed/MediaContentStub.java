/*
 * Binder stub that answers media-content queries about a native ad from a NativeAdState. Codes 2,
 * 5 and 6 compute a float (aspect ratio, duration, position) and share one reply path that writes
 * it, with 0 when no source is available. Codes 3 and 4 set and read an image wrapper held in
 * cachedImage. Code 7 returns the video controller, 8 and 10 report as 1 or 0 whether a video
 * controller or a media view is present, and 9 installs a content-change listener. Unknown codes
 * return false.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaContentStub extends BinderStub implements MediaContentInterface {
   /**
    * Set only by transaction code 3; when non-null it takes precedence in getMediaContent and in
    * the aspect ratio fallback.
    */
   public WrappedObject cachedImage;
   public final NativeAdState videoController;

   public MediaContentStub(NativeAdState videoController) {
      super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
      this.videoController = videoController;
   }

   /**
    * Width over height of the wrapped drawable, or 0 when there is no drawable or either intrinsic
    * size is -1 (unknown); for example, 300 by 200 gives 1.5.
    */
   public static float getAspectRatio(WrappedObject wrapped) {
      if (wrapped != null) {
         Drawable drawable = (Drawable)ObjectWrappers.unwrap(wrapped);
         if (drawable != null && drawable.getIntrinsicWidth() != -1 && drawable.getIntrinsicHeight() != -1) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            return width / height;
         }
      }

      return 0.0F;
   }

   @Override
   public final WrappedObject getMediaContent() {
      WrappedObject image = this.cachedImage;
      if (image != null) {
         return image;
      } else {
         AdImage adImage = this.videoController.getImage();
         if (adImage == null) {
            return null;
         } else {
            // The fetched drawable is returned without being stored in cachedImage, so each call
            // asks the state again until code 3 sets it.
            image = adImage.getWrappedDrawable();
            return image;
         }
      }
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      float value = 0.0F;
      boolean present = false;
      switch (code) {
         // Aspect ratio sources in priority order: a nonzero stored ratio, the video controller,
         // the cached image, the video host's dimensions when the config flag is on, the ad
         // image's reported size, and finally its drawable's intrinsic size.
         case 2: {
            NativeAdState state = this.videoController;
            float storedRatio;
            synchronized (state) {
               // The state's monitor guards aspectRatio, so each read of it takes that lock.
               storedRatio = state.aspectRatio;
            }

            if (storedRatio != 0.0F) {
               synchronized (state) {
                  value = state.aspectRatio;
               }
            } else if (state.getVideoController() != null) {
               try {
                  // keeps the RemoteException handler legal
                  if (false) {
                     throw (RemoteException)null;
                  }
                  value = state.getVideoController().getAspectRatio();
               } catch (RemoteException e) {
                  int level = AdLog.defaultLevel;
                  AdLog.checkErrorLevel();
               }
            } else {
               WrappedObject image = this.cachedImage;
               if (image != null) {
                  value = getAspectRatio(image);
               } else {
                  ConfigFlag flag = AdConstants.mediaAspectRatioFlag;
                  MediaDimensions dimensions;
                  int width;
                  int height;
                  // Needs the flag on, a host with dimensions, a width of at least 0 and a height
                  // above 0; for example, 1920 by 1080 gives about 1.778.
                  if ((Boolean)AppRepositories.INSTANCE.themeRepository.get(flag) && state.getVideoHost() != null
                        && (dimensions = state.getVideoHost().getDimensions()) != null && (width = dimensions.width) >= 0
                        && (height = dimensions.height) > 0) {
                     value = (float)width / height;
                  } else {
                     AdImage adImage = state.getImage();
                     if (adImage != null) {
                        // -1 in either dimension means the size is unknown, which gives 0 and then
                        // the drawable fallback below; for example, 640 by 480 gives about 1.333.
                        if (adImage.getWidth() != -1 && adImage.getHeight() != -1) {
                           value = (float)adImage.getWidth() / adImage.getHeight();
                        } else {
                           value = 0.0F;
                        }

                        if (value == 0.0F) {
                           value = getAspectRatio(adImage.getWrappedDrawable());
                        }
                     }
                  }
               }
            }

            break;
         }
         case 3: {
            // Replaces cachedImage with the wrapper sent by the caller.
            WrappedObject image = ObjectWrappers.fromBinder(data.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(data);
            this.cachedImage = image;
            reply.writeNoException();
            return true;
         }
         case 4: {
            WrappedObject content = this.getMediaContent();
            reply.writeNoException();
            // The content is written after the no-exception header, in the order the caller reads
            // them.
            ParcelUtil.writeStrongInterface(reply, content);
            return true;
         }
         case 5: {
            NativeAdState state = this.videoController;
            if (state.getVideoController() != null) {
               // With no controller, the duration stays 0.
               value = state.getVideoController().getDuration();
            }

            break;
         }
         case 6: {
            NativeAdState state = this.videoController;
            if (state.getVideoController() != null) {
               value = state.getVideoController().getPosition();
            }

            break;
         }
         case 7: {
            // May be null; it is passed to writeStrongInterface as it is.
            IMediaPlayerService service = this.videoController.getVideoController();
            reply.writeNoException();
            ParcelUtil.writeStrongInterface(reply, service);
            return true;
         }
         case 8: {
            NativeAdState state = this.videoController;
            if (state.getVideoController() != null) {
               present = true;
            }

            reply.writeNoException();
            ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
            // Booleans are sent over the parcel as the int 1 or 0.
            reply.writeInt(present ? 1 : 0);
            return true;
         }
         case 9: {
            IBinder binder = data.readStrongBinder();
            MediaContentListenerProxy listener;
            if (binder == null) {
               listener = null;
            } else {
               // queryLocalInterface returns the object itself for an in-process caller, so no
               // proxy is built in that case.
               IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
               if (localInterface instanceof MediaContentListenerProxy) {
                  listener = (MediaContentListenerProxy)localInterface;
               } else {
                  listener = new MediaContentListenerProxy(
                     binder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener", (byte)5
                  );
               }
            }

            ParcelUtil.enforceNoDataAvail(data);
            NativeAdState state = this.videoController;
            // The listener is stored only when the controller is a VideoControllerImpl; otherwise
            // the call still replies with success.
            if (state.getVideoController() instanceof VideoControllerImpl) {
               VideoControllerImpl controller = (VideoControllerImpl)state.getVideoController();
               Object lock = controller.lock;
               synchronized (lock) {
                  controller.mediaContentListener = listener;
               }
            }

            reply.writeNoException();
            return true;
         }
         case 10: {
            NativeAdState state = this.videoController;
            // mediaView is read under the state's monitor, the same lock used for aspectRatio.
            synchronized (state) {
               if (state.mediaView != null) {
                  present = true;
               }
            }

            reply.writeNoException();
            ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
            reply.writeInt(present ? 1 : 0);
            return true;
         }
         default:
            return false;
      }

      // Shared tail for codes 2, 5 and 6.
      reply.writeNoException();
      reply.writeFloat(value);
      return true;
   }
}
