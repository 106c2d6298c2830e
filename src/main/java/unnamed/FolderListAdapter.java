/*
 * Shows photo folders in a RecyclerView. The constructor copies the given folders into the
 * inherited items list. Each row is inflated from a data-binding layout and handed to a
 * FolderViewHolder that also receives this adapter. Binding passes the folder at that position to
 * the holder.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Folder;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

import java.util.ArrayList;

public final class FolderListAdapter extends BaseAdapter {
    public final Activity activity;
    public final LibrarySelectImageAIActivity imageActivity;
    public final FolderSelectListener listener;
    public int selectedPosition;

    public FolderListAdapter(Activity activity, ArrayList folders, FolderSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The cast throws ClassCastException unless the activity passed in is a
        // LibrarySelectImageAIActivity.
        this.imageActivity = (LibrarySelectImageAIActivity) activity;
        // Starts at -1, below every row index. The following addAll copies element references, so
        // later adds or removals on the caller's list are not seen here.
        this.selectedPosition = -1;
        ((ArrayList) this.items).addAll(folders);
    }

    @Override
    public final int getItemCount() {
        return ((ArrayList) this.items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FolderViewHolder holder = (FolderViewHolder) viewHolder;
        holder.bindFolder((Folder) ((ArrayList) this.items).get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        int bindingId = ItemPhotoFolderBinding.BINDING_ID;
        ItemPhotoFolderBinding binding = (ItemPhotoFolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_photo_folder, parent, false);
        return new FolderViewHolder(binding, this);
    }
}
