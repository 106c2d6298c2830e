/*
 * Shows ratio items in a RecyclerView, with one item layout per ratio shape, and highlights the
 * selected entry. getItemViewType maps each Ratio's getRatio code to a view type, and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder loads the light or dark
 * thumbnail through Glide, following the theme reported by PrefsStore, and draws the selected
 * frame at selectedPosition. Taps go to an IndexedClickAction built from the position, this
 * adapter and the holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Ratio;

import java.util.List;

public final class RatioAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final RatioState listener;
    public final PrefsStore themeProvider;
    public final List ratios;
    /**
     * Index of the highlighted item. It is not range-checked, so a value outside the list, such as
     * -1, highlights nothing.
     */
    public int selectedPosition;

    public RatioAdapter(Context context, List ratios, RatioState listener,
                        int selectedPosition, PrefsStore themeProvider) {
        this.context = context;
        this.ratios = ratios;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        this.themeProvider = themeProvider;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View binding;
        switch (viewType) {
            case 1:
                binding = LayoutInflater.from(context).inflate(R.layout.item_ratio_sixteen_night, parent, false);
                break;
            case 2:
                binding = LayoutInflater.from(context).inflate(R.layout.item_ratio_four_three, parent, false);
                break;
            case 3:
                binding = LayoutInflater.from(context).inflate(R.layout.item_ratio_night_sixteen, parent, false);
                break;
            case 4:
                binding = LayoutInflater.from(context).inflate(R.layout.item_ratio_three_four, parent, false);
                break;
            default:
                // Any other view type, including 0, gets the one-one layout.
                binding = LayoutInflater.from(context).inflate(R.layout.item_ratio_one_one, parent, false);
        }

        return new RatioViewHolder(this, binding);
    }

    @Override
    public final int getItemViewType(int i) {
        int viewType;
        // Ratio codes map to view types as follows: 0 to 0, 1 to 4, 2 to 2, 3 to 3 and 4 to 1. For
        // example, code 1 gives type 4, which onCreateViewHolder inflates as the three-four
        // layout. Unknown codes fall back to type 0.
        switch (((Ratio) ratios.get(i)).getRatio()) {
            case 0:
                viewType = 0;
                break;
            case 1:
                viewType = 4;
                break;
            case 2:
                viewType = 2;
                break;
            case 3:
                viewType = 3;
                break;
            case 4:
                viewType = 1;
                break;
            default:
                return 0;
        }

        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RatioViewHolder ratioViewHolder = (RatioViewHolder) holder;
        // Fields are read through the holder's adapter reference; this is the same adapter,
        // because onCreateViewHolder passes this to each holder.
        RatioAdapter adapter = ratioViewHolder.adapter;
        View frame = ratioViewHolder.frame;
        AppCompatImageView imgThumb = ratioViewHolder.thumbnail;
        Ratio ratio = (Ratio) adapter.ratios.get(position);
        int resId = ratio.getResId();
        int resIdDark = ratio.getResIdDark();
        // The theme is checked on every bind, so a theme change appears only once the items are
        // rebound.
        if (adapter.themeProvider.isDarkTheme()) {
            Glide.with(adapter.context).load(resIdDark).into(imgThumb);
            if (position == adapter.selectedPosition) {
                frame.setBackgroundResource(R.drawable.shape_selected_frame_dark);
            } else {
                // Unselected items get the same transparent background in both themes, and setting
                // it every time removes a selected frame left on a recycled holder.
                frame.setBackgroundResource(R.drawable.bg_transparent_select);
            }
        } else {
            Glide.with(adapter.context).load(resId).into(imgThumb);
            if (position == adapter.selectedPosition) {
                frame.setBackgroundResource(R.drawable.shape_selected_frame);
            } else {
                frame.setBackgroundResource(R.drawable.bg_transparent_select);
            }
        }

        // The click action captures the position at bind time, so it stays accurate only if items
        // are rebound after they move.
        ViewAnimHelper.setClickListener(imgThumb, new IndexedClickAction(position, adapter, ratioViewHolder, (byte) 1));
        // The item view's selected flag uses the same position test as the frame, so a recycled
        // holder that is no longer selected is reset to false.
        ratioViewHolder.itemView.setSelected(position == this.selectedPosition);
    }

    @Override
    public final int getItemCount() {
        // The size is read from the list each time, so changes to the list show up after the
        // adapter is notified.
        return this.ratios.size();
    }
}
