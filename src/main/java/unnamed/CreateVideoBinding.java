/*
 * Holds direct references to the views of one inflated layout and to the binding of a layout it
 * includes, all resolved once when the object is built. The static block fills two tables: one
 * maps view ids to array slots and the other places the include in slot 1. The public constructor
 * passes both tables to mapBindings, and the private one casts each filled slot into its field.
 * invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the binding's own
 * lock, and each also forwards the call to the included layoutLoadingAds binding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Declares no layout variables and no observable fields, so after construction its only work is
 * passing rebind and lifecycle calls on to the included binding.
 */
public final class CreateVideoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Tells mapBindings which slot receives the binding of the included layout, keyed by the slot
     * of the view that contains the include.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps each bound view id to its slot in the array that mapBindings returns. The constructor
     * reads the fields back from those same numbers, so the two must stay in step.
     */
    public static final SparseIntArray sViewsWithIds;

    public final AppCompatTextView btnAddPhoto;

    public final AppCompatTextView btnNotifyWhenDone;

    /**
     * Typed as a plain View, so the cast accepts any view class the layout uses for this id.
     */
    public final View dividerUsage;

    public final AppCompatImageView icAddImage;

    public final AppCompatImageView icAddImage1;

    public final AppCompatImageView icAddImage2;

    public final AppCompatImageView icPro;

    public final AppCompatImageView imgBack;

    public final AppCompatImageView imgBg;

    public final AppCompatImageView imgCrop;

    public final AppCompatImageView imgCrop1;

    public final AppCompatImageView imgCrop2;

    public final AppCompatImageView imgErrorForNoInternet;

    public final AppCompatImageView imgPicker;

    public final AppCompatImageView imgPicker1;

    public final AppCompatImageView imgPicker2;

    public final AppCompatImageView imgRender;

    public final AppCompatImageView imgRender1;

    public final AppCompatImageView imgRender2;

    public final AppCompatImageView imgReplace;

    public final AppCompatImageView imgReplace1;

    public final AppCompatImageView imgReplace2;

    public final LinearLayoutCompat layoutAds;

    /**
     * Slot 1 holds the included layout's binding object rather than a view, because INCLUDES
     * places the include there.
     */
    public final LayoutLoadingAdsBinding layoutLoadingAds;

    public final LinearLayoutCompat layoutLoadingOverlay;

    public final CardView layoutLoadingRender;

    public final LinearLayoutCompat layoutLock;

    public final LinearLayoutCompat llCreateVideo;

    public final LinearLayoutCompat llUsage;

    public final LottieAnimationView progressRender;

    public final RelativeLayout rl1;

    public final RelativeLayout rl2;

    public final ConstraintLayout rlAdd2Photo;

    public final RelativeLayout rlAddPhoto;

    public final RelativeLayout rlChoosePhoto;

    public final LinearProgressIndicator seekBarProgress;

    public final AppCompatTextView tvCreate;

    public final AppCompatTextView tvImageUsage;

    public final AppCompatTextView tvNameAI;

    public final AppCompatTextView tvVideoUsage;

    public final AppCompatTextView txt1Photo;

    public final AppCompatTextView txt2Photos;

    public final AppCompatTextView txtAddPhoto;

    public final AppCompatTextView txtAddPhoto1;

    public final AppCompatTextView txtAddPhoto2;

    public final AppCompatTextView txtBackToHome;

    public final AppCompatTextView txtContent;

    public final AppCompatTextView txtCreateSlideShow;

    public final AppCompatTextView txtWarning;

    public final LinearLayoutCompat llRendering;

    public final CardView cardContent;

    public final AppCompatTextView txtRenderTitle;

    public final RelativeLayout rlRenderOptions;

    public final AppCompatTextView txtRenderAction;

    public final AppCompatTextView btnRenderAction;

    public final AppCompatImageView imgSampleHint;

    /**
     * Bit set of pending work, read and written only inside synchronized (this). Zero means
     * nothing is waiting to be bound.
     */
    public long mDirtyFlags;

    /**
     * Takes an already inflated root. mapBindings walks its view tree once, puts each view listed
     * in sViewsWithIds into its slot, inflates the include into slot 1 and returns the filled
     * array.
     */
    public CreateVideoBinding(View root) {
        // The slot count of 62 must be larger than the highest slot used, 61 for imgSampleHint. Slot
        // 0 holds the root and slot 1 the included layout's binding.
        this(root, mapBindings(null, root, 62, INCLUDES, sViewsWithIds));
    }

    /**
     * Passes no binding component and a local field count of 1 to the base class. Each cast below
     * throws ClassCastException if the layout uses a different class for that id.
     */
    private CreateVideoBinding(View root, Object[] bindings) {
        super(null, root, 1);
        btnAddPhoto = (AppCompatTextView) bindings[45];
        btnNotifyWhenDone = (AppCompatTextView) bindings[46];
        dividerUsage = (View) bindings[7];
        icAddImage = (AppCompatImageView) bindings[15];
        icAddImage1 = (AppCompatImageView) bindings[22];
        icAddImage2 = (AppCompatImageView) bindings[28];
        icPro = (AppCompatImageView) bindings[50];
        imgBack = (AppCompatImageView) bindings[3];
        imgBg = (AppCompatImageView) bindings[2];
        imgCrop = (AppCompatImageView) bindings[19];
        imgCrop1 = (AppCompatImageView) bindings[26];
        imgCrop2 = (AppCompatImageView) bindings[32];
        imgErrorForNoInternet = (AppCompatImageView) bindings[38];
        imgPicker = (AppCompatImageView) bindings[17];
        imgPicker1 = (AppCompatImageView) bindings[24];
        imgPicker2 = (AppCompatImageView) bindings[30];
        imgRender = (AppCompatImageView) bindings[34];
        imgRender1 = (AppCompatImageView) bindings[35];
        imgRender2 = (AppCompatImageView) bindings[36];
        imgReplace = (AppCompatImageView) bindings[18];
        imgReplace1 = (AppCompatImageView) bindings[25];
        imgReplace2 = (AppCompatImageView) bindings[31];
        layoutAds = (LinearLayoutCompat) bindings[52];
        // The included binding is taken from the array here, before setContainedBinding and
        // invalidateAll use it further down.
        layoutLoadingAds = (LayoutLoadingAdsBinding) bindings[1];
        layoutLoadingOverlay = (LinearLayoutCompat) bindings[53];
        layoutLoadingRender = (CardView) bindings[33];
        layoutLock = (LinearLayoutCompat) bindings[54];
        llCreateVideo = (LinearLayoutCompat) bindings[48];
        llUsage = (LinearLayoutCompat) bindings[4];
        progressRender = (LottieAnimationView) bindings[37];
        rl1 = (RelativeLayout) bindings[21];
        rl2 = (RelativeLayout) bindings[27];
        rlAdd2Photo = (ConstraintLayout) bindings[20];
        rlAddPhoto = (RelativeLayout) bindings[14];
        rlChoosePhoto = (RelativeLayout) bindings[41];
        seekBarProgress = (LinearProgressIndicator) bindings[39];
        tvCreate = (AppCompatTextView) bindings[49];
        tvImageUsage = (AppCompatTextView) bindings[9];
        tvNameAI = (AppCompatTextView) bindings[12];
        tvVideoUsage = (AppCompatTextView) bindings[6];
        txt1Photo = (AppCompatTextView) bindings[43];
        txt2Photos = (AppCompatTextView) bindings[42];
        txtAddPhoto = (AppCompatTextView) bindings[16];
        txtAddPhoto1 = (AppCompatTextView) bindings[23];
        txtAddPhoto2 = (AppCompatTextView) bindings[29];
        txtBackToHome = (AppCompatTextView) bindings[47];
        txtContent = (AppCompatTextView) bindings[44];
        txtCreateSlideShow = (AppCompatTextView) bindings[51];
        txtWarning = (AppCompatTextView) bindings[40];
        llRendering = (LinearLayoutCompat) bindings[55];
        cardContent = (CardView) bindings[56];
        txtRenderTitle = (AppCompatTextView) bindings[57];
        rlRenderOptions = (RelativeLayout) bindings[58];
        txtRenderAction = (AppCompatTextView) bindings[59];
        btnRenderAction = (AppCompatTextView) bindings[60];
        imgSampleHint = (AppCompatImageView) bindings[61];
        // Slot 0 is the root passed in, so the root view itself must be a ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        // Marks every bit as dirty first. The invalidateAll call at the end of the constructor
        // then replaces this with exactly 4.
        mDirtyFlags = -1L;
        // link the included binding to this one
        setContainedBinding(layoutLoadingAds);
        // Clears the root view's plain tag. The binding is then stored under the separate
        // R.id.dataBinding key so that it can be looked up from the root view later.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass, so a new instance starts with pending bindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced; for example, -1 from the
            // constructor becomes 4.
            mDirtyFlags = 4L;
        }
        // Marks the included binding dirty too, so it has work to do when executeBindingsOn
        // reaches it.
        layoutLoadingAds.invalidateAll();
        // Asks the library to schedule executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so that the included layout follows the same lifecycle as this one.
        layoutLoadingAds.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A change that arrives while binding
            // runs sets fresh bits and leads to another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
        }
        // Runs the included binding's pending work after this binding's own step, so one
        // executeBindings call covers both layouts.
        executeBindingsOn(layoutLoadingAds);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending. Right after construction the value is 4, so the
            // method returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so the included binding's state can report pending work even
        // when this binding's own flags are zero.
        if (layoutLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    static {
        // Sized to 62, the same slot count that the constructor passes to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(62);
        // The three arrays run in parallel: include name, target slot and layout resource. Index 0
        // says the include sits in the view held in slot 0, which is the root.
        INCLUDES.setIncludes(0, 
            new String[] {"layout_loading_ads"},
            new int[] {1},
            new int[] {R.layout.layout_loading_ads});
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBg, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.llUsage, 4);
        sViewsWithIds.put(R.id.imgVideoUsage, 5);
        sViewsWithIds.put(R.id.tvVideoUsage, 6);
        sViewsWithIds.put(R.id.dividerUsage, 7);
        sViewsWithIds.put(R.id.imgImageUsage, 8);
        sViewsWithIds.put(R.id.tvImageUsage, 9);
        sViewsWithIds.put(R.id.imgAI, 10);
        sViewsWithIds.put(R.id.llContentText, 11);
        sViewsWithIds.put(R.id.tvNameAI, 12);
        sViewsWithIds.put(R.id.clContent, 13);
        sViewsWithIds.put(R.id.rlAddPhoto, 14);
        sViewsWithIds.put(R.id.icAddImage, 15);
        sViewsWithIds.put(R.id.txtAddPhoto, 16);
        sViewsWithIds.put(R.id.imgPicker, 17);
        sViewsWithIds.put(R.id.imgReplace, 18);
        sViewsWithIds.put(R.id.imgCrop, 19);
        sViewsWithIds.put(R.id.rlAdd2Photo, 20);
        sViewsWithIds.put(R.id.rl1, 21);
        sViewsWithIds.put(R.id.icAddImage1, 22);
        sViewsWithIds.put(R.id.txtAddPhoto1, 23);
        sViewsWithIds.put(R.id.imgPicker1, 24);
        sViewsWithIds.put(R.id.imgReplace1, 25);
        sViewsWithIds.put(R.id.imgCrop1, 26);
        sViewsWithIds.put(R.id.rl2, 27);
        sViewsWithIds.put(R.id.icAddImage2, 28);
        sViewsWithIds.put(R.id.txtAddPhoto2, 29);
        sViewsWithIds.put(R.id.imgPicker2, 30);
        sViewsWithIds.put(R.id.imgReplace2, 31);
        sViewsWithIds.put(R.id.imgCrop2, 32);
        sViewsWithIds.put(R.id.layoutLoadingRender, 33);
        sViewsWithIds.put(R.id.imgRender, 34);
        sViewsWithIds.put(R.id.imgRender1, 35);
        sViewsWithIds.put(R.id.imgRender2, 36);
        sViewsWithIds.put(R.id.progressRender, 37);
        sViewsWithIds.put(R.id.imgErrorForNoInternet, 38);
        sViewsWithIds.put(R.id.seekBarProgress, 39);
        sViewsWithIds.put(R.id.txtWarning, 40);
        sViewsWithIds.put(R.id.rlChoosePhoto, 41);
        sViewsWithIds.put(R.id.txt2Photos, 42);
        sViewsWithIds.put(R.id.txt1Photo, 43);
        sViewsWithIds.put(R.id.txtContent, 44);
        sViewsWithIds.put(R.id.btnAddPhoto, 45);
        sViewsWithIds.put(R.id.btnNotifyWhenDone, 46);
        sViewsWithIds.put(R.id.txtBackToHome, 47);
        sViewsWithIds.put(R.id.llCreateVideo, 48);
        sViewsWithIds.put(R.id.tvCreate, 49);
        sViewsWithIds.put(R.id.icPro, 50);
        sViewsWithIds.put(R.id.txtCreateSlideShow, 51);
        sViewsWithIds.put(R.id.layoutAds, 52);
        sViewsWithIds.put(R.id.layoutLoadingOverlay, 53);
        sViewsWithIds.put(R.id.layoutLock, 54);
        sViewsWithIds.put(R.id.llRendering, 55);
        sViewsWithIds.put(R.id.cardContent, 56);
        sViewsWithIds.put(R.id.txtRenderTitle, 57);
        sViewsWithIds.put(R.id.rlRenderOptions, 58);
        sViewsWithIds.put(R.id.txtRenderAction, 59);
        sViewsWithIds.put(R.id.btnRenderAction, 60);
        // 61 is the highest slot, which is why the arrays hold 62 entries.
        sViewsWithIds.put(R.id.imgSampleHint, 61);
    }
    // views
    public final ConstraintLayout rootLayout;

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change report never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is refused by returning false.
        return false;
    }
}
