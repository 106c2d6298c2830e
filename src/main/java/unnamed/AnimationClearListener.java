package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class AnimationClearListener implements ImageLoadListener {
   public final byte kind;
   public final Object target;

   public AnimationClearListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onLoadFailed(ImageLoadException error, Object model, ImageTarget imageTarget, boolean isFirstResource) {
      switch (this.kind) {
         case 0:
            imageTarget.getClass();
            View loadingView = ((LoadingViewHolder)this.target).loadingView;
            loadingView.getClass();
            loadingView.clearAnimation();
            return false;
         default:
            imageTarget.getClass();
            LoadState state = ((LoadStateOwner)this.target).state;
            if (!state.done) {
               state.done = true;
            }

            return false;
      }
   }

   @Override
   public final boolean onResourceReady(
      Object resource,
      Object model,
      ImageTarget imageTarget,
      ImageDataSource dataSource,
      boolean isFirstResource
   ) {
      switch (this.kind) {
         case 0:
            Drawable drawable = (Drawable)resource;
            model.getClass();
            imageTarget.getClass();
            dataSource.getClass();
            View loadingView = ((LoadingViewHolder)this.target).loadingView;
            loadingView.getClass();
            loadingView.clearAnimation();
            return false;
         default:
            Drawable loadedDrawable = (Drawable)resource;
            model.getClass();
            dataSource.getClass();
            LoadState state = ((LoadStateOwner)this.target).state;
            if (!state.done) {
               state.done = true;
            }

            return false;
      }
   }
}
