/*
 * Binds the editor's filter rows from BaseAdapter's items, read as a List of Filter. Each bind
 * sets the name, puts the show's first photo under the filter's colour matrix, shows or hides the
 * selected and pro badges, and records the selected row's position. A tap builds a
 * ClickActionHandler from the bound filter, whether it is row 0, and the holder passed twice.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Filter;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.io.File;
import java.util.List;

/**
 * The editor's filter list: each row shows the show's first photo through the filter's colour
 * matrix. A tap goes to ClickActionHandler; the first row, "None", clears the filter.
 */
public final class FilterAdapter extends BaseAdapter {
    public int selectedPosition;

    public FilterAdapter(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterHolder holder = (FilterHolder) viewHolder;
        Filter filter = (Filter) ((List) items).get(position);
        holder.txtName.setText(filter.getName());
        // The photos can only be read when the row's context is the EditActivity. Otherwise the
        // image keeps whatever the recycled holder showed last.
        if (holder.root.getContext() instanceof EditActivity) {
            List<String> photos = ((EditActivity) holder.root.getContext()).getState().photoPaths;
            // With no photos, the image is left as it is and get(0) on an empty list is avoided.
            if (!photos.isEmpty()) {
                holder.imgFilter.setImageURI(Uri.fromFile(new File(photos.get(0))));
            }
        }
        // Set on every bind, so a recycled row never keeps an earlier filter's matrix.
        holder.imgFilter.setColorFilter(new ColorMatrixColorFilter(filter.getColorMatrix()));
        holder.imgSelected.setVisibility(filter.isSelected() ? View.VISIBLE : View.GONE);
        holder.imgPro.setVisibility(filter.isPro() ? View.VISIBLE : View.GONE);
        if (filter.isSelected()) {
            // Binding an unselected row never clears this, so it holds the last selected row that
            // was bound.
            selectedPosition = position;
        }
        // Captures the position at bind time, and position 0 tells the handler that this is the
        // "None" row.
        holder.root.setOnClickListener(view -> new ClickActionHandler(filter, position == 0, holder, holder).invoke(view));
    }
}
