package unnamed;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Ratio;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's ratio panel: the frame shapes offered (1:1, 3:4, 4:3, 9:16, 16:9, each with its
 * light and dark thumbnail) and the one chosen, kept in the edit state as ratioPosition.
 */
public final class RatioState {
    public final EditActivity activity;
    public List<Ratio> ratios = new ArrayList<>();
    public RatioAdapter adapter;

    public RatioState(EditActivity activity) {
        this.activity = activity;
        ratios.add(new Ratio(0, 1.0f, R.drawable.ic_ratio_one_one, R.drawable.ic_ratio_one_one_dark));
        ratios.add(new Ratio(1, 3.0f / 4.0f, R.drawable.ic_ratio_three_four, R.drawable.ic_ratio_three_four_dark));
        ratios.add(new Ratio(2, 4.0f / 3.0f, R.drawable.ic_ratio_four_three, R.drawable.ic_ratio_four_three_dark));
        ratios.add(new Ratio(3, 9.0f / 16.0f, R.drawable.ic_ratio_nine_sixteen, R.drawable.ic_ratio_nine_sixteen_dark));
        ratios.add(new Ratio(4, 16.0f / 9.0f, R.drawable.ic_ratio_sixteen_nine, R.drawable.ic_ratio_sixteen_nine_dark));
    }

    public List<Ratio> getRatios() {
        return ratios;
    }

    /** The ratio the edit state names (the first one when its index is out of the list). */
    public Ratio getRatio() {
        int index = activity.getState().ratioPosition;
        return ratios.get(index >= 0 && index < ratios.size() ? index : 0);
    }

    public Ratio selectedRatio() {
        return getRatio();
    }

    /** A ratio is chosen: the panel marks it, and the preview takes its shape (applyRatioAction). */
    public void selectRatio(Ratio ratio, int index) {
        if (adapter != null) {
            adapter.selectedPosition = index;
            adapter.notifyDataSetChanged();
        }
        activity.getEffectViewModel().showRatioImage(ratio);
        CoroutineBuilders.launch(LifecycleScopeHelper.getLifecycleScope(activity), null,
                (scope, continuation) -> ApplyRatioActionKt.applyRatioAction(this, ratio, index, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation), 3);
    }
}
