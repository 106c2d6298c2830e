package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** One row of the editor's filter list (item_filter): the sample, its name, the selection and the pro badge. */
public final class FilterHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final AppCompatImageView imgFilter;
    public final AppCompatImageView imgSelected;
    public final AppCompatImageView imgPro;
    public final AppCompatTextView txtName;

    public FilterHolder(View root) {
        super(root);
        this.root = root;
        this.imgFilter = root.findViewById(R.id.img_filter);
        this.imgSelected = root.findViewById(R.id.img_selected);
        this.imgPro = root.findViewById(R.id.img_pro);
        this.txtName = root.findViewById(R.id.txt_filter_name);
    }
}
