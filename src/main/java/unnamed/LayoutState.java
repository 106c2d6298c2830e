/*
 * Mutable state for one layout pass: available space, current position, item and layout direction,
 * start and end lines, and flags for validity, scrolling and infinite layout.
 */
package unnamed;

public final class LayoutState {
   public boolean valid;
   public int available;
   public int currentPosition;
   public int itemDirection;
   public int layoutDirection;
   public boolean scrolling;
   public int startLine;
   public int endLine;
   public boolean infinite;

   @Override
   public String toString() {
      // The text includes the six int fields but none of the three boolean flags.
      return "LayoutState{mAvailable=" + this.available + ", mCurrentPosition=" + this.currentPosition + ", mItemDirection=" + this.itemDirection + ", mLayoutDirection=" + this.layoutDirection + ", mStartLine=" + this.startLine + ", mEndLine=" + this.endLine + '}';
   }
}
