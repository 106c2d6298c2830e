/*
 * Data-binding class for a home menu layout. At construction it maps the inflated views into a
 * 34-slot array, keeps typed references to the ones it needs, and registers three included
 * skeleton bindings. Dirty state lives in pendingBits under the object's lock. invalidateAll marks
 * it, executeBindings consumes it and attaches the click listener to createIcon, and both forward
 * to the three included bindings. The listener wraps this binding, whose onClick tells the
 * fragment, when one is set, that the create-slide action was chosen.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class HomeMenuBinding extends androidx.databinding.ViewDataBinding implements ClickCallback {
    /**
     * Describes the included layouts across the 34 binding slots; the static block registers the
     * three skeleton includes.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, slots 6
     * to 33.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout aiTemplateLayout;
    public final ConstraintLayout createForYouLayout;
    public final ConstraintLayout themeLayout;
    public final CardView myVideoCard;
    public final CardView themeCard;
    public final AppCompatImageView createIcon;
    public final AppCompatImageView myVideoIcon;
    public final LottieAnimationView themeAnimation;
    public final LottieAnimationView tutorialAnimation;
    public final RelativeLayout notiLayout;
    public final RelativeLayout notiRenderDoneLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView templateRecycler;
    public final RecyclerView createForYouRecycler;
    public final ConstraintLayout createSlideBigLayout;
    public final AppCompatTextView comingSoonText;
    public final AppCompatTextView myVideoText;
    public final AppCompatTextView viewAllText;
    public final AppCompatTextView viewAllCreateForYouText;
    public final FrameLayout rootFrame;
    public final ClickListener clickListener;
    /**
     * Dirty flags guarded by synchronized(this). Bit value 4 means the click listener must be
     * attached, and -1 marks everything dirty.
     */
    public long pendingBits;
    public final ItemSkeletonCreateForYouBinding skeletonFirst;
    public final ItemSkeletonCreateForYouBinding skeletonSecond;
    public final ItemSkeletonCreateForYouBinding skeletonThird;
    /**
     * Set from outside; onClick does nothing while it is null.
     */
    public HomeFragment fragment;

    public HomeMenuBinding(View root) {
        // Runs mapBindings over the root to fill the 34 slots, then hands them to the private
        // constructor.
        this(root, mapBindings(null, root, 34, includes, sViewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock is released before the included bindings are queried, so only this binding's
        // own bits are read under it.
        synchronized (this) {
            if (this.pendingBits != 0) {
                return true;
            }
        }
        if (skeletonFirst.hasPendingBindings()) {
            return true;
        }
        if (skeletonSecond.hasPendingBindings()) {
            return true;
        }
        return skeletonThird.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 4 is the only bit executeBindings tests.
            this.pendingBits = 4;
        }
        skeletonFirst.invalidateAll();
        skeletonSecond.invalidateAll();
        skeletonThird.invalidateAll();
        // Asks the base class to schedule a rebind so the new bits get applied.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reads and clears the bits under the lock, so changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            j = this.pendingBits;
            this.pendingBits = 0;
        }
        // The listener is attached only when bit 4 is set; later passes with it clear leave the
        // existing listener in place.
        if ((j & 4) != 0) {
            this.createIcon.setOnClickListener(this.clickListener);
        }
        // Included bindings run after this binding's own work, in slot order.
        executeBindingsOn(this.skeletonFirst);
        executeBindingsOn(this.skeletonSecond);
        executeBindingsOn(this.skeletonThird);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.skeletonFirst.setLifecycleOwner(lifecycleOwner);
        this.skeletonSecond.setLifecycleOwner(lifecycleOwner);
        this.skeletonThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int i) {
        // The click id is ignored, so any click routed here requests the create-slide action with
        // true.
        HomeFragment videoListFragment = this.fragment;
        if (videoListFragment != null) {
            videoListFragment.onCreateSlideClicked(true);
        }
    }

    static {
        // Slot 2, the LinearLayout, contains the same skeleton layout three times, placed at slots
        // 3, 4 and 5.
        includes.setIncludes(2, new String[]{"item_skeleton_create_for_you", "item_skeleton_create_for_you", "item_skeleton_create_for_you"}, new int[]{3, 4, 5}, new int[]{R.layout.item_skeleton_create_for_you, R.layout.item_skeleton_create_for_you, R.layout.item_skeleton_create_for_you});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 6);
        sparseIntArray.put(R.id.clContent, 7);
        sparseIntArray.put(R.id.rlCreateSlideBig, 8);
        sparseIntArray.put(R.id.imgIcCrateBig, 9);
        sparseIntArray.put(R.id.txtCreateSlideBig, 10);
        sparseIntArray.put(R.id.lavTutorialClick, 11);
        sparseIntArray.put(R.id.clTheme2, 12);
        sparseIntArray.put(R.id.cvMyVideo, 13);
        sparseIntArray.put(R.id.imgMyVideo, 14);
        sparseIntArray.put(R.id.txtMyVideo, 15);
        sparseIntArray.put(R.id.cvTheme, 16);
        sparseIntArray.put(R.id.lavTheme2, 17);
        sparseIntArray.put(R.id.txtTheme, 18);
        sparseIntArray.put(R.id.clAITemplate, 19);
        sparseIntArray.put(R.id.txtTitleMenuAI, 20);
        sparseIntArray.put(R.id.txtComingSoon, 21);
        sparseIntArray.put(R.id.txtViewAll, 22);
        sparseIntArray.put(R.id.rcvTempAI, 23);
        sparseIntArray.put(R.id.clCreateForYou, 24);
        sparseIntArray.put(R.id.txtTitleCreateForYou, 25);
        sparseIntArray.put(R.id.txtViewAllCreateForYou, 26);
        sparseIntArray.put(R.id.rcvCreateForYou, 27);
        sparseIntArray.put(R.id.layoutNotiRenderDone, 28);
        sparseIntArray.put(R.id.layoutNoti, 29);
        sparseIntArray.put(R.id.icImage, 30);
        sparseIntArray.put(R.id.txtTitle, 31);
        sparseIntArray.put(R.id.txtTitleSub, 32);
        sparseIntArray.put(R.id.txtView, 33);
    }

    private HomeMenuBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // Slots 0 to 2 are the tagged views (root frame, create icon and content layout), and
        // slots 6 to 33 come from sViewsWithIds. A view of the wrong type fails here with
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[19];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[7];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[24];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[12];
        CardView cardView = (CardView) bindings[13];
        CardView cardView2 = (CardView) bindings[16];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[30];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[1];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[9];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[14];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[17];
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) bindings[11];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[29];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[28];
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[27];
        RecyclerView recyclerView2 = (RecyclerView) bindings[23];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[8];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[21];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[10];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[15];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[18];
        TextView textView = (TextView) bindings[31];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[25];
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[20];
        TextView textView2 = (TextView) bindings[32];
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[33];
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[22];
        AppCompatTextView appCompatTextView9 = (AppCompatTextView) bindings[26];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.aiTemplateLayout = constraintLayout;
        this.createForYouLayout = constraintLayout3;
        this.themeLayout = constraintLayout4;
        this.myVideoCard = cardView;
        this.themeCard = cardView2;
        this.createIcon = appCompatImageView2;
        this.myVideoIcon = appCompatImageView4;
        this.themeAnimation = lottieAnimationView;
        this.tutorialAnimation = lottieAnimationView2;
        this.notiLayout = relativeLayout;
        this.notiRenderDoneLayout = relativeLayout2;
        this.contentLayout = linearLayout;
        this.createForYouRecycler = recyclerView;
        this.templateRecycler = recyclerView2;
        this.createSlideBigLayout = constraintLayout5;
        this.comingSoonText = appCompatTextView;
        this.myVideoText = appCompatTextView3;
        this.viewAllText = appCompatTextView8;
        this.viewAllCreateForYouText = appCompatTextView9;
        this.rootFrame = frameLayout;
        // Starts fully dirty; invalidateAll at the end of the constructor then narrows the bits to
        // 4.
        this.pendingBits = -1L;
        // Clears the binding tags the layout used to locate these views.
        this.createIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.skeletonFirst = (ItemSkeletonCreateForYouBinding) bindings[3];
        // Registering each include marks this binding as its container.
        setContainedBinding(this.skeletonFirst);
        this.skeletonSecond = (ItemSkeletonCreateForYouBinding) bindings[4];
        setContainedBinding(this.skeletonSecond);
        this.skeletonThird = (ItemSkeletonCreateForYouBinding) bindings[5];
        setContainedBinding(this.skeletonThird);
        this.rootFrame.setTag(null);
        // Stores this binding on the root under the data-binding tag key so it can be found from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, so executeBindings has a listener to attach.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout declares no observable fields, so no change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no binding variables, so every id is rejected with false.
        return false;
    }
}
