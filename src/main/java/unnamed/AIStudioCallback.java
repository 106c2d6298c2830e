/*
 * Turns AIStudioActivity events into screen updates. The action byte fixed at construction chooses
 * which branch of invoke runs and what type the incoming value is cast to. The list-result branch
 * merges fetched AIStudioItem objects with a lazily loaded cached catalog, according to tabType
 * and premium status. It stores the result in activity.items and submits a list built from it by
 * AIStudioListBuilder. The other branches toggle the loading, offline and retry layouts, set or
 * clear needsRefresh, switch tabs, open the paywall or send the user to connectivity settings, and
 * every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Each instance handles one kind of event, so callers must pair each action code with the value
 * type its branch casts to; a mismatch throws ClassCastException at the cast.
 */
public final class AIStudioCallback implements ActionCallback {
    /**
     * Branch selector: 0 takes a List of items, 1 and 3 a Boolean, 2 a nullable String, 4 an
     * Integer tab index, and 5 to 7 a View; any other code runs the default branch, which also
     * takes a View.
     */
    public final byte action;
    public final AIStudioActivity activity;

    public AIStudioCallback(AIStudioActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        byte action = this.action;
        Unit unit = Unit.INSTANCE;
        AIStudioActivity activity = this.activity;

        switch (action) {
            // Builds the list for the current tab, publishes it, restores that tab's scroll state
            // and settles which layouts are visible.
            case 0: {
                List list = (List) value;
                List items = new ArrayList();
                // The catalog is loaded only while the cache is empty, so normally it loads once;
                // if the load itself returns an empty list, it is tried again on every later
                // result.
                if (activity.cachedItems.isEmpty()) {
                    activity.cachedItems = MusicCatalog.loadCategories(activity);
                }
                // A tabType outside 0 to 2 matches no case and leaves items empty, so an empty
                // list is published.
                switch (activity.tabType) {
                    case 0:
                        boolean isPremium = activity.isPremium();
                        // Premium users see the fetched list unchanged; the cached catalog is
                        // shown only when the fetch returned nothing.
                        if (isPremium) {
                            Collection combinedItems = (Collection) list;
                            if (((Collection) list).isEmpty()) {
                                combinedItems = activity.cachedItems;
                            }
                            // getClass() here and below acts as a null check: a null value throws
                            // NullPointerException before anything is added or shown.
                            combinedItems.getClass();
                            items.addAll(combinedItems);
                        } else {
                            // Non-premium users get the cached catalog first, then only the
                            // fetched items whose id is not already cached. Example: cached ids 1,
                            // 2 and fetched ids 2, 3 give 1, 2, 3 in that order.
                            items.addAll(activity.cachedItems);

                            // id seti
                            Iterable iterabel1 = (Iterable) activity.cachedItems;
                            // Sized to the cache so the id list needs no regrowth; the ids are
                            // boxed for the set lookup below.
                            Collection destination1 = new ArrayList(ListUtils4.collectionSizeOrDefault(iterabel1));
                            for (Object item : iterabel1) {
                                int id = ((AIStudioItem) item).getId();
                                destination1.add(Integer.valueOf(id));
                            }
                            Set excludedIds = ListUtils2.toSet((List) destination1);

                            // API listesinden, önbellekte olmayanları ekliyoruz
                            list.getClass();
                            Iterable iterable1 = (Iterable) list;
                            Collection destination2 = new ArrayList();

                            for (Object item : iterable1) {
                                AIStudioItem currentItem = (AIStudioItem) item;
                                int id = currentItem.getId();
                                // Only cached ids are excluded, so two fetched items that share an
                                // id which is not cached both stay.
                                if (!excludedIds.contains(id)) {
                                    destination2.add(item);
                                }
                            }

                            ArrayList filteredSecondList = new ArrayList(destination2);
                            items.addAll(filteredSecondList);
                        }
                        break;

                    case 1:
                        // Tab 1 applies the same cache-then-new-ids merge as non-premium tab 0,
                        // whatever the premium status.
                        items.addAll(activity.cachedItems);

                        // id seti
                        Iterable iterabel2 = (Iterable) activity.cachedItems;
                        Collection destination3 = new ArrayList(ListUtils4.collectionSizeOrDefault(iterabel2));
                        for (Object item : iterabel2) {
                            int id = ((AIStudioItem) item).getId();
                            destination3.add(Integer.valueOf(id));
                        }
                        Set excludedIds = ListUtils2.toSet(destination3); // Mevcut

                        // API listesinden, önbellekte olmayanları ekliyoruz
                        list.getClass();
                        Iterable iterable2 = (Iterable) list;
                        Collection source = new ArrayList();

                        for (Object item : iterable2) {
                            AIStudioItem currentItem = (AIStudioItem) item;
                            int id = currentItem.getId();
                            if (!excludedIds.contains(id)) {
                                source.add(item);
                            }
                        }

                        ArrayList filteredSecondList = new ArrayList(source);
                        items.addAll((Collection) filteredSecondList);
                        break;

                    // Tab 2 ignores the cache and shows exactly the fetched list.
                    case 2:
                        list.getClass();
                        items.addAll((Collection) list);
                        break;
                }

                // Stored before the adapter update, so activity.items holds the new list even when
                // no adapter exists yet.
                activity.items = items;

                RecyclerAdapter itemUpdater = activity.adapter;
                // With no adapter yet, the list is kept in activity.items but nothing is
                // submitted.
                if (itemUpdater != null) {
                    ArrayList updateList = AIStudioListBuilder.buildItemsWithAds(activity, items);
                    itemUpdater.submitItems(updateList);
                }

                // savedStates is looked up by tabType, and the state is applied after the new rows
                // are submitted; a missing state or layout manager leaves the scroll position as
                // it is.
                Parcelable savedState =  (Parcelable) activity.savedStates.get(activity.tabType);
                if (savedState != null) {
                    RecyclerView.LayoutManager layoutManager =  ((AiStudioBinding) activity.getBinding()).recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(savedState);
                    }
                }

                View loadingView = ((AiStudioBinding) activity.getBinding()).loadingLayout;
                loadingView.getClass();
                ViewUtils2.hide(loadingView);
                ViewUtils2.setVisible(((AiStudioBinding) activity.getBinding()).recyclerView);
                // needsRefresh is cleared only when the device is online; offline, it keeps its
                // value.
                boolean flagEnabled = ConnectivityUtils.isConnected(activity.getDependencies().context);
                if (flagEnabled) activity.needsRefresh = false;


                // The offline and retry layouts are hidden only when there is something to show;
                // an empty list leaves them as the other branches set them.
                if (!items.isEmpty()) {
                    RelativeLayout contentLayout = ((AiStudioBinding) activity.getBinding()).offlineLayout;
                    contentLayout.getClass();
                    ViewUtils2.hide((View) contentLayout);
                    RelativeLayout placeholderLayout = ((AiStudioBinding) activity.getBinding()).retryLayout;
                    placeholderLayout.getClass();
                    ViewUtils2.hide((View) placeholderLayout);
                }
                return unit;
            }
            // Unboxing a null value here throws NullPointerException.
            case 1:
                boolean loading = (Boolean) value;
                // The overlay shows only when loading is true and the tab is 2, or the tab is 0
                // and the user is premium and online; tab 1 and non-premium tab 0 always hide it.
                if (loading && (activity.tabType == 2 || (activity.tabType == 0 && activity.isPremium() && ConnectivityUtils.isConnected(activity.getDependencies().context)))) {
                    View loadingView = ((AiStudioBinding) activity.getBinding()).loadingLayout;
                    loadingView.getClass();
                    ViewUtils2.setVisible(loadingView);
                } else {
                    View loadingView = ((AiStudioBinding) activity.getBinding()).loadingLayout;
                    loadingView.getClass();
                    ViewUtils2.hide(loadingView);
                }
                return unit;
            case 2:
                String query = (String) value;
                // A non-null string resets the activity's state and then sets the layouts by
                // connectivity; null only hides both the offline and retry layouts.
                if (query != null) {
                    AIStudioHelper.resetState(activity);
                    boolean flagEnabled = ConnectivityUtils.isConnected(activity.getDependencies().context);
                    // Online, tab 2 shows the retry layout and every other tab hides both layouts.
                    if (flagEnabled) {
                        switch (activity.tabType) {
                            case 2:
                                RelativeLayout contentLayout = ((AiStudioBinding) activity.getBinding()).offlineLayout;
                                contentLayout.getClass();
                                ViewUtils2.hide((View) contentLayout);
                                RelativeLayout placeholderLayout = ((AiStudioBinding) activity.getBinding()).retryLayout;
                                placeholderLayout.getClass();
                                ViewUtils2.setVisible((View) placeholderLayout);
                                break;
                            default:
                                RelativeLayout contentLayout1 = ((AiStudioBinding) activity.getBinding()).offlineLayout;
                                contentLayout1.getClass();
                                ViewUtils2.hide((View) contentLayout1);
                                RelativeLayout placeholderLayout1 = ((AiStudioBinding) activity.getBinding()).retryLayout;
                                placeholderLayout1.getClass();
                                ViewUtils2.hide((View) placeholderLayout1);
                                break;
                        }
                    } else {
                        // Offline, needsRefresh is set and the items are refreshed; only tab 2
                        // shows the offline layout, and every other tab hides both.
                        activity.needsRefresh = true;
                        AIStudioListBuilder.refreshItems(activity);
                        switch (activity.tabType) {
                            case 0:
                            case 1:
                                RelativeLayout contentLayout = ((AiStudioBinding) activity.getBinding()).offlineLayout;
                                contentLayout.getClass();
                                ViewUtils2.hide((View) contentLayout);
                                RelativeLayout placeholderLayout = ((AiStudioBinding) activity.getBinding()).retryLayout;
                                placeholderLayout.getClass();
                                ViewUtils2.hide((View) placeholderLayout);
                                break;
                            case 2:
                                RelativeLayout contentLayout1 = ((AiStudioBinding) activity.getBinding()).offlineLayout;
                                contentLayout1.getClass();
                                ViewUtils2.setVisible((View) contentLayout1);
                                RelativeLayout placeholderLayout2 = ((AiStudioBinding) activity.getBinding()).retryLayout;
                                placeholderLayout2.getClass();
                                ViewUtils2.hide((View) placeholderLayout2);
                                break;
                            default:
                                RelativeLayout contentLayout2 = ((AiStudioBinding) activity.getBinding()).offlineLayout;
                                contentLayout2.getClass();
                                ViewUtils2.hide((View) contentLayout2);
                                RelativeLayout placeholderLayout3 = ((AiStudioBinding) activity.getBinding()).retryLayout;
                                placeholderLayout3.getClass();
                                ViewUtils2.hide((View) placeholderLayout3);
                                break;
                        }
                    }

                } else {
                    RelativeLayout contentLayout = ((AiStudioBinding) activity.getBinding()).offlineLayout;
                    contentLayout.getClass();
                    ViewUtils2.hide((View) contentLayout);
                    RelativeLayout placeholderLayout = ((AiStudioBinding) activity.getBinding()).retryLayout;
                    placeholderLayout.getClass();
                    ViewUtils2.hide((View) placeholderLayout);
                }
                return unit;
            case 3:
                boolean refresh = (Boolean) value;
                // This branch only ever sets the flag; false is ignored, and the flag is cleared
                // only by action 0 when online.
                if (refresh) {
                    activity.needsRefresh = true;
                }
                return unit;
            case 4:
                int tab = (Integer) value;
                // Tabs 1 and 2 show the loading overlay and log a view event before switching; tab
                // 0 and other values switch without either.
                switch (tab) {
                    case 1:
                        activity.showLoading();
                        Analytics.logEvent("AIScr_Video_Show");
                        break;
                    case 2:
                        activity.showLoading();
                        Analytics.logEvent("AIScr_Photo_Show");
                        break;
                }
                activity.tabSelector.select(tab);
                AIStudioHelper.updateTab(activity, tab);
                return unit;
            // The clicked View is only null-checked, and the activity then reloads.
            case 5:
                ((View) value).getClass();
                activity.reload();
                return unit;
            // The paywall intent is tagged with EXTRA_IAP_SCREEN and started through iapLauncher,
            // so its result comes back to that launcher's callback in the activity.
            case 6: {
                ((View) value).getClass();
                activity.showLoading();
                Analytics.logEvent("");

                PrefsManager prefs = new PrefsManager(activity);
                Intent intent = PaywallUtils.createPaywallIntent(activity, prefs);

                intent.putExtra("EXTRA_IAP_SCREEN", "AI_Studio");
                activity.iapLauncher.launch(intent);
                return unit;
            }
            // Retry click: online, it hides both layouts and reloads the current tab; offline, it
            // shows the offline layout and opens system connectivity settings.
            case 7:
                ((View) value).getClass();
                if (ConnectivityUtils.isConnected(activity.getDependencies().context)) {
                    RelativeLayout placeholderLayout = ((AiStudioBinding) activity.getBinding()).retryLayout;
                    placeholderLayout.getClass();
                    ViewUtils2.hide((View) placeholderLayout);
                    RelativeLayout contentLayout = ((AiStudioBinding) activity.getBinding()).offlineLayout;
                    contentLayout.getClass();
                    ViewUtils2.hide((View) contentLayout);
                    AIStudioHelper.updateTab(activity, activity.tabType);
                } else {
                    RelativeLayout placeholderLayout = ((AiStudioBinding) activity.getBinding()).retryLayout;
                    placeholderLayout.getClass();
                    ViewUtils2.hide((View) placeholderLayout);
                    RelativeLayout contentLayout = ((AiStudioBinding) activity.getBinding()).offlineLayout;
                    contentLayout.getClass();
                    ViewUtils2.setVisible((View) contentLayout);
                    try {
                        Intent intent2;
                        // API 29 and up gets the internet connectivity settings panel; older
                        // versions open Wi-Fi settings.
                        if (Build.VERSION.SDK_INT >= 29) {
                            intent2 = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
                        } else {
                            intent2 = new Intent("android.settings.WIFI_SETTINGS");
                        }
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent2, null);
                        return unit;
                    } catch (Exception e) {
                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent, null);
                        return unit;
                    }
                }
                return unit;
            // Clears the stored PREFS_TOKEN, then retries like action 7 but never opens settings,
            // and when online it leaves the offline layout untouched.
            default:
                ((View) value).getClass();
                activity.getPrefs().remove("PREFS_TOKEN");
                long tokenTime = activity.getPrefs().prefs.getLong("PREFS_TIME_GET_ACCESS_TOKEN1", 0L);
                if (tokenTime > 0) {
                    System.currentTimeMillis();
                }
                ConnectivityUtils.isConnected(activity.getDependencies().context);
                boolean flagEnabled = ConnectivityUtils.isConnected(activity.getDependencies().context);
                if (flagEnabled) {
                    RelativeLayout placeholderLayout = ((AiStudioBinding) activity.getBinding()).retryLayout;
                    placeholderLayout.getClass();
                    ViewUtils2.hide((View) placeholderLayout);
                    AIStudioHelper.updateTab(activity, activity.tabType);
                } else {
                    RelativeLayout placeholderLayout = ((AiStudioBinding) activity.getBinding()).retryLayout;
                    placeholderLayout.getClass();
                    ViewUtils2.hide((View) placeholderLayout);
                    RelativeLayout contentLayout = ((AiStudioBinding) activity.getBinding()).offlineLayout;
                    contentLayout.getClass();
                    ViewUtils2.setVisible((View) contentLayout);
                }
                return unit;
        }
    }
}
