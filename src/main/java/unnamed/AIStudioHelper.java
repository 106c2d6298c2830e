package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;

/** The classic AI studio screen's tab steps for AIStudioCallback, as MusicListStateHelper takes them on the studio tab. */
public final class AIStudioHelper {
    private AIStudioHelper() {
    }

    /**
     * The grid's scroll state is kept under the tab left, then tab loads: online, the AI photo tab
     * shows the loading animation until its list is in; the others keep their list in view.
     */
    public static void updateTab(AIStudioActivity activity, int tab) {
        AiStudioBinding binding = (AiStudioBinding) activity.getBinding();
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        activity.savedStates.put(activity.tabType, layoutManager != null ? layoutManager.onSaveInstanceState() : null);
        activity.tabType = tab;
        if (tab == 2 && ConnectivityUtils.isConnected(activity.getDependencies().context)) {
            ViewAnimHelper.hide(binding.recyclerView);
            ViewAnimHelper.setVisible(binding.loadingLayout);
        } else {
            ViewAnimHelper.setVisible(binding.recyclerView);
        }
        activity.viewModel.setCategory(tab);
    }

    /** A load that failed ends its loading animation. */
    public static void resetState(AIStudioActivity activity) {
        ViewAnimHelper.hide(((AiStudioBinding) activity.getBinding()).loadingLayout);
    }
}
