/*
 * Shows one text row per pro feature. onCreateViewHolder inflates item_vip_feature, FeatureHolder
 * caches its txtFeature view, and onBindViewHolder sets the feature title. It also picks the text
 * color from the stored theme mode on every bind, so a theme change shows once the rows are
 * rebound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;

/**
 * The pro features that the project uses, listed in the VIP dialog; the text follows the app's
 * light or dark theme.
 */
public final class VipItemAdapter extends RecyclerView.Adapter<VipItemAdapter.FeatureHolder> {
    public final Context context;
    public final ArrayList items;
    public final PrefsStore prefs;

    public VipItemAdapter(Context context, ArrayList items, PrefsStore prefs) {
        this.context = context;
        this.items = items;
        this.prefs = prefs;
    }

    @Override
    public FeatureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureHolder(LayoutInflater.from(context).inflate(R.layout.item_vip_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(FeatureHolder holder, int position) {
        // Each entry of items must be a ProFeatureItem; anything else fails this cast.
        holder.title.setText(((ProFeatureItem) items.get(position)).title);
        // Theme mode 0 gives black text; any other value gives white.
        holder.title.setTextColor(ContextCompat.getColor(context, prefs.getThemeMode() == 0 ? R.color.black : R.color.white));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class FeatureHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public FeatureHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.txtFeature);
        }
    }
}
