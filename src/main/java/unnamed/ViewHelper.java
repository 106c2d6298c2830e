package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Small view chores of the edit screen: hiding a view, loading a menu icon, and setting up the
 * panels' lists so that a selection change redraws in place.
 */
public final class ViewHelper {
    public final Context context;

    public ViewHelper(Context context) {
        this.context = context;
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public final void loadImage(ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    public final void setUpRecyclerView(RecyclerView recyclerView) {
        configureRecyclerView(recyclerView);
    }

    public static void configureRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
    }
}
