package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.List;

/**
 * LanguageDialog's list: one radio row (ItemBinder) per FolderItem. Tapping a row makes it the
 * only chosen one and hands its code to onSelect.
 */
public final class FolderAdapter extends BaseAdapter {
    public final PrefsStore prefs;
    public final ClickHandler onSelect;
    public int selectedIndex;

    public FolderAdapter(PrefsStore prefs, ClickHandler onSelect) {
        this.prefs = prefs;
        this.onSelect = onSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        ItemBinder holder = new ItemBinder(new FolderItemBinding(row));
        // A row's tap makes its language the only chosen one and hands its code to onSelect.
        holder.model = new ActionDispatcher(this, (byte) 20);
        holder.selection = prefs;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemBinder) holder).bind(((List<FolderItem>) items).get(position));
    }
}
