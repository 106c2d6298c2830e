package com.jalnorex.slideshow.features.paywall.usage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Map;

import unnamed.UsagePlan;

/**
 * What a usage screen has learnt from the store and the server: the status of the user's AI plan
 * and the top-up products with their prices.
 */
public final class UsageViewModel extends ViewModel {
    public final MutableLiveData<String> status = new MutableLiveData<>();
    public final MutableLiveData<Map> products = new MutableLiveData<>();
    /** The top-up packs on sale. */
    public final MutableLiveData<List<UsagePlan>> plans = new MutableLiveData<>();
    /** Whether the usage cards show in full. */
    public final MutableLiveData<Boolean> expandedUsage = new MutableLiveData<>();
    /** Whether the remaining-usage list shows more (toggled by More and Less). */
    public final MutableLiveData<Boolean> remainingExpanded = new MutableLiveData<>();

    public final void handleStatus(String value) {
        status.setValue(value);
    }

    public final void handleProducts(Map value) {
        products.setValue(value);
    }
}
