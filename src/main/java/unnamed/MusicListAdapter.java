/*
 * Shows the music list in a RecyclerView and tracks which track is selected and playing; each
 * Music item's own selected and playing flags hold that state. clearSelection, selectItem and
 * moveToTop change those flags. findTrackIndex and findMatchingIndex locate a track from a file
 * path, first by exact path and then by a cleaned-up file name. applyInitialSelection and
 * refreshSelection combine these, move the match to the top and redraw everything. Rows use one of
 * three layouts chosen by item class, and binding recolours them for dark theme and selection.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.music.Music;
import com.jalnorex.slideshow.data.model.music.MusicAvailable;
import com.jalnorex.slideshow.data.model.music.MusicPlayAble;
import com.jalnorex.slideshow.data.model.music.NoMusic;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class MusicListAdapter extends RecyclerView.Adapter {

    public final EditActivity activity;
    public final MusicController playbackState;
    public final ArrayList musicList;
    public final PrefsManager config;
    public final boolean darkTheme;
    public boolean pendingFlag;
    /**
     * Position last chosen by selectItem, moveToTop or applyInitialSelection; it is 0 after a move
     * to the top.
     */
    public int selectedIndex;
    /**
     * When non-empty, refreshSelection matches on this instead of its path argument; selectItem
     * and applyInitialSelection reset it to empty.
     */
    public String searchQuery;
    /**
     * Extensions that findMatchingIndex strips, one after another, from the end of a file name
     * before matching by name.
     */
    public final Set audioExtensions;

    public MusicListAdapter(EditActivity activity, MusicController playbackState, ArrayList musicList, PrefsManager config) {
        config.getClass();
        this.activity = activity;
        this.playbackState = playbackState;
        this.musicList = musicList;
        this.config = config;
        this.darkTheme = config.isDarkTheme();
        this.searchQuery = "";
        this.audioExtensions = SetFactory.setOf(new String[]{"m4a", "aac", "mp3", "wav", "ogg", "opus", "flac", "mp4", "3gp", "amr", "wma"});
    }

    /**
     * Resets both flags on every item without notifying the RecyclerView; callers redraw
     * afterwards with notifyDataSetChanged.
     */
    public final void clearSelection() {
        ArrayList musicList = this.musicList;
        Iterator iterator = musicList.iterator();
        while (iterator.hasNext()) {
            Music music = (Music) iterator.next();
            if (music.isSelected() || music.isPlaying()) {
                music.setSelected(false);
                music.setPlaying(false);
            }
        }
    }

    /**
     * Marks one position as selected and playing and unmarks every other item, notifying only the
     * rows that changed. A position at or beyond the list size is ignored and leaves all state as
     * it was.
     */
    public final void selectItem(int position) {
        ArrayList musicList = this.musicList;
        if (position < musicList.size()) {
            Iterator iterator = musicList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The counter can turn negative only after wrapping past Integer.MAX_VALUE, which
                // is reported through ListUtils3.throwIndexOverflow.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                Music music = (Music) item;
                if (index != position && (music.isSelected() || music.isPlaying())) {
                    music.setSelected(false);
                    music.setPlaying(false);
                    notifyItemChanged(index);
                }
                index = nextIndex;
            }
            this.selectedIndex = position;
            this.searchQuery = "";
            ((Music) musicList.get(position)).setSelected(true);
            ((Music) musicList.get(position)).setPlaying(true);
            notifyItemChanged(position);
        }
    }

    /**
     * Moves the item at index to position 0 and marks it selected and playing. With notify set,
     * the controller's savedIndex follows the same entry. Moving C (index 2) in A B C D gives C A
     * B D: a saved 2 becomes 0, a saved 1 becomes 2, and a saved 3 stays 3 because removal and
     * insertion cancel out beyond the moved item.
     */
    public final void moveToTop(int index, boolean notify) {
        ArrayList musicList = this.musicList;
        Music music = (Music) musicList.remove(index);
        music.setSelected(true);
        music.setPlaying(true);
        musicList.add(0, music);
        this.selectedIndex = 0;
        if (notify) {
            MusicController controller = this.activity.getMusicController();
            int savedIndex = controller.savedIndex;
            if (savedIndex == index) {
                controller.savedIndex = 0;
            } else if (savedIndex < index) {
                controller.savedIndex = savedIndex + 1;
            }
        }
    }

    /**
     * Returns the first playable item whose path equals the given path, ignoring case, or whose
     * getCutFilePath form equals it. Items that are not MusicPlayAble, or have an empty path,
     * never match. Empty input returns -1 at once.
     */
    public final int findTrackIndex(String path) {
        path.getClass();
        if (path.length() == 0) {
            return -1;
        }
        EditActivity activity = this.activity;
        MediaFileUtils mediaFileUtils = activity.getMediaFileUtils();
        ArrayList musicList = this.musicList;
        Iterator iterator = musicList.iterator();
        int index = 0;
        String itemPath = null;
        while (true) {
            if (!iterator.hasNext()) {
                // With no match in the loop, the item at the controller's savedIndex gets one more
                // check: its path passed through getCutOutputPath is compared with the given path.
                int savedIndex = activity.getMusicController().savedIndex;
                Object item = ListUtils2.getOrNull(savedIndex, musicList);
                if (item instanceof MusicPlayAble) {
                    itemPath = ((MusicPlayAble) item).getPath();
                }
                if (itemPath != null && itemPath.length() != 0 && path.equalsIgnoreCase(mediaFileUtils.getCutOutputPath(itemPath))) {
                    return savedIndex;
                }
                return -1;
            }
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ListUtils3.throwIndexOverflow();
                throw null;
            }
            Music music = (Music) item;
            String currentPath = null;
            if (music instanceof MusicPlayAble) {
                currentPath = ((MusicPlayAble) music).getPath();
            }
            if (currentPath != null && currentPath.length() != 0 && (path.equalsIgnoreCase(currentPath) || path.equalsIgnoreCase(mediaFileUtils.getCutFilePath(currentPath)))) {
                return index;
            }
            index = nextIndex;
        }
    }

    /**
     * Tries findTrackIndex first and falls back to matching by file name. With strict set, a path
     * whose file does not exist returns -1 here, so name matching runs only for existing files.
     */
    public final int findMatchingIndex(String path, boolean strict) {
        if (path.length() == 0) {
            return -1;
        }
        int trackIndex = findTrackIndex(path);
        if (trackIndex != -1) {
            return trackIndex;
        }
        File file = new File(path);
        if (strict && !file.exists()) {
            return -1;
        }
        String name = file.getName();
        name.getClass();
        // Strips trailing known audio extensions one at a time, so song.mp3.m4a becomes song,
        // while song.v2 stays whole because v2 is not in the set. A dot at index 0 ends the loop,
        // so a name like .mp3 is not emptied.
        while (true) {
            int dotIndex = StringUtils.lastIndexOf(name, '.', 0, 6);
            if (dotIndex <= 0) {
                break;
            }
            String extension = name.substring(dotIndex + 1);
            Locale root = Locale.ROOT;
            root.getClass();
            String lowerExt = extension.toLowerCase(root);
            lowerExt.getClass();
            if (audioExtensions.contains(lowerExt)) {
                name = name.substring(0, dotIndex);
            } else {
                break;
            }
        }
        // Underscores become spaces on both sides of the comparison, so my_song.mp3 yields my
        // song, which is contained in an item named best my_song mix once that becomes best my
        // song mix.
        String normalized = StringUtils2.replace(name, "_", " ");
        Locale root = Locale.ROOT;
        String lowerName = ListUtils.normalize(root, normalized, root);
        Iterator iterator = musicList.iterator();
        int index = 0;
        // Returns the first item whose prepared name contains the prepared query; items with a
        // null name are skipped but still counted in the index.
        while (iterator.hasNext()) {
            Music music = (Music) iterator.next();
            String musicName = music.getName();
            if (musicName != null) {
                String replacedName = StringUtils2.replace(musicName, "_", " ");
                Locale ROOT = Locale.ROOT;
                ROOT.getClass();
                String lowerMusicName = replacedName.toLowerCase(ROOT);
                lowerMusicName.getClass();
                if (StringUtils.contains(lowerMusicName, lowerName, false)) {
                    return index;
                }
            }
            index++;
        }
        return -1;
    }

    /**
     * Clears the search text in both the adapter and the activity's search state before choosing a
     * selection. With no path, the last item is marked, which does nothing on an empty list.
     * Otherwise a lenient match is moved to the top, and the controller's savedIndex shifts with
     * it.
     */
    public final void applyInitialSelection(String path) {
        this.searchQuery = "";
        this.activity.getSearchState().text = "";
        clearSelection();
        if (path == null || path.length() == 0) {
            ArrayList musicList = this.musicList;
            int lastIndex = musicList.size() - 1;
            if (lastIndex >= 0) {
                ((Music) musicList.get(lastIndex)).setPlaying(true);
                ((Music) musicList.get(lastIndex)).setSelected(true);
                this.selectedIndex = lastIndex;
            }
        } else {
            int matchIndex = findMatchingIndex(path, false);
            if (matchIndex != -1) {
                moveToTop(matchIndex, true);
            }
        }
        // A full redraw is needed because rows may have moved and clearSelection notifies nothing.
        notifyDataSetChanged();
    }

    public final void refreshSelection(String path) {
        path.getClass();
        clearSelection();
        // A pending search query takes precedence over the path argument. Matching is strict, so a
        // query that is not an existing file path can match only through findTrackIndex.
        String queryToUse = this.searchQuery.length() != 0 ? this.searchQuery : path;
        int matchIndex = findMatchingIndex(queryToUse, true);
        if (matchIndex != -1) {
            // Passing false leaves the controller's savedIndex unchanged, unlike
            // applyInitialSelection.
            moveToTop(matchIndex, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.musicList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Row type 1 is MusicAvailable, 2 is NoMusic and every other item is 5; onCreateViewHolder
        // uses the same numbers to pick the layout.
        Music music = (Music) this.musicList.get(position);
        if (music instanceof MusicAvailable) {
            return 1;
        }
        if (music instanceof NoMusic) {
            return 2;
        }
        return 5;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        int viewType = getItemViewType(position);
        // Type 5 rows get nothing bound here.
        if (viewType != 1) {
            if (viewType != 2) {
                return;
            }
            MusicViewHolder viewHolder = (MusicViewHolder) holder;
            NoMusicBinding binding = viewHolder.binding;
            MusicListAdapter adapter = viewHolder.owner;
            viewHolder.selectedPosition = position;
            EditActivity activity = adapter.activity;
            boolean isNightMode = adapter.darkTheme;
            Music musicItem = (Music) adapter.musicList.get(position);
            // The color69 tint is applied first in dark mode, but both branches below set the icon
            // and text colours again, so only the black background survives from this block.
            if (isNightMode) {
                binding.container.setBackground(ContextCompat.getDrawable(activity, R.color.black));
                int tintColor = ColorUtils.getColor(adapter.activity, R.color.color69);
                binding.extraIcon.setColorFilter(tintColor);
                binding.tickIcon.setColorFilter(tintColor);
                binding.titleView.setTextColor(tintColor);
            }
            // A recycled holder keeps its old state, so each branch sets the tick image and all
            // three colours explicitly.
            if (musicItem.isSelected()) {
                binding.tickIcon.setImageResource(R.drawable.ic_tick);
                ImageView ticker = binding.tickIcon;
                int colorR21 = ColorUtils.getColor(activity, R.color.text_0);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                ticker.setColorFilter(colorR21, mode);
                binding.extraIcon.setColorFilter(ColorUtils.getColor(activity, R.color.text_0), mode);
                binding.titleView.setTextColor(ColorUtils.getColor(activity, R.color.text_0));
                if (isNightMode) {
                    int tintColor = ColorUtils.getColor(adapter.activity, R.color.text_0_dark);
                    binding.extraIcon.setColorFilter(tintColor);
                    binding.tickIcon.setColorFilter(tintColor);
                    binding.titleView.setTextColor(tintColor);
                    return;
                }
                return;
            }
            binding.tickIcon.setImageResource(R.drawable.ic_none_tick);
            ImageView ticker = binding.tickIcon;
            int colorR21 = ColorUtils.getColor(activity, R.color.text_1);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            ticker.setColorFilter(colorR21, mode);
            binding.extraIcon.setColorFilter(ColorUtils.getColor(activity, R.color.text_1), mode);
            binding.titleView.setTextColor(ColorUtils.getColor(activity, R.color.text_1));
            return;
        }
        MusicViewHolder2 viewHolder2 = (MusicViewHolder2) holder;
        viewHolder2.selectedPosition = position;
        MusicListAdapter adapter = viewHolder2.owner;
        EditActivity activity = adapter.activity;
        boolean isNightMode = adapter.darkTheme;
        BaseViewBinding binding = viewHolder2.binding;
        if (isNightMode) {
            binding.container.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_bg_item_music_dark));
            viewHolder2.tintIcons(R.color.color69);
        }
        Music item = (Music) adapter.musicList.get(position);
        TextView titleView = binding.titleView;
        AppCompatImageView extraIcon = binding.extraIcon;
        AppCompatImageView infoIcon = binding.infoIcon;
        AppCompatImageView tickIcon = binding.tickIcon;
        AppCompatImageView playIcon = binding.playIcon;
        String name = item.getName();
        name.getClass();
        // The title shows the name with its audio extension removed; a null name already fails at
        // the getClass check above.
        titleView.setText(TextUtils2.stripAudioExtension(name));
        // The play icon follows isPlaying, while the tick, colours and extra icon follow
        // isSelected; this adapter always sets both flags together but checks them separately.
        if (item.isPlaying()) {
            playIcon.setImageResource(R.drawable.ic_pause);
        } else {
            playIcon.setImageResource(R.drawable.ic_media_play);
        }
        if (item.isSelected()) {
            tickIcon.setImageResource(R.drawable.ic_tick);
            int colorR11 = ColorUtils.getColor(activity, R.color.text_0);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            tickIcon.setColorFilter(colorR11, mode);
            playIcon.setColorFilter(ColorUtils.getColor(activity, R.color.text_0), mode);
            titleView.setTextColor(ColorUtils.getColor(activity, R.color.text_0));
            extraIcon.getClass();
            ViewAnimHelper.setVisible(extraIcon);
            if (isNightMode) {
                viewHolder2.tintIcons(R.color.white);
            }
        } else {
            tickIcon.setImageResource(R.drawable.ic_none_tick);
            int colorR12 = ColorUtils.getColor(activity, R.color.text_1);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            tickIcon.setColorFilter(colorR12, mode);
            playIcon.setColorFilter(ColorUtils.getColor(activity, R.color.text_1), mode);
            titleView.setTextColor(ColorUtils.getColor(activity, R.color.text_1));
            extraIcon.getClass();
            ViewAnimHelper.hide(extraIcon);
        }
        String infoLicense = item.getInfoLicense();
        // The info icon is shown only when the item has non-empty licence text.
        if (infoLicense == null || infoLicense.length() == 0) {
            infoIcon.getClass();
            ViewAnimHelper.hide(infoIcon);
        } else {
            infoIcon.getClass();
            ViewAnimHelper.setVisible(infoIcon);
            infoIcon.setImageResource(R.drawable.ic_info_music);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // Type 1 and any unknown type use the available-music layout; type 2 uses the no-music
        // layout and type 5 the on-and-off layout, each with its own holder class.
        if (viewType == 1) {
            int layoutId = BaseViewBinding.LAYOUT_ID;
            BaseViewBinding binding = (BaseViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_music_available, parent, false);
            binding.getClass();
            return new MusicViewHolder2(binding, this);
        } else if (viewType != 2) {
            if (viewType != 5) {
                int layoutId = BaseViewBinding.LAYOUT_ID;
                BaseViewBinding binding = (BaseViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_music_available, parent, false);
                binding.getClass();
                return new MusicViewHolder2(binding, this);
            }
            int layoutId = EditMenuBinding.DEFAULT_ID;
            EditMenuBinding binding = (EditMenuBinding) DataBindingUtil.inflate(inflater, R.layout.item_onl_and_off_music_new, parent, false);
            binding.getClass();
            return new MusicOptionViewHolder(binding, this);
        } else {
            int layoutId = NoMusicBinding.LAYOUT_ID;
            NoMusicBinding binding = (NoMusicBinding) DataBindingUtil.inflate(inflater, R.layout.item_no_music, parent, false);
            binding.getClass();
            return new MusicViewHolder(binding, this);
        }
    }
}
