/*
 * Shows the user's photos or videos in a grid with permission prompts, and keeps the list current
 * across the view's life. initView builds the adapter once and attaches it to the RecyclerView,
 * wires the action text, loads the gallery, and subscribes to a shared refresh LiveData and to the
 * EventBus. onDestroyView undoes these steps: it cancels the load job, detaches the adapter and
 * unregisters. onImageEvent only sets needsReload. onResume then reloads with true, rechecks
 * permissions and reactivates the adapter when the fragment is visible. onPause and
 * onHiddenChanged switch the adapter's active state.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.collections.EmptyList;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;

import java.util.List;
import java.util.Objects;

public final class GalleryFragment extends BaseBindingFragment<FragmentMyGalleryNewBinding, ApplicationViewModelFactory> {

    public final Class modelClass = ApplicationViewModelFactory.class;

    public GalleryAdapter adapter;
    public boolean isVideoMode;
    public boolean hasPermission;
    public boolean needsReload;
    public boolean isSelectionMode;
    /**
     * Both lists start as the same empty list. initView hands these two references to the adapter.
     */
    public List allItems = EmptyList.INSTANCE;
    public List filteredItems = allItems;
    public String currentQuery = "";
    /**
     * Cancelled in onDestroyView so that the load does not run on past its view.
     */
    public Job loadJob;
    public final ActivityResultLauncher pickLauncher;
    public final ActivityResultLauncher permissionLauncher;
    public int accessState;
    public List portraitPaths = EmptyList.INSTANCE;
    public List memoryPaths = EmptyList.INSTANCE;
    public boolean hasWidgetItems;
    public boolean interacted;
    public int selectedCount;
    public Video selectedVideo;
    public String folderName;

    /**
     * Launchers are registered in the constructor because the Activity Result API requires
     * registration before the fragment is created. Tags 0 and 1 tell apart two instances of the
     * same callback class.
     */
    public GalleryFragment() {
        ActivityResultLauncher valueCallback = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultCallback(this, (byte) 0));
        this.pickLauncher = valueCallback;
        ActivityResultLauncher valueCallback2 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultCallback(this, (byte) 1));
        this.permissionLauncher = valueCallback2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_gallery_new;
    }

    @Override
    public final Class getViewModelClass() {
        return this.modelClass;
    }

    @Override
    public final void initView() {
        GalleryFragmentHelper.updatePermissionState(this);
        // Built only when no adapter exists. onDestroyView nulls it, so each new view gets a fresh
        // adapter.
        if (this.adapter == null) {
            int spanCount = this.getResources().getInteger(R.integer.gallery_grid_span);
            GalleryAdapter galleryAdapter = new GalleryAdapter(Objects.requireNonNull(requireActivity()), spanCount, this, Objects.requireNonNull(getViewLifecycleOwner()), this.isVideoMode, this.hasPermission, new GalleryFragmentAction(this, (byte) 1), new GalleryFragmentAction(this, (byte) 2), new GalleryItemAction(this, (byte) 2));
            List allItems = this.allItems;
            List filteredItems = this.filteredItems;
            galleryAdapter.items = allItems;
            galleryAdapter.filteredItems = filteredItems;
            // The change callback is told about the new lists only when the adapter is observing
            // and a callback is present.
            if (galleryAdapter.isObserving) {
                GalleryChangeCallback changeCallback = galleryAdapter.changeCallback;
                if (changeCallback != null) {
                    changeCallback.onItemsChanged();
                }
            }

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.requireContext(), spanCount);
            // The span lookup comes from the adapter, so the adapter decides how many columns each
            // item spans.
            gridLayoutManager.setSpanSizeLookup(galleryAdapter.spanSizeLookup);
            this.binding.recyclerView.setLayoutManager(gridLayoutManager);
            this.binding.recyclerView.setHasFixedSize(true);
            // Keeps three rows of item views cached offscreen; with a span count of 4 that is
            // twelve views.
            this.binding.recyclerView.setItemViewCacheSize(spanCount * 3);
            int spacing = this.getResources().getDimensionPixelSize(R.dimen._8sdp);
            this.binding.recyclerView.addItemDecoration(new ItemSpacingDecoration(spanCount, spacing));
            this.binding.recyclerView.setAdapter(galleryAdapter);
            this.adapter = galleryAdapter;
        }

        AppCompatTextView it = this.binding.actionText;
        ViewUtils2.setOnClick(it, new GalleryFragmentAction(this, (byte) 0));
        GalleryFragmentHelper.refreshPermissionViews(this);
        GalleryFragmentHelper.loadGallery(this, false);
        MutableLiveData refreshEvent = (new ViewModelProvider(Objects.requireNonNull(requireActivity()))).get(MainSharedViewModel.class).refreshEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observed with the view lifecycle owner, so LiveData drops this observer when the view is
        // destroyed.
        refreshEvent.observe(viewLifecycleOwner, new LiveDataObserver(new GalleryFragmentAction(this, (byte) 3), (byte) 0));
        // Paired with the unregister in onDestroyView, so each view registers exactly once.
        EventBus.getDefault().register(this);
    }

    /** A photo or video that the tab lists was renamed or deleted in a viewer: the tab lists the folder again on return. */
    @Subscribe
    public final void onImageEvent(ImageEvent event) {
        this.needsReload = true;
    }

    @Override
    public final void onDestroyView() {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        // Detaching the adapter lets the RecyclerView release its item views. needsReload is
        // cleared because the next view loads afresh in initView.
        this.binding.recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)null);
        this.adapter = null;
        this.needsReload = false;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public final ActivityResultLauncher getPermissionLauncher() {
        return this.permissionLauncher;
    }

    /** The user did something on this tab. */
    public final void markInteraction() {
        this.interacted = true;
    }

    public final void startAutoplay() {
        GalleryAdapter galleryAdapter = this.adapter;
        if (galleryAdapter != null) {
            galleryAdapter.setAutoplay(true);
        }

    }

    @Override
    public final void onPause() {
        GalleryAdapter galleryAdapter = this.adapter;
        if (galleryAdapter != null) {
            // The adapter stays inactive while paused. onResume sets it active again only if the
            // fragment is not hidden.
            galleryAdapter.setActive(false);
        }

        super.onPause();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        GalleryAdapter galleryAdapter = this.adapter;
        if (galleryAdapter != null) {
            // Active exactly when shown: hidden true gives setActive(false).
            galleryAdapter.setActive(!hidden);
        }

    }

    @Override
    public final void initData() {
        FragmentMyGalleryNewBinding galleryBinding = this.binding;
        ((ApplicationViewModelFactory) getViewModel()).loadData();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 goes on to the camera step if images, full media or selected-photos access is
        // held. Code 2 refreshes the permission views and reloads the gallery if storage, full
        // media or selected-photos access is held. With none of these, a long toast is shown and
        // nothing else runs. Other codes are ignored.
        switch (requestCode) {
            case 1:
                if (!getPermissionChecker().hasMediaImagesAccess() && !getPermissionChecker().hasFullMediaAccess() && !getPermissionChecker().hasSelectedPhotosAccess()) {
                    Toast.makeText(requireContext(), R.string.permission_alert, Toast.LENGTH_LONG).show();
                    break;
                } else {
                    GalleryFragmentHelper.handleCameraGranted(this);
                    break;
                }

            case 2:
                if (!getPermissionChecker().hasStorageAccess() && !getPermissionChecker().hasFullMediaAccess() && !getPermissionChecker().hasSelectedPhotosAccess()) {
                    Toast.makeText(requireContext(), R.string.permission_alert, Toast.LENGTH_LONG).show();
                    break;
                } else {
                    GalleryFragmentHelper.refreshPermissionViews(this);
                    GalleryFragmentHelper.loadGallery(this, false);
                    break;
                }
            default:
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        GalleryFragmentHelper.updatePermissionState(this);
        // Reloads with true only after an image event has marked the list stale. This method does
        // not clear needsReload itself.
        if (this.needsReload) {
            GalleryFragmentHelper.loadGallery(this, true);
        }

        GalleryFragmentHelper.refreshPermissionViews(this);
        GalleryFragmentHelper.onGalleryResumed(this);
        // A hidden fragment stays inactive until onHiddenChanged(false) runs.
        if (!this.isHidden()) {
            GalleryAdapter galleryAdapter = this.adapter;
            if (galleryAdapter != null) {
                galleryAdapter.setActive(true);
            }
        }

    }
}
