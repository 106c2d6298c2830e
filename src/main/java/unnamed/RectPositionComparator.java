package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

/** Comparator to sort nodes by their position on the screen. */
public final class RectPositionComparator implements Comparator {
  public final boolean reverse;
  public final LayoutHelper layoutHelper;
  public final Rect leftRect = new Rect();
  public final Rect rightRect = new Rect();

  /**
   * Instantiate a Comparator to sort nodes by their onscreen position. Comparison
   * can run left-to-right or right-to-left.
   *
   * @param reverse true to run comparison from right to left
   */
  public RectPositionComparator(boolean reverse, LayoutHelper layoutHelper) {
    this.reverse = reverse;
    this.layoutHelper = layoutHelper;
  }

  @Override
  public int compare(Object a, Object b) {
    // Find corresponding Rects
    o4 left = (o4) a;
    left.f(leftRect);
    o4 right = (o4) b;
    right.f(rightRect);

    if (leftRect.top < rightRect.top) {
      return -1;
    } else if (leftRect.top > rightRect.top) {
      return 1;
    } else {
      if (leftRect.left < rightRect.left) {
        return (reverse ? 1 : -1);
      } else if (leftRect.left > rightRect.left) {
        return (reverse ? -1 : 1);
      } else {
        if (leftRect.bottom < rightRect.bottom) {
          return -1;
        } else if (leftRect.bottom > rightRect.bottom) {
          return 1;
        } else {
          if (leftRect.right < rightRect.right) {
            return (reverse ? 1 : -1);
          } else if (leftRect.right > rightRect.right) {
            return (reverse ? -1 : 1);
          } else {
            return 0;
          }
        }
      }
    }
  }
}
