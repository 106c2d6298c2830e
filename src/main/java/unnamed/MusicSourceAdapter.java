/*
 * Builds one ToggleHolder per given tab id, in the given order, into the inherited items list.
 * Each row is inflated from item_music_source and bound to the holder at its position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.music.MusicActivity;

import java.util.ArrayList;

/** The music screen's source tabs (online, storage, extract); a tap is DispatchLambda case 16. */
public final class MusicSourceAdapter extends BaseAdapter {
    public final MusicActivity activity;

    public MusicSourceAdapter(MusicActivity activity, int... tabIds) {
        this.activity = activity;
        // With no tab ids the list stays empty, and the get(0) below throws
        // IndexOutOfBoundsException.
        for (int tabId : tabIds) {
            ((ArrayList) items).add(new ToggleHolder(tabId));
        }
        // The first tab is the one the screen opens on.
        ((ToggleHolder) ((ArrayList) items).get(0)).enabled = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        MusicActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_music_source, parent, false);
        binding.mActivity = activity;
        // Every row gets the same value, the app prefs' theme mode, and it is read when the holder
        // is created, not when it is bound.
        binding.mSelectedPosition = activity.getAppPrefs().getThemeMode();
        return new ColorOptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ColorOptionViewHolder) holder).bind(((ArrayList) items).get(position));
    }
}
