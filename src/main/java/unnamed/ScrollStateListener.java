package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

public final class ScrollStateListener extends ScrollListenerBase {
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

   @Override
   public void onScrolled(RecyclerView view, int dx, int dy) {
      switch(this.kind) {
         case 2:
            FastScroller scroller = (FastScroller)this.target;
            int horizontalOffset = view.computeHorizontalScrollOffset();
            int verticalOffset = view.computeVerticalScrollOffset();
            int minRange = scroller.minScrollRange;
            int verticalRange = scroller.recyclerView.computeVerticalScrollRange();
            int height = scroller.viewHeight;
            scroller.verticalVisible = verticalRange - height > 0 && height >= minRange;
            int horizontalRange = scroller.recyclerView.computeHorizontalScrollRange();
            int width = scroller.viewWidth;
            boolean horizontal;
            if (horizontalRange - width > 0 && width >= minRange) {
               horizontal = true;
            } else {
               horizontal = false;
            }

            scroller.horizontalVisible = horizontal;
            if (!scroller.verticalVisible && !horizontal) {
               if (scroller.state != 0) {
                  scroller.setState(0);
               }

               return;
            }

            float extent;
            if (scroller.verticalVisible) {
               extent = (float)height;
               scroller.verticalThumbOffset = (int)((extent / 2.0F + (float)verticalOffset) * extent / (float)verticalRange);
               scroller.verticalThumbSize = Math.min(height, height * height / verticalRange);
            }

            if (scroller.horizontalVisible) {
               extent = (float)width;
               scroller.horizontalThumbOffset = (int)((extent / 2.0F + (float)horizontalOffset) * extent / (float)horizontalRange);
               scroller.horizontalThumbSize = Math.min(width, width * width / horizontalRange);
            }

            if (scroller.state != 0 && scroller.state != 1) {
               return;
            }

            scroller.setState(1);
         default:
      }
   }
}
