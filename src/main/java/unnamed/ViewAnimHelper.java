/*
 * Static helpers for views, mostly on the main thread. They cover click wiring, delayed runs,
 * visibility changes that skip redundant calls, and resource-based animations. Two methods save
 * and read the app locale list in a private XML file; both hold the static lock, so a read never
 * overlaps a write. The class also declares two abstract callbacks, for an error and for an emoji
 * MetadataRepo result, which subclasses implement.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class ViewAnimHelper {
    /**
     * Shared by saveAppLocales and readAppLocales. Every access to the locale record file happens
     * inside this monitor.
     */
    public static final Object lock = new Object();

    public abstract void onError(Throwable error);

    public abstract void onResult(androidx.emoji2.text.MetadataRepo emoji);

    /**
     * Both click helpers delegate to ViewExtensions.setOnClick. The text variant just accepts an
     * AppCompatTextView.
     */
    public static final void setClickListener(View $this$setClickListener, ClickHandler listener) {
        ViewExtensions.setOnClick($this$setClickListener, listener);
    }

    public static final void setTextClickListener(AppCompatTextView $this$setTextClickListener, ClickHandler listener) {
        ViewExtensions.setOnClick($this$setTextClickListener, listener);
    }

    /**
     * A new main-Looper Handler is created on each call, so the block runs on the main thread
     * after delay milliseconds, whatever thread calls this.
     */
    public static final void runDelayed(long delay, Function0 block) {
        new Handler(Looper.getMainLooper()).postDelayed(block::invoke, delay);
    }

    public static final void runDelayed(long delay, Callback block) {
        new Handler(Looper.getMainLooper()).postDelayed(block::invoke, delay);
    }

    /** Runs the block once the view's next layout pass has been posted. */
    public static final void runDelayed(View view, Callback block) {
        view.post(block::invoke);
    }
    /**
     * Visibility becomes GONE right after the fade starts, not when it ends. slideDown instead
     * attaches a listener after starting its animation.
     */
    public static final void fadeOutAndHide(View $this$fadeOutAndHide) {
        $this$fadeOutAndHide.startAnimation(AnimationUtils.loadAnimation($this$fadeOutAndHide.getContext(), R.anim.anim_fade_out));
        $this$fadeOutAndHide.setVisibility(View.GONE);
    }

    /**
     * setVisibility is called only on a real change. The same pattern is used in setVisible and
     * setInvisible.
     */
    public static final void hide(View $this$hide) {
        if ($this$hide.getVisibility() != View.GONE) {
            $this$hide.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the list to finalY over 300 ms and requests a new layout of offsetView on every
     * animation frame.
     */
    public static final void animateRecyclerY(int finalY, View offsetView, RecyclerView recyclerView) {
        recyclerView.animate()
                .y(finalY)
                .setDuration(300)
                .setUpdateListener(animation -> offsetView.requestLayout())
                .start();
    }

    public static final void setInvisible(View $this$setInvisible) {
        if ($this$setInvisible.getVisibility() != View.INVISIBLE) {
            $this$setInvisible.setVisibility(View.INVISIBLE);
        }
    }

    public static final void animateOrClear(View $this$animateOrClear, int animId, boolean enable) {
        if (enable) {
            Animation existing = $this$animateOrClear.getAnimation();
            // A call with enable true leaves a running animation alone, so repeated calls do not
            // restart it. A finished or absent animation is replaced by a fresh one loaded from
            // animId.
            if (existing != null && existing.hasStarted() && !existing.hasEnded()) {
                return;
            }
            Animation anim = AnimationUtils.loadAnimation($this$animateOrClear.getContext(), animId);
            $this$animateOrClear.startAnimation(anim);
        } else {
            $this$animateOrClear.clearAnimation();
        }
    }

    /**
     * An empty newVal deletes the record file. Any other value is written as the
     * application_locales attribute of a single <locales> element in private mode.
     */
    public static void saveAppLocales(Context context, String newVal) {
        synchronized (lock) {
            if (!newVal.equals("")) {
                FileOutputStream fos;
                try {
                    fos = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", Context.MODE_PRIVATE);
                } catch (FileNotFoundException e) {
                    // If the file cannot be opened, the method returns without saving and without
                    // reporting the error.
                    return;
                }
                XmlSerializer xmlSerializer = Xml.newSerializer();
                try {
                    try {
                        xmlSerializer.setOutput(fos, null);
                        xmlSerializer.startDocument("UTF-8", true);
                        xmlSerializer.startTag(null, "locales");
                        xmlSerializer.attribute(null, "application_locales", newVal);
                        xmlSerializer.endTag(null, "locales");
                        xmlSerializer.endDocument();
                    } catch (Exception e) {
                        if (fos != null) {
                            fos.close();
                        }
                    } finally {
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                } catch (IOException e) {
                }
            } else {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }
    }

    /**
     * Returns "" when the file is absent. Otherwise it returns the application_locales attribute
     * of the first "locales" element found.
     */
    public static String readAppLocales(Context context) {
        String locale = "";
        synchronized (lock) {
            FileInputStream fis;
            try {
                fis = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            } catch (FileNotFoundException e) {
                return locale;
            }
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(fis, "UTF-8");
                int outerDepth = parser.getDepth();
                while (true) {
                    int type = parser.next();
                    // The loop ends at end of document (1), or at an end tag (3) at or above the
                    // starting depth. End tags and text (4) are never checked for a name.
                    if (type == 1) {
                        break;
                    } else if (type != 3 || parser.getDepth() > outerDepth) {
                        if (type != 3 && type != 4) {
                            String name = parser.getName();
                            if (name.equals("locales")) {
                                locale = parser.getAttributeValue(null, "application_locales");
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                }
            } catch (IOException | XmlPullParserException e) {
                // ignored; the stream is closed in finally
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException ignored) {
                }
            }
            // An empty result deletes the file, so the next read hits the missing-file path
            // directly.
            if (locale.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }
        return locale;
    }
    /**
     * Does nothing unless the view is VISIBLE. Any current animation is cleared before the looping
     * shake starts, and alpha is reset to fully opaque.
     */
    public static final void shake(View $this$shake, Activity activity) {
        if ($this$shake.getVisibility() != View.VISIBLE) {
            return;
        }
        $this$shake.clearAnimation();
        Animation shakeAnim = AnimationUtils.loadAnimation(activity, R.anim.shake_continue);
        $this$shake.startAnimation(shakeAnim);
        $this$shake.setAlpha(1f);
        shakeAnim.setAnimationListener(new ShakeAnimationListener(activity, $this$shake, shakeAnim));
    }

    /**
     * Showing reuses animateOrClear, so calling it again while the pulse runs does not restart the
     * animation. Hiding clears the animation before setting GONE.
     */
    public static final void showSkeleton(View $this$showSkeleton, boolean show) {
        if (show) {
            setVisible($this$showSkeleton);
            animateOrClear($this$showSkeleton, R.anim.anim_skeleton_pulse, true);
        } else {
            $this$showSkeleton.clearAnimation();
            hide($this$showSkeleton);
        }
    }

    /**
     * On each animation frame, offsetView's height is set to the list's current y, so the two stay
     * in step during the 300 ms move.
     */
    public static final void animateRecyclerYWithOffset(int finalY, View offsetView, RecyclerView recyclerView) {
        recyclerView.animate()
                .y(finalY)
                .setDuration(300)
                .setUpdateListener(animation -> { offsetView.getLayoutParams().height = (int) recyclerView.getY(); offsetView.requestLayout(); })
                .start();
    }

    /**
     * The slide-down animation starts first, then HideAfterAnimationListener is attached and
     * handles the end of the animation.
     */
    public static final void slideDown(View $this$slideDown) {
        Animation anim = AnimationUtils.loadAnimation($this$slideDown.getContext(), R.anim.slide_down);
        $this$slideDown.startAnimation(anim);
        anim.setAnimationListener(new HideAfterAnimationListener($this$slideDown));
    }

    /**
     * Both slide-up helpers start the animation and make the view VISIBLE in the same call. They
     * differ in the animation resource and the accepted view type.
     */
    public static final void showSlideUp(View $this$showSlideUp) {
        Animation slideUp = AnimationUtils.loadAnimation($this$showSlideUp.getContext(), R.anim.anim_menu_edit_slide_up);
        $this$showSlideUp.startAnimation(slideUp);
        $this$showSlideUp.setVisibility(View.VISIBLE);
    }

    public static final void slideUpLayout(ConstraintLayout $this$slideUpLayout) {
        Animation anim = AnimationUtils.loadAnimation($this$slideUpLayout.getContext(), R.anim.slide_up);
        $this$slideUpLayout.startAnimation(anim);
        $this$slideUpLayout.setVisibility(View.VISIBLE);

    }
    /**
     * Walks the view tree depth first. A marquee only scrolls when its TextView is selected, so
     * only TextViews with MARQUEE ellipsize are selected, and other views are ignored.
     */
    public static final void enableMarquee(View $this$enableMarquee) {
        if ($this$enableMarquee instanceof TextView) {
            TextView tv = (TextView) $this$enableMarquee;
            if (tv.getEllipsize() == TextUtils.TruncateAt.MARQUEE) {
                tv.setSelected(true);
            }
        } else if ($this$enableMarquee instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) $this$enableMarquee;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                enableMarquee(child);
            }
        }
    }

    public static final void setVisible(View $this$setVisible) {
        if ($this$setVisible.getVisibility() != View.VISIBLE) {
            $this$setVisible.setVisibility(View.VISIBLE);
        }
    }
}
