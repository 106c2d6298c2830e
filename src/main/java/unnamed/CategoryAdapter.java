package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CategoryAIStudio;

import java.util.ArrayList;

/** The AI studio's category tabs (trending, AI video, AI photo); a click hands its position to onItemClick. */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAIStudioViewHolder> {
    public final ArrayList categories = new ArrayList();
    public ClickHandler onItemClick;

    /** Marks the tab at index selected and every other one not. */
    public final void select(int index) {
        for (int i = 0; i < categories.size(); i++) {
            categories.set(i, new CategoryAIStudio(((CategoryAIStudio) categories.get(i)).getName(), i == index));
        }
        notifyDataSetChanged();
    }

    @Override
    public CategoryAIStudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryAIStudioViewHolder(new ItemCategoryAiStudioBinding(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_ai_studio, parent, false)));
    }

    @Override
    public void onBindViewHolder(CategoryAIStudioViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
