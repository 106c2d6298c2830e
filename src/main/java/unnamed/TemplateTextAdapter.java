package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.AITemplate;

import java.util.ArrayList;

/**
 * A row of short texts (suggestions or templates); a tap hands the text to the source when it is a
 * {@link TemplateTextAction}. The selected text is drawn selected. Holding the home screen's AI
 * templates, each is a card (AITemplateViewHolder) and a tap hands the template to onItemClick.
 */
public final class TemplateTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Object source;
    public final ArrayList items = new ArrayList();
    public String selectedText;
    public Object onItemClick;

    public TemplateTextAdapter(Object source) {
        this.source = source;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof AITemplate ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AITemplateViewHolder(new PlayerView2(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_ai_template, parent, false)), this);
        }
        TextView view = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AITemplateViewHolder) {
            ((AITemplateViewHolder) holder).bind(items.get(position));
            return;
        }
        String text = String.valueOf(items.get(position));
        TextView view = (TextView) holder.itemView;
        view.setText(text);
        view.setSelected(text.equals(selectedText));
        if (source instanceof TemplateTextAction) {
            ViewAnimHelper.setClickListener(view, new ActionHandler3(this, text, (byte) 12));
        }
    }
}
