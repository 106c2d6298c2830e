package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The chosen row of a usage screen's list (its plans or its top-up packs). refresh() sends the
 * current choice again, so that the cards are drawn anew once their prices are known.
 */
public final class SelectableItemViewModel extends ViewModel {
    public final MutableLiveData<Integer> selectedPosition;
    /** Plans or top-up packs, on the AI usage screen. */
    public final MutableLiveData<PlanType> mode = new MutableLiveData<>();

    public SelectableItemViewModel(int initialPosition) {
        this.selectedPosition = new MutableLiveData<>(initialPosition);
    }

    public final void select(int position) {
        selectedPosition.setValue(position);
    }

    public final void selectMode(PlanType value) {
        mode.setValue(value);
    }

    public final void refresh() {
        selectedPosition.setValue(selectedPosition.getValue());
    }
}
