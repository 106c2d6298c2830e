/*
 * Glide request listener whose behaviour depends on kind. Kind 0 stops the animation on an item
 * binding's loading view once an image load ends, whether it failed or succeeded. Any other kind
 * marks a load-state owner as done. Both callbacks always return false, so Glide still delivers
 * the result or failure to the target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class AnimationClearListener implements RequestListener {
   public final byte kind;
   public final Object target;

   public AnimationClearListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onLoadFailed(GlideException error, Object model, Target imageTarget, boolean isFirstResource) {
      switch (this.kind) {
         case 0:
            // Calling getClass() throws NullPointerException if the argument is null, so it acts
            // as a non-null check.
            imageTarget.getClass();
            View loadingView = ((AiStudioItemBinding)this.target).loadingView;
            loadingView.getClass();
            loadingView.clearAnimation();
            return false;
         default:
            imageTarget.getClass();
            // For nonzero kinds the target must be a LoadStateOwner, or the cast fails.
            LoadStateOwner state = (LoadStateOwner)this.target;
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
      Target imageTarget,
      DataSource dataSource,
      boolean isFirstResource
   ) {
      switch (this.kind) {
         case 0:
            Drawable drawable = (Drawable)resource;
            model.getClass();
            imageTarget.getClass();
            dataSource.getClass();
            // Same clearing as the failure path, so the loading animation stops whether or not the
            // image arrives.
            View loadingView = ((AiStudioItemBinding)this.target).loadingView;
            loadingView.getClass();
            loadingView.clearAnimation();
            return false;
         default:
            Drawable loadedDrawable = (Drawable)resource;
            model.getClass();
            dataSource.getClass();
            LoadStateOwner state = (LoadStateOwner)this.target;
            if (!state.done) {
               state.done = true;
            }

            return false;
      }
   }
}
