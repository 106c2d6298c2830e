package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.List;

/**
 * LanguageDialog's list: one radio row per FolderItem. Tapping a row makes it the only chosen one
 * and hands its code to onSelect.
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
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<FolderItem> languages = (List<FolderItem>) items;
        FolderItem item = languages.get(position);
        AppCompatRadioButton button = holder.itemView.findViewById(R.id.rbLanguage);
        button.setText(item.title);
        button.setChecked(item.selected);
        button.setOnClickListener(v -> {
            for (FolderItem language : languages) {
                language.selected = language == item;
            }
            notifyDataSetChanged();
            onSelect.invoke(item.value);
        });
    }
}
