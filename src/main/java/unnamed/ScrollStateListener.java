/*
 * One scroll listener type serves several screens; the kind code says which screen the target is
 * and which helper runs. Each handled kind acts only when the new state is 0, RecyclerView's idle
 * state. It then asks that screen's helper to schedule work with a 0 delay.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
   public final byte kind;
   public final Object target;

   public ScrollStateListener(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onScrollStateChanged(RecyclerView view, int newState) {
      byte kind = this.kind;
      Object target = this.target;
      // Kind 2 has no case, so it and any code above 4 do nothing.
      switch(kind) {
         case 0:
            if (newState == 0) {
               AIStudioListBuilder.scheduleDelayedStart((AIStudioActivity)target, 0L);
            }
            break;
         case 1:
            if (newState == 0) {
               AdListHelper.scheduleUpdate((AiStudioFragment)target, 0L);
            }
            break;
         case 3:
            if (newState == 0) {
               LibraryAdHelper.scheduleInlineBanner((LibraryActivity)target, 0L);
            }
            break;
         case 4:
            if (newState == 0) {
               LibraryAdHelper2.scheduleAdLoad((LibrarySelectImageAIActivity)target, 0L);
            }
            break;
         default:
      }

   }
}
