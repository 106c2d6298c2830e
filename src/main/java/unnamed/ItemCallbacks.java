package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The output photos of an AI photo job in a strip: a tap selects one (DispatchLambda 10) and
 * onItemSelected gets its position, so the screen can show it large.
 */
public final class ItemCallbacks extends RecyclerView.Adapter<ItemViewHolder> {
    public final List<String> items;
    public final Function1 onItemSelected;
    public int selectedPosition;

    public ItemCallbacks(List<String> items, Function1 onItemSelected) {
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_photo, parent, false);
        return new ItemViewHolder(this, new CardItemBindingImpl(view));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Glide.with(holder.item.imageView).load(items.get(position)).centerCrop().into(holder.item.imageView);
        holder.item.rootView.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
    }
}
