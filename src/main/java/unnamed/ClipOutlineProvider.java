/*
 * Supplies view outlines, which drive clipping and shadow shape, for four kinds of target object,
 * choosing the one to use by a type code fixed at construction. getOutline casts the stored target
 * to the class that code names and fills the outline from that object's current state. The cast
 * target must match the code, or getOutline throws ClassCastException. In some branches the
 * Outline is left untouched.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final Object target;
    /**
     * Codes 0, 1 and 2 mean Chip, CircleImageView and RoundedRectClipper; any other value is
     * treated as OutlineFrameBinder.
     */
    public final byte type;

    public ClipOutlineProvider(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (type) {
            case 0: {
                Chip chip = (Chip) target;
                // When e is null the outline is made fully transparent rather than left empty.
                if (chip.e != null) {
                    chip.e.getOutline(outline);
                } else {
                    outline.setAlpha(0.0F);
                }
                break;
            }
            case 1: {
                CircleImageView circleImageView = (CircleImageView) target;
                // When t is set the view's background outline is used; otherwise a circle is cut
                // from rectangle b.
                if (circleImageView.t) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                } else {
                    Rect rect = new Rect();
                    // roundOut widens b to whole pixels, and half the width becomes the corner
                    // radius. A 100-pixel-wide rectangle gets radius 50, which is a circle when
                    // the rectangle is square.
                    circleImageView.b.roundOut(rect);
                    outline.setRoundRect(rect, rect.width() / 2.0f);
                }
                break;
            }
            case 2: {
                RoundedRectClipper roundedRectClipper = (RoundedRectClipper) target;
                // With no shape or empty bounds the outline is not set at all. Float bounds are
                // truncated to int, so a left edge of 10.7 becomes 10.
                if (roundedRectClipper.shape != null && !roundedRectClipper.bounds.isEmpty()) {
                    RectF rectF = roundedRectClipper.bounds;
                    outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, roundedRectClipper.cornerRadius);
                }
                break;
            }
            default: {
                OutlineFrameBinder outlineFrameBinder = (OutlineFrameBinder) target;
                Path path = outlineFrameBinder.outlinePath;
                // An empty path is skipped, so the outline keeps whatever state it already had.
                if (!path.isEmpty())
                    outline.setPath(path);
                break;
            }
        }
    }
}
