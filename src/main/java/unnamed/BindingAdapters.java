/*
 * Maps int flags from binding expressions onto view properties. A few private helpers hold the
 * logic, and most public adapters are a single call into one of them; the rest set text or
 * resources directly. Public adapters come in two argument orders, view first or value first.
 * Several names are overloaded only by that order or by parameter type, so a layout's argument
 * types decide which one runs.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The data-binding adapters of the app's layouts. Most take an int flag from the binding: for the
 * theme adapters 1 is the dark theme and 0 the light one, for the selection adapters non-zero is
 * selected, and the visibility adapters take a View visibility (VISIBLE, INVISIBLE, GONE).
 */
public final class BindingAdapters {
    /**
     * Theme colours as ARGB ints, ready for setTextColor and setBackgroundColor. Each DARK/LIGHT
     * pair is chosen by one flag: the DARK value when the flag is non-zero, the LIGHT value when
     * it is 0.
     */
    static final int TEXT_LIGHT = 0xFF1B1B1F;
    static final int TEXT_DARK = 0xFFFFFFFF;
    static final int TEXT_SECONDARY_LIGHT = 0xFF6B6B73;
    static final int TEXT_SECONDARY_DARK = 0xFFB3B3BB;
    /**
     * Main background pair, used by background(); the SURFACE pair below is the secondary layer,
     * used by secondaryBackground().
     */
    static final int BACKGROUND_LIGHT = 0xFFFFFFFF;
    static final int BACKGROUND_DARK = 0xFF121214;
    static final int SURFACE_LIGHT = 0xFFF2F2F5;
    static final int SURFACE_DARK = 0xFF222226;

    /**
     * Only static members, and the private constructor keeps the class from being instantiated.
     */
    private BindingAdapters() {
    }

    /**
     * Every flag in the class goes through here, so any non-zero value counts as set. 1, 2 or -1
     * all pick the dark colour or the selected state; only 0 clears it.
     */
    private static boolean on(int value) {
        return value != 0;
    }

    /**
     * Primary text colour: flag 1 gives TEXT_DARK and flag 0 gives TEXT_LIGHT. Most public text
     * adapters end here, so a change here changes them all.
     */
    static void textPrimary(TextView view, int dark) {
        view.setTextColor(on(dark) ? TEXT_DARK : TEXT_LIGHT);
    }

    /**
     * Same choice as textPrimary, but with the secondary pair.
     */
    static void textSecondary(TextView view, int dark) {
        view.setTextColor(on(dark) ? TEXT_SECONDARY_DARK : TEXT_SECONDARY_LIGHT);
    }

    /**
     * Only the hint colour changes; the text colour is left to the other adapters.
     */
    static void hint(TextView view, int dark) {
        view.setHintTextColor(on(dark) ? TEXT_SECONDARY_DARK : TEXT_SECONDARY_LIGHT);
    }

    /**
     * A one-colour list applies the same tint in every drawable state and replaces any tint set by
     * the layout.
     */
    static void tint(ImageView view, int dark) {
        view.setImageTintList(ColorStateList.valueOf(on(dark) ? TEXT_DARK : TEXT_LIGHT));
    }

    /**
     * A flat colour replaces any drawable background the view had.
     */
    static void background(View view, int dark) {
        view.setBackgroundColor(on(dark) ? BACKGROUND_DARK : BACKGROUND_LIGHT);
    }

    static void secondaryBackground(View view, int dark) {
        view.setBackgroundColor(on(dark) ? SURFACE_DARK : SURFACE_LIGHT);
    }

    /**
     * The selection setters only flip isSelected, so any visual change comes from selector
     * drawables or colour lists on the view.
     */
    static void selected(View view, int selected) {
        view.setSelected(on(selected));
    }

    static void selectedImage(ImageView view, int selected) {
        view.setSelected(on(selected));
    }

    static void selectedText(TextView view, int selected) {
        view.setSelected(on(selected));
    }

