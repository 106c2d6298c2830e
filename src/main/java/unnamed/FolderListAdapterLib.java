/*
 * Adapter for the library's folder list. It inflates an ItemPhotoFolderBinding row per folder and
 * hands each row this adapter, so FolderViewHolder2 can reach the activity, prefs and selection.
 * The list passed in is stored by reference, so the caller's later changes show after a notify.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.data.model.Folder;
import com.jalnorex.slideshow.features.library.LibraryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's folder list (data-binding rows): a tap picks the folder (ActionDispatcher 19).
 * folders and items are the same list; selectedPosition is -1 until a folder is picked.
 */
public final class FolderListAdapterLib extends RecyclerView.Adapter {
    public final LibraryActivity libraryActivity;
    public final Context context;
    public final PrefsStore prefs;
    public final List folders;
    public final List items;
    public int selectedPosition = -1;

    public FolderListAdapterLib(LibraryActivity libraryActivity, PrefsStore prefs, ArrayList folders) {
        this.libraryActivity = libraryActivity;
        // The activity doubles as the context the rows inflate from.
        this.context = libraryActivity;
        this.prefs = prefs;
        this.folders = folders;
        this.items = folders;
    }

    @Override
    public int getItemCount() {
        // Counts from folders, which is the same list as items, so both names give one size.
        return folders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder2(ItemPhotoFolderBinding.inflate(LayoutInflater.from(context), parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FolderViewHolder2) holder).bindFolder((Folder) folders.get(position));
    }
}
