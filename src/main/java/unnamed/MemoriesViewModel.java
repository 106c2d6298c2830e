/*
 * ViewModel for the memories list. It holds a lazily built prefs store and AI feature config,
 * LiveData for memory items, dialog visibility and invite dialog state, and a fixed ordered list
 * of memory categories. refreshData launches a single background load through
 * SmartCollectionLoader in viewModelScope. shouldShowInviteDialog combines a stored show count
 * with the remote display limit and the main-menu flag.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.jalnorex.slideshow.remote_config.FeaturesAIConfig;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

public final class MemoriesViewModel extends BaseViewModel {

  public final LazyValue remoteConfig;
  public final LazyValue featuresConfig;
  public final Lazy lazyState;
  public final MutableLiveData memoryItems;
  public String lastSelectedId;
  public final MutableLiveData dialogVisibility;
  public boolean isInitialized;

  public final MutableLiveData memoryItemsAlias;
  public final MutableLiveData dialogVisibilityAlias;
  public final MutableLiveData inviteDialogState;
  public boolean hasStarted;

  public static final List memoryTypes;

  public MemoriesViewModel(Application application) {
    super(application);
    Boolean valueOf;
    application.getClass();
    LazyProvider loader = new LazyProvider(this, (byte) 6);
    // SYNCHRONIZED makes the loader run once, even if several threads read the value first at the
    // same time.
    lazyState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, loader);
    LazyLoader configLoader = new LazyLoader(this, (byte) 0);
    remoteConfig = new LazyValue(configLoader);
    configLoader = new LazyLoader(this, (byte) 1);
    featuresConfig = new LazyValue(configLoader);
    valueOf = false;
    inviteDialogState = new MutableLiveData(valueOf);
    memoryItems = new MutableLiveData(CollectionsKt.emptyList());
    // The alias is the same LiveData object, so a value set through either one is observed through
    // both.
    memoryItemsAlias = memoryItems;
    dialogVisibility = new MutableLiveData(valueOf);
    dialogVisibilityAlias = dialogVisibility;
    lastSelectedId = "";
  }

  /** The preferences, which also hold the remote config values. */
  public final PrefsStore getPrefs() {
    return (PrefsStore) remoteConfig.getValue();
  }

  public final FeaturesAIConfig getFeaturesAIConfig() {
    return (FeaturesAIConfig) featuresConfig.getValue();
  }

  public final void refreshData() {
    if (hasStarted) {
      return;
    }
    // The flag is set before launching, so later calls return early even while the first load is
    // still running. This class never clears it.
    hasStarted = true;
    SmartCollectionLoader task = new SmartCollectionLoader(this, null);
    Coroutines.launch(ViewModelKt.getViewModelScope(this), Defaults3.DEFAULT_CONFIG, new CoroutineTask(task, null, (byte) 13), 2);
  }

  public final boolean shouldShowInviteDialog() {
     // The dialog shows while the stored count is below the configured limit and the menu flag is
     // on. For example, count 2 with limit 3 shows it and count 3 does not. A missing count reads
     // as 0.
     return getPrefs().prefs.getInt("PREFS_SHOW_DIALOG_INVITE_CREATE_AI", 0) < getFeaturesAIConfig().getNumber_show_pop_up() && getFeaturesAIConfig().is_show_menu_main();
  }

  static {
    // List order follows the array: the five specific categories first, then MEMORIES and
    // MY_FAVORITE last.
    MemoryCategory[] memoryCategoryArr = new MemoryCategory[7];
    MemoryCategory memoryCategory = MemoryCategory.MEMORIES;
    MemoryCategory memoryCategory2 = MemoryCategory.MY_FAVORITE;
    
    memoryCategoryArr[0] = MemoryCategory.PORTRAIT_DUMP;
    memoryCategoryArr[1] = MemoryCategory.MONTH_RECAP;
    memoryCategoryArr[2] = MemoryCategory.TODAY_STORY;
    memoryCategoryArr[3] = MemoryCategory.THIS_WEEKEND;
    memoryCategoryArr[4] = MemoryCategory.LITTLE_MOMENTS;
    memoryCategoryArr[5] = memoryCategory;
    memoryCategoryArr[6] = memoryCategory2;
    memoryTypes = ListUtils3.listOf(memoryCategoryArr);
  }
}
