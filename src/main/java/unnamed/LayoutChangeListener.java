package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.navigation.NavigationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.views.music_seekbar.IconBarView;
import com.jalnorex.slideshow.views.music_seekbar.SeekBarView;

import java.util.ArrayList;

/**
 * The type byte picks how target is cast in onGlobalLayout. A target of another class throws
 * ClassCastException.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final byte type;
    public final Object target;

    public LayoutChangeListener(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                ActivityChooserView activityChooserView = (ActivityChooserView) this.target;
                if (activityChooserView.b()) {
                    // The popup follows the chooser's visibility on every layout pass.
                    if (!activityChooserView.isShown()) {
                        activityChooserView.getListPopupWindow().dismiss();
                    } else {
                        activityChooserView.getListPopupWindow().show();
                        ChooserProvider provider = activityChooserView.g;
                        if (provider != null) {
                            BaseViewHolder baseViewHolder = provider.holder;
                            if (baseViewHolder != null) {
                                MenuListener menuListener = baseViewHolder.menuListener;
                                if (menuListener != null) {
                                    menuListener.onMenuOpened(baseViewHolder.presenter);
                                }
                            }
                        }
                    }
                }
                return;
            case 1:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                if (!appCompatSpinner.getInternalPopup().a()) {
                    appCompatSpinner.f.l(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                // Removing itself makes this a one-shot listener for the spinner.
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 2:
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.target;
                View view = anchoredPopup.anchorView;
                // getGlobalVisibleRect also refills anchorRect, which reposition uses next.
                if (!view.isAttachedToWindow() || !view.getGlobalVisibleRect(anchoredPopup.anchorRect)) {
                    anchoredPopup.dismiss();
                } else {
                    anchoredPopup.reposition();
                    anchoredPopup.show();
                }
                return;
            case 3:
                DropdownHolder dropdownHolder = (DropdownHolder) this.target;
                ArrayList arrayList = dropdownHolder.items;
                if (dropdownHolder.canShow() && arrayList.size() > 0) {
                    // Only the first item's flag gates showing all of them.
                    if (!((ViewConfig) arrayList.get(0)).view.y) {
                        View view2 = dropdownHolder.anchorView;
                        if (view2 != null && view2.isShown()) {
                            for (ViewConfig viewConfig : (ArrayList<ViewConfig>) arrayList) {
                                viewConfig.view.show();
                            }
                        } else {
                            dropdownHolder.dismiss();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                IconBarView iconBarView = (IconBarView) this.target;
                // One-shot. Sizes are read after the first layout, when getHeight is known.
                iconBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (iconBarView.startHandle != null || iconBarView.endHandle != null) {
                    // Centers the track vertically: a view height of 100 and a track height of 40
                    // give an offset of 30.
                    iconBarView.centerOffset = (iconBarView.getHeight() - iconBarView.trackView.getHeight()) / 2.0f;
                }
                iconBarView.invalidate();
                return;
            case 5:
                NavigationView navigationView = (NavigationView) this.target;
                int[] iArr = navigationView.k;
                navigationView.getLocationOnScreen(iArr);
                // The view touching screen y 0 counts as lying under the top inset.
                boolean z = iArr[1] == 0;
                InsetsHelper insetsHelper = navigationView.i;
                if (insetsHelper.isTop != z) {
                    insetsHelper.isTop = z;
                    // The header gets top padding only at the top edge and while the container has
                    // no children.
                    int i = (!(insetsHelper.container.getChildCount() > 0) && z) ? insetsHelper.topPadding : 0;
                    View view3 = insetsHelper.header;
                    view3.setPadding(0, i, 0, view3.getPaddingBottom());
                }
                // The foreground flags are reapplied on every pass, so they track moves of the
                // view.
                navigationView.setDrawTopInsetForeground(z && navigationView.n);
                int i2 = iArr[0];
                // The left edge counts when the view starts at x 0 or sits wholly off the left,
                // e.g. width 300 at x -300.
                navigationView.setDrawLeftInsetForeground(i2 == 0 || navigationView.getWidth() + i2 == 0);
                Context context = navigationView.getContext();
                // Unwraps ContextWrapper layers until an Activity is found. A chain without one
                // leaves context null.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    } else if (context instanceof Activity) {
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                Activity activity = (Activity) context;
                if (activity != null) {
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    Rect rect;
                    // API 30 and up use the current window bounds. Older versions use the real
                    // display size with origin 0,0.
                    if (Build.VERSION.SDK_INT >= 30) {
                        rect = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        rect = new Rect();
                        rect.right = point.x;
                        rect.bottom = point.y;
                    }
                    int height = rect.height() - navigationView.getHeight();
                    // The bottom counts when the view ends exactly at the bottom of the bounds.
                    boolean z2 = iArr[1] == height;
                    // A fully transparent navigation bar turns the bottom foreground off.
                    if (Color.alpha(activity.getWindow().getNavigationBarColor()) == 0) {
                        z2 = false;
                    }
                    navigationView.setDrawBottomInsetForeground(z2 && navigationView.o);
                    navigationView.setDrawRightInsetForeground((rect.width() == iArr[0]) || rect.width() - navigationView.getWidth() == iArr[0]);
                    return;
                }
                return;
            case 6:
                SeekBarView seekBarView = (SeekBarView) this.target;
                // One-shot, so the handle rectangles are built once from the laid-out size.
                seekBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int i3 = SeekBarView.DEFAULT_FLAG;
                int width = seekBarView.getWidth();
                int height2 = seekBarView.getHeight();
                new Rect(0, 0, width, height2);
                RectLeft rectLeft = new RectLeft();
                rectLeft.minLeft = 0.0f;
                rectLeft.seekBarView = seekBarView;
                int width2 = seekBarView.getWidth();
                int height3 = seekBarView.getHeight();
                Paint paint = new Paint();
                paint.setColor(-16777216);
                // Each handle spans a tenth of the width. Width 500 gives barWidth 50, and the
                // left endRect runs from 12.5 to 37.5.
                rectLeft.barWidth = width2 / 10.0f;
                RectF rectF = new RectF(rectLeft.barWidth / 4.0f, 0.0f, (rectLeft.barWidth * 3.0f) / 4.0f, height3);
                rectLeft.endRect = rectF;
                rectLeft.startRect = new RectF(rectF.left - ((rectLeft.barWidth * 3.0f) / 4.0f), 0.0f, rectLeft.endRect.right - (rectLeft.barWidth / 4.0f), height3);
                Bitmap.createScaledBitmap(BitmapFactory.decodeResource(seekBarView.getResources(), R.drawable.ic_seek_bar_trim), (int) rectLeft.endRect.width(), (int) rectLeft.endRect.height(), false);
                seekBarView.leftArrow = rectLeft;
                RectRange rectRange = new RectRange();
                rectRange.minRight = 0.0f;
                rectRange.seekBarView = seekBarView;
                int width3 = seekBarView.getWidth();
                int height4 = seekBarView.getHeight();
                rectRange.maxRight = width3;
                Paint paint2 = new Paint();
                paint2.setColor(-16777216);
                rectRange.barWidth = width3 / 10.0f;
                // The right handle mirrors the left one from the far edge: width 500 gives 462.5
                // to 487.5.
                RectF rectF2 = new RectF(width3 - ((rectRange.barWidth * 3.0f) / 4.0f), 0.0f, width3 - (rectRange.barWidth / 4.0f), height4);
                rectRange.endRect = rectF2;
                rectRange.startRect = new RectF(rectF2.left + (rectF2.width() / 2.0f), 0.0f, rectRange.endRect.left + rectRange.barWidth + (rectF2.width() / 2.0f), height4);
                Bitmap.createScaledBitmap(BitmapFactory.decodeResource(seekBarView.getResources(), R.drawable.ic_seek_bar_trim), (int) rectF2.width(), (int) rectF2.height(), false);
                seekBarView.rightRange = rectRange;
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter((byte) 22);
                seekBarView.getArrowRight();
                RectLeft arrowLeft = seekBarView.getArrowLeft();
                seekBarView.getStartPosition();
                seekBarView.getEndPosition();
                float width4 = arrowLeft.getWidth() / 10.0f;
                seekBarView.getFrameBarWidth();
                seekBarView.getMaxDuration();
                Paint paint3 = new Paint(1);
                paint3.setColor(Color.parseColor("#B9C812"));
                paint3.setStyle(Paint.Style.STROKE);
                paint3.setStrokeWidth(width4);
                seekBarView.adapter = multiTypeAdapter;
                throw null;
            default:
                ListPopupHolder listPopup = (ListPopupHolder) this.target;
                ListPopupWindow listPopup2 = listPopup.popup;
                if (listPopup.canShow() && !listPopup2.y) {
                    View view4 = listPopup.anchorView;
                    if (view4 != null && view4.isShown()) {
                        listPopup2.show();
                    } else {
                        listPopup.dismiss();
                    }
                    return;
                }
                return;
        }
    }
}
