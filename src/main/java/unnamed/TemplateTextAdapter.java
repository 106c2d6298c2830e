package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A row of short texts (suggestions or templates); a tap hands the text to the source when it is a
 * {@link TemplateTextAction}. The selected text is drawn selected.
 */
public final class TemplateTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Object source;
    public final ArrayList items = new ArrayList();
    public String selectedText;

    public TemplateTextAdapter(Object source) {
        this.source = source;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String text = String.valueOf(items.get(position));
        TextView view = (TextView) holder.itemView;
        view.setText(text);
        view.setSelected(text.equals(selectedText));
        if (source instanceof TemplateTextAction) {
            ViewAnimHelper.setClickListener(view, new ActionHandler3(this, text, (byte) 12));
        }
    }
}
