/*
 * Data binding for the older main screen. It looks up every view once by id in its constructor and
 * keeps them in final fields, grouping the AI studio card and the loading cover into two small
 * holder classes. It binds no values: executeBindings only clears the dirty flags, and the only
 * variable it takes is a MainActivity stored in activity. The constructor ends with invalidateAll,
 * so a fresh binding reports pending bindings until the first executeBindings.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.ads.ViewAdsCrossNative;
import com.jalnorex.slideshow.features.main.MainActivity;

/**
 * Binding of activity_main: the older main screen's content, its AI section (labels, templates,
 * studio card, render banner, loading cover), the banner slot with its skeleton card and the
 * cross-promotion native view, and the in-app review frame.
 */
public final class MainBinding extends androidx.databinding.ViewDataBinding {
    public final View rootView;
    public final View contentView;
    public final View aiSpacer;
    public final ConstraintLayout aiLayout;
    public final AppCompatTextView aiLabel;
    public final AppCompatTextView aiMenuLabel;
    public final RecyclerView aiTemplateList;
    public final RelativeLayout layoutAiRender;
    public final AiStudio layoutAiStudio;
    public final AiLoading layoutAiLoading;
    public final CardView materialCardView;
    public final LinearLayoutCompat layoutAds;
    public final ViewAdsCrossNative layoutAdsNative;
    public final FrameLayout vInAppReview;
    public MainActivity activity;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    /** The AI studio card: its subtitle and the features it shows. */
    public static final class AiStudio {
        public final AppCompatTextView txtAiStudioSubTitle;
        public final ConstraintLayout showAiFeatures;

        AiStudio(AppCompatTextView txtAiStudioSubTitle, ConstraintLayout showAiFeatures) {
            this.txtAiStudioSubTitle = txtAiStudioSubTitle;
            this.showAiFeatures = showAiFeatures;
        }
    }

    /** The cover shown while the AI studio opens. */
    public static final class AiLoading {
        public final ConstraintLayout container;

        AiLoading(ConstraintLayout container) {
            this.container = container;
        }
    }

    public MainBinding(View root) {
        // A null component and zero local fields mean nothing is observed, so onFieldChange never
        // has a field to report.
        super(null, root, 0);
        this.rootView = root;
        // findViewById returns null for an id missing from the inflated layout, so each of these
        // fields can be null on a layout without that view.
        this.contentView = root.findViewById(R.id.contentView);
        this.aiSpacer = root.findViewById(R.id.aiSpacer);
        this.aiLayout = root.findViewById(R.id.aiLayout);
        this.aiLabel = root.findViewById(R.id.aiLabel);
        this.aiMenuLabel = root.findViewById(R.id.aiMenuLabel);
        this.aiTemplateList = root.findViewById(R.id.aiTemplateList);
        this.layoutAiRender = root.findViewById(R.id.layoutAiRender);
        // The subtitle and feature views are looked up from the root as well, not from a nested
        // binding.
        this.layoutAiStudio = new AiStudio(root.findViewById(R.id.txtAiStudioSubTitle), root.findViewById(R.id.showAiFeatures));
        this.layoutAiLoading = new AiLoading(root.findViewById(R.id.layoutAiLoading));
        this.materialCardView = root.findViewById(R.id.materialCardView);
        this.layoutAds = root.findViewById(R.id.layoutAds);
        this.layoutAdsNative = root.findViewById(R.id.layoutAdsNative);
        this.vInAppReview = root.findViewById(R.id.vInAppReview);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The variableId is ignored: any MainActivity is accepted whatever id it comes with, and
        // anything else, null included, is refused.
        if (value instanceof MainActivity) {
            activity = (MainActivity) value;
            return true;
        }
        return false;
    }
}
