package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The AI studio tab's callbacks; kind picks the role: 0 a category click (its position), 1 try
 * again, 2 the offline layout's settings button, 3 to 5 the trending, AI video and AI photo lists
 * for tabs 0 to 2, 6 the loading state.
 */
public final class FragmentListener implements ClickHandler {
    public final AiStudioFragment fragment;
    public final byte kind;

    public FragmentListener(AiStudioFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        AiStudioFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.selectCategory((Integer) value);
                break;
            case 1:
                new FragmentAction3(fragment, (byte) 2).invoke();
                break;
            case 2:
                new FragmentAction3(fragment, (byte) 1).invoke();
                break;
            case 3:
            case 4:
            case 5:
                // A list is shown only while its own tab is the selected one.
                if (value != null && fragment.tabIndex == kind - 3) {
                    fragment.items = (List) value;
                    AdListHelper.resubmitItems(fragment);
                    ViewAnimHelper.hide(fragment.binding.loadingLayout);
                    ViewAnimHelper.setVisible(fragment.binding.rvTemplates);
                }
                break;
            default:
                if (Boolean.TRUE.equals(value)) {
                    MusicListStateHelper.showLoading(fragment);
                } else {
                    ViewAnimHelper.hide(fragment.binding.loadingLayout);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
