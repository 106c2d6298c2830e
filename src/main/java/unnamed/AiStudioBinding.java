/*
 * Holds the AI studio screen's views, each looked up once by id in the constructor, and keeps the
 * data binding library's rebind bookkeeping. dirtyFlags starts at -1. invalidateAll sets it to 1
 * and requests a rebind, and executeBindings clears it to 0, so hasPendingBindings stays true
 * until the first binding pass. No layout variables or observed fields are bound: setVariable and
 * onFieldChange always return false, and executeBindings writes nothing to the views.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of fragment_ai_studio: the AI studio (tab and screen): category tabs, the template grid, the loading, offline and retry states and the banner. */
public final class AiStudioBinding extends androidx.databinding.ViewDataBinding {
    public final View root;
    public final RelativeLayout contentLayout;
    public final RecyclerView rvCategories;
    public final RecyclerView rvTemplates;
    public final RecyclerView recyclerView;
    public final View loadingLayout;
    public final LottieAnimationView loadingView;
    public final RelativeLayout offlineLayout;
    public final AppCompatTextView tvSettings;
    public final RelativeLayout retryLayout;
    public final AppCompatTextView tvTryAgain;
    public final LinearLayoutCompat vBanner;
    /**
     * -1 marks everything dirty from construction. invalidateAll lowers it to 1 and
     * executeBindings to 0.
     */
    public long dirtyFlags = -1L;
    /** The app state (the preferences) the layout reads. */
    public Object state;

    public AiStudioBinding(View root) {
        // There is no binding component and no observed field, so the local field count passed up
        // is 0.
        super(null, root, 0);
        this.root = root;
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.rvCategories = root.findViewById(R.id.rvCategories);
        this.rvTemplates = root.findViewById(R.id.rvTemplates);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.offlineLayout = root.findViewById(R.id.offlineLayout);
        this.tvSettings = root.findViewById(R.id.tvSettings);
        this.retryLayout = root.findViewById(R.id.retryLayout);
        this.tvTryAgain = root.findViewById(R.id.tvTryAgain);
        this.vBanner = root.findViewById(R.id.vBanner);
        // The lookups come first, then setRootTag ties this binding to root, and only then does
        // invalidateAll schedule the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads and writes of the flag share the lock on this, so a check from another thread sees
        // a consistent value.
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
        return false;
    }
}
