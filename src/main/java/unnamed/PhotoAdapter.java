/*
 * Fills the editor's photo list with the images passed in at construction. Each row inflates the
 * submit-image item layout and loads the photo's path through Glide into its preview. Its remove
 * button is wired to an ActionHandler3 that carries this adapter, the image and kind 10.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.List;

/**
 * The editor's photo list; each photo has a remove button.
 */
public class PhotoAdapter extends BaseAdapter {
    public Object host;

    public PhotoAdapter(EditActivity activity, List images, Object host) {
        // The images are appended to the base adapter's items list, so row positions follow the
        // order of the list passed in.
        this.host = host;
        ((List) items).addAll(images);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submit_image, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /** The photo shows with a small preview first; its remove button asks the editor to drop it. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Image image = (Image) ((List) items).get(position);
        ImageView preview = holder.itemView.findViewById(R.id.imagePreview);
        // thumbnail(0.01F) first shows the image decoded at one hundredth of the target size.
        // bg_image fills the view until any version of the image arrives.
        Glide.with(preview).load(image.getPath()).thumbnail(0.01F).placeholder(R.drawable.bg_image).into(preview);
        ViewAnimHelper.setClickListener(holder.itemView.findViewById(R.id.image_remove), new ActionHandler3(this, image, (byte) 10));
    }
}
