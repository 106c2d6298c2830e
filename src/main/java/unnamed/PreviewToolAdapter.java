/*
 * Shows one tool cell per ICONS entry, and each cell's tool id is its position, so the order of
 * ICONS must match PreviewActivity's tool ids. Cells reuse the share item layout with its divider
 * hidden. A tap sends the holder and the tool to DispatchLambda case 13.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** The preview screen's "make more" tools, in PreviewActivity's tool id order; a tap goes to DispatchLambda case 13. */
public final class PreviewToolAdapter extends RecyclerView.Adapter<PreviewToolAdapter.ToolViewHolder> {
    /**
     * The index equals the tool id, so adding or reordering an icon changes which id each cell
     * sends.
     */
    public static final int[] ICONS = {R.drawable.ic_frame_edit, R.drawable.ic_effect_edit, R.drawable.ic_transit_edit,
            R.drawable.ic_tab_ai_studio, R.drawable.ic_text_edit, R.drawable.ic_cut_music, R.drawable.img_cross_1};

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToolViewHolder(ShareItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ToolViewHolder holder, int position) {
        // Each bind makes a new PreviewTool that carries the position as its id.
        holder.bind(new PreviewTool(position));
    }

    @Override
    public int getItemCount() {
        // Seven entries give seven tools.
        return ICONS.length;
    }

    public static final class ToolViewHolder extends ViewHolderBase {
        public ToolViewHolder(ShareItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Object item) {
            PreviewTool tool = (PreviewTool) item;
            ShareItemBinding views = (ShareItemBinding) binding;
            views.divider.setVisibility(View.GONE);
            // Indexing by id is in range because ids come from positions below getItemCount.
            views.preview.setImageResource(ICONS[tool.id]);
            ViewAnimHelper.setClickListener(views.container, new DispatchLambda(this, tool, (byte) 13));
        }
    }
}
