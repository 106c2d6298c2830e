package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.theme.ThemeActivity;

import java.util.List;

import kotlin.Unit;

/**
 * The home tab's callbacks; kind picks the role: 0 the memory items, 1 my videos, 2 themes, 3 the
 * AI feature dialog's choice, 4 an AI template, 5 the AI section's view all, 6 the create icon,
 * 7 a create-for-you item, 8 its view all, 10 the create-for-you dialog's visibility.
 */
public final class DialogListener implements ClickHandler {
    public final HomeFragment fragment;
    public final byte kind;

    public DialogListener(HomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        HomeFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        NewMainActivity mainActivity = activity instanceof NewMainActivity ? (NewMainActivity) activity : null;
        switch (kind) {
            case 0:
                fragment.createItems = (List<CreateForYouItem>) value;
                CreateForYouHelper.updateItems(fragment, ListUtils2.takeFirst(fragment.createItems, 3));
                break;
            case 1:
                if (mainActivity != null) {
                    mainActivity.selectTab(2);
                }
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.requireContext(), ThemeActivity.class));
                break;
            case 3:
                CreateForYouHelper.openAiStudio(fragment, (String) value);
                break;
            case 4:
                fragment.runAfterMainLoad(new SwitchAction(fragment, value, (byte) 8));
                break;
            case 5:
                if (mainActivity != null) {
                    mainActivity.openAiTab(0);
                }
                break;
            case 6:
                fragment.onCreateSlideClicked(false);
                break;
            case 7:
                fragment.runAfterMainLoad(new SwitchAction(fragment, value, (byte) 9));
                break;
            case 8:
                new FragmentAction2(fragment, (byte) 6).invoke();
                break;
            case 10:
                CreateForYouHelper.updateItems(fragment, ListUtils2.takeFirst(fragment.createItems, 3));
                // A start that found the dialog showing left isFromStart set; it is offered once the dialog is gone.
                CreateForYouHelper.maybeShowDialog(fragment);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
