/*
 * On each scroll the callback works out which of the fast scroller's bars may show, then sizes and
 * places their thumbs from the list's offset and range. It moves the scroller into state 1 when it
 * was in state 0 or 1. Offsets are read from the scrolled view, and ranges from the scroller's own
 * RecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The outside library's scroll callback that was merged into ScrollStateListener: RecyclerView's
 * fast scroller (kind 2) updating its thumbs on a scroll. It reads the fast scroller's internals,
 * which the served RecyclerView keeps package-private. Nothing in the app makes one.
 */
public final class ScrollStateListenerLibraryRoles extends RecyclerView.OnScrollListener {
   public final byte kind;
   public final Object target;

   public ScrollStateListenerLibraryRoles(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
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
            // A bar shows only when two things both hold: the content is longer than the view, and
            // the view is at least minScrollRange long.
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
            // With neither bar showing, the scroller drops to state 0 and no thumb is updated.
            if (!scroller.verticalVisible && !horizontal) {
               if (scroller.state != 0) {
                  scroller.setState(0);
               }

               return;
            }

            float extent;
            if (scroller.verticalVisible) {
               extent = (float)height;
               // The thumb's middle is scaled from content length to view length. For example,
               // height 1000, range 4000 and offset 1000 give (500 + 1000) * 1000 / 4000 = 375,
               // and the size is min(1000, 1000 * 1000 / 4000) = 250.
               scroller.verticalThumbOffset = (int)((extent / 2.0F + (float)verticalOffset) * extent / (float)verticalRange);
               scroller.verticalThumbSize = Math.min(height, height * height / verticalRange);
            }

            if (scroller.horizontalVisible) {
               extent = (float)width;
               scroller.horizontalThumbOffset = (int)((extent / 2.0F + (float)horizontalOffset) * extent / (float)horizontalRange);
               scroller.horizontalThumbSize = Math.min(width, width * width / horizontalRange);
            }

            // States other than 0 and 1 are left as they are.
            if (scroller.state != 0 && scroller.state != 1) {
               return;
            }

            scroller.setState(1);
         default:
      }
   }
}
