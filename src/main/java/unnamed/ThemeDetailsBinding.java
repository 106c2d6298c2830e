/*
 * Holds direct references to the views of one theme's detail screen, each looked up once by id
 * from the inflated root. The constructor fills every field, builds the bottom-bar and
 * loading-overlay groups from that same root, and tags the root with the binding. The binding has
 * no variables or observed fields, so its rebinding hooks have nothing to do. A view whose id is
 * not in the layout leaves its field null, since findViewById returns null on no match.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of activity_theme_details, one theme's details: its preview, the theme pager, the bottom
 * bar with its hint, the loading overlay and the banner slot.
 */
public final class ThemeDetailsBinding extends ViewDataBinding {
    public final AppCompatImageView btnBack;
    public final AppCompatTextView txtThemeName;
    public final LottieAnimationView imgPreview;
    public final ViewPager2 themePager;
    public final BottomBar bottomBar;
    public final Loading progressBinding;
    public final LinearLayoutCompat layoutAds;
    public final LinearLayoutCompat vBanner;

    /** The bottom bar: the use button and the hint above it. */
    public static final class BottomBar {
        public final AppCompatTextView btnUse;
        public final AppCompatTextView hintText;

        /**
         * Both views are searched from the screen's root, not from a bar-specific view, so these
         * ids must not repeat elsewhere in the layout or the first match wins.
         */
        BottomBar(View root) {
            btnUse = root.findViewById(R.id.btn_use);
            hintText = root.findViewById(R.id.hint_text);
        }
    }

    /** The loading overlay shown while the theme is prepared. */
    public static final class Loading {
        public final ConstraintLayout container;
        public final AppCompatTextView titleText;

        Loading(View root) {
            container = root.findViewById(R.id.loading_container);
            titleText = root.findViewById(R.id.loading_title);
        }
    }

    public ThemeDetailsBinding(View view) {
        // Passes no binding component and zero observed fields, which fits onFieldChange ignoring
        // every change.
        super(null, view, 0);
        btnBack = view.findViewById(R.id.btn_back);
        txtThemeName = view.findViewById(R.id.txt_theme_name);
        imgPreview = view.findViewById(R.id.img_preview);
        themePager = view.findViewById(R.id.theme_pager);
        bottomBar = new BottomBar(view);
        progressBinding = new Loading(view);
        layoutAds = view.findViewById(R.id.layout_ads);
        vBanner = view.findViewById(R.id.v_banner);
        // Storing this instance under R.id.dataBinding lets data binding's lookup on this view
        // return it instead of binding the view again.
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nothing is ever pending, because executeBindings has no work to do.
        return false;
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