    /**
     * Typeface.create keeps the view's current family and switches only the style: BOLD for a set
     * flag, NORMAL otherwise.
     */
    static void selectedTextStyle(TextView view, int selected) {
        view.setTypeface(Typeface.create(view.getTypeface(), on(selected) ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * Sets opacity, not text size: 1 when selected, 0.6 when not.
     */
    static void textSize(TextView view, int selected) {
        view.setAlpha(on(selected) ? 1f : 0.6f);
    }

    /**
     * Flag 0 disables the view, so it stops taking clicks.
     */
    static void enabled(View view, int selected) {
        view.setEnabled(on(selected));
    }

    /**
     * Opacity is 1 for a set flag and 0.5 otherwise; unlike enabled(), the view stays clickable.
     */
    static void alpha(View view, int selected) {
        view.setAlpha(on(selected) ? 1f : 0.5f);
    }

    /**
     * Flag 0 uses GONE rather than INVISIBLE, so the view takes no space and its neighbours close
     * the gap.
     */
    static void selectedVisibility(View view, int selected) {
        view.setVisibility(on(selected) ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a View visibility, not a flag. INVISIBLE (4) and GONE (8) pass through and every other
     * value becomes VISIBLE: visibility(view, 8) hides the view, while visibility(view, 1) or a
     * stray -1 shows it.
     */
    static void visibility(View view, int visibility) {
        view.setVisibility(visibility == View.INVISIBLE || visibility == View.GONE ? visibility : View.VISIBLE);
    }

    /** A loading animation: shown and playing while the flag is set, hidden otherwise. */
    static void lottie(LottieAnimationView view, int loading) {
        if (on(loading)) {
            view.setVisibility(View.VISIBLE);
            view.playAnimation();
        } else {
            // The animation is cancelled before hiding, so a GONE view does not keep animating.
            view.cancelAnimation();
            view.setVisibility(View.GONE);
        }
    }

    /**
     * View-first twin of bindTextView(int, TextView) further down; both give the primary text
     * colour.
     */
    public static void bindTextView(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void setCount(String count, TextView view) {
        view.setText(count);
    }

    /**
     * String.valueOf is needed because TextView.setText(int) would treat the count as a string
     * resource id; here 5 becomes the text "5".
     */
    public static void setCount(int count, TextView view) {
        view.setText(String.valueOf(count));
    }

    /**
     * Same conversion as setCount(int), with the view first; setTextViewValue below is identical.
     */
    public static void setIntText(TextView view, int value) {
        view.setText(String.valueOf(value));
    }

    public static void setTextViewValue(TextView view, int value) {
        view.setText(String.valueOf(value));
    }

    /** A string resource id; 0 leaves the text as it is. */
    public static void setTextValueRes(TextView view, int resId) {
        // 0 is never a valid resource id, so it means "no text" and keeps whatever the layout or
        // an earlier bind set.
        if (resId != 0) {
            view.setText(resId);
        }
    }

    /** A colour resource id; 0 leaves the colour as it is. */
    public static void setTextColorRes(TextView view, int resId) {
        // getColor resolves the colour resource against the context's theme before it is applied.
        if (resId != 0) {
            view.setTextColor(view.getContext().getColor(resId));
        }
    }

    /** A drawable resource id; 0 leaves the background as it is. */
    public static void setBackgroundRes(int resId, View view) {
        if (resId != 0) {
            view.setBackgroundResource(resId);
        }
    }

    /**
     * Both equality adapters forward to Equality.areEqual, so they give the same answer for the
     * same pair.
     */
    public static boolean areEqual(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    /**
     * From here to bindSubtitleText, each adapter only calls textPrimary: flag 1 gives TEXT_DARK
     * and flag 0 gives TEXT_LIGHT, whatever the name says.
     */
    public static void applyThemeTextColor(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void themeText(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void themeTitleText(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindText(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void setTextColor(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void styleText(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindPrimaryText(TextView view, int value) {
        textPrimary(view, value);
    }

    /**
     * The name mentions selection, but the flag still picks the dark or light theme colour.
     */
    public static void bindSelectedTextColor(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindTextTheme(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindTitle(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindBody(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindLabel(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindAccentText(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindSubtextState(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindTextState(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindTextPrimary(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindLabelText(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindHeadline(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindTitleText(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void styleTextColor(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void setAccentTextColor(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindAltTextView(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindStepText(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindNoteText(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindLabelState(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindCaption(TextView view, int value) {
        textPrimary(view, value);
    }

    /**
     * The price and note adapters also take the theme flag and pick the primary colour pair.
     */
    public static void setPriceTextColor(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void setPriceTextState(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void setNoteTextState(TextView view, int value) {
        textPrimary(view, value);
    }

    public static void bindSubtitleText(TextView view, int value) {
        textPrimary(view, value);
    }

    /**
     * The next four adapters use the secondary colour pair through textSecondary.
     */
    public static void bindSecondaryText(TextView view, int value) {
        textSecondary(view, value);
    }

    public static void bindTextSecondary(TextView view, int value) {
        textSecondary(view, value);
    }

    public static void styleSecondaryText(TextView view, int value) {
        textSecondary(view, value);
    }

    public static void styleSubtitle(TextView view, int value) {
        textSecondary(view, value);
    }

    /**
     * A duration label takes the secondary colour, not the primary one.
     */
    public static void bindDuration(TextView view, int value) {
        textSecondary(view, value);
    }

    public static void applyThemeHintColor(TextView view, int value) {
        hint(view, value);
    }

    /**
     * From here to setRoundedImageState, each adapter tints the image with the primary text pair
     * through tint().
     */
    public static void applyThemeEndIcon(ImageView view, int value) {
        tint(view, value);
    }

    public static void applyThemeStartIcon(ImageView view, int value) {
        tint(view, value);
    }

    public static void bindImage(ImageView view, int value) {
        tint(view, value);
    }

    public static void bindImageView(ImageView view, int value) {
        tint(view, value);
    }

    public static void bindIcon(ImageView view, int value) {
        tint(view, value);
    }

    public static void setIconColor(ImageView view, int value) {
        tint(view, value);
    }

    public static void themeImage(ImageView view, int value) {
        tint(view, value);
    }

    public static void styleImage(ImageView view, int value) {
        tint(view, value);
    }

    public static void styleIcon(ImageView view, int value) {
        tint(view, value);
    }

    public static void bindIconTheme(ImageView view, int value) {
        tint(view, value);
    }

    public static void bindSelectedIcon(ImageView view, int value) {
        tint(view, value);
    }

    public static void bindSelectedTint(ImageView view, int value) {
        tint(view, value);
    }

    public static void setImageState(ImageView view, int value) {
        tint(view, value);
    }

    /**
     * Only the tint changes; this adapter does not round the image.
     */
    public static void bindRoundedImage(ImageView view, int value) {
        tint(view, value);
    }

    public static void setRoundedImageState(ImageView view, int value) {
        tint(view, value);
    }

    /**
     * These adapters take a View constant, not a flag, so 0 (VISIBLE) shows the view; see
     * visibility().
     */
    public static void setIconVisibility(View view, int value) {
        visibility(view, value);
    }

    public static void setTextVisibility(View view, int value) {
        visibility(view, value);
    }

    public static void setTrialVisibility(View view, int value) {
        visibility(view, value);
    }

    public static void setPriceVisibility(View view, int value) {
        visibility(view, value);
    }

    public static void setVisibility(View view, int value) {
        visibility(view, value);
    }

    public static void setViewVisibility(View view, int value) {
        visibility(view, value);
    }

    /**
     * Unlike the adapters above, this one takes a flag: 0 hides with GONE and non-zero shows.
     */
    public static void bindSelectedVisibility(View view, int value) {
        selectedVisibility(view, value);
    }

    public static void setImageSelected(ImageView view, int value) {
        selectedImage(view, value);
    }

    public static void setTextSelected(TextView view, int value) {
        selectedText(view, value);
    }

    public static void bindSelectedTextStyle(TextView view, int value) {
        selectedTextStyle(view, value);
    }

    /**
     * These six adapters drive the same loading animation through lottie(), the price one
     * included.
     */
    public static void bindLottie(LottieAnimationView view, int value) {
        lottie(view, value);
    }

    public static void bindLottieView(LottieAnimationView view, int value) {
        lottie(view, value);
    }

    public static void bindAnimationView(LottieAnimationView view, int value) {
        lottie(view, value);
    }

    public static void bindAnimation(LottieAnimationView view, int value) {
        lottie(view, value);
    }

    public static void setPriceAnimation(LottieAnimationView view, int value) {
        lottie(view, value);
    }

    public static void setLoadingVisibility(LottieAnimationView view, int value) {
        lottie(view, value);
    }

    /**
     * From here to setPriceTint, the value-first adapters set the main background through
     * background(): flag 1 gives BACKGROUND_DARK and flag 0 gives BACKGROUND_LIGHT.
     */
    public static void bindView(int value, View view) {
        background(view, value);
    }

    public static void setPrimaryBackground(int value, View view) {
        background(view, value);
    }

    public static void bindContainer(int value, View view) {
        background(view, value);
    }

    public static void bindBackground(int value, View view) {
        background(view, value);
    }

    public static void applyTheme(int value, View view) {
        background(view, value);
    }

    public static void applyThemeBackground(int value, View view) {
        background(view, value);
    }

    public static void applyThemeContentBackground(int value, View view) {
        background(view, value);
    }

    public static void applyThemeRootBackground(int value, View view) {
        background(view, value);
    }

    public static void bindRoot(int value, View view) {
        background(view, value);
    }

    public static void bindRootState(int value, View view) {
        background(view, value);
    }

    public static void bind(int value, View view) {
        background(view, value);
    }

    public static void bindLayout(int value, View view) {
        background(view, value);
    }

    public static void styleLayout(int value, View view) {
        background(view, value);
    }

    public static void styleContainer(int value, View view) {
        background(view, value);
    }

    public static void styleHeader(int value, View view) {
        background(view, value);
    }

    public static void bindLayoutState(int value, View view) {
        background(view, value);
    }

    public static void bindContainerState(int value, View view) {
        background(view, value);
    }

    public static void setViewState(int value, View view) {
        background(view, value);
    }

    public static void bindRelativeLayout(int value, View view) {
        background(view, value);
    }

    public static void bindFrameLayout(int value, View view) {
        background(view, value);
    }

    public static void bindConstraintLayout(int value, View view) {
        background(view, value);
    }

    public static void themeRelativeLayout(int value, View view) {
        background(view, value);
    }

    public static void themeLinearLayout(int value, View view) {
        background(view, value);
    }

    public static void setLayoutBackground(int value, View view) {
        background(view, value);
    }

    public static void setPriceBackground(int value, View view) {
        background(view, value);
    }

    /**
     * Sets the background colour through background(), not a tint list.
     */
    public static void setPriceTint(int value, View view) {
        background(view, value);
    }

    /**
     * Secondary layer: SURFACE_DARK for a set flag, SURFACE_LIGHT otherwise.
     */
    public static void setSecondaryBackground(int value, View view) {
        secondaryBackground(view, value);
    }

    public static void themeTextBackground(int value, View view) {
        secondaryBackground(view, value);
    }

    /**
     * Value-first forms of the selection, enabled and alpha helpers.
     */
    public static void setSelectedState(int value, View view) {
        selected(view, value);
    }

    public static void bindSelectedEnabled(int value, View view) {
        enabled(view, value);
    }

    public static void bindSelectedAlpha(int value, View view) {
        alpha(view, value);
    }

    /**
     * These value-first visibility adapters still take a View constant: 4 and 8 pass through and
     * anything else shows the view.
     */
    public static void setContainerVisibility(int value, View view) {
        visibility(view, value);
    }

    public static void setSubtitleVisibility(int value, View view) {
        visibility(view, value);
    }

    /**
     * Overloads setViewVisibility(View, int) by argument order only; both end in visibility().
     */
    public static void setViewVisibility(int value, View view) {
        visibility(view, value);
    }

    public static void setVisibility(int value, View view) {
        visibility(view, value);
    }

    /**
     * Overloads bindTextView(TextView, int) by order; both call textPrimary.
     */
    public static void bindTextView(int value, TextView view) {
        textPrimary(view, value);
    }

    public static void styleTitle(int value, TextView view) {
        textPrimary(view, value);
    }

    public static void bindSubtitle(int value, TextView view) {
        textPrimary(view, value);
    }

    public static void setSubtitleState(int value, TextView view) {
        textPrimary(view, value);
    }

    public static void bindDetailTextTheme(int value, TextView view) {
        textPrimary(view, value);
    }

    /**
     * Only opacity changes, through textSize(): 1 for a set flag, 0.6 otherwise.
     */
    public static void bindSelectedTextSize(int value, TextView view) {
        textSize(view, value);
    }
}
