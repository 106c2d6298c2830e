/*
 * Runs one widget-detail-screen action chosen by a mode byte. Mode 0 goes back and mode 1 opens
 * the paywall. Mode 2 handles the add button: it creates a widget for an existing id, opens the
 * editor for an already added widget, or saves a new widget. Modes 3 and up act as completion
 * callbacks for mode 2's work: their argument must be a Boolean success flag, and they show a
 * Toast and finish the activity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Intent;
import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WidgetAddClickListener implements Function1 {
    /**
     * 0 back, 1 paywall, 2 add; 3 and any other value are completion callbacks, not click actions.
     */
    public final byte mode;
    public final WidgetDetailActivity activity;

    public WidgetAddClickListener(WidgetDetailActivity widgetDetailActivity, byte b) {
        this.mode = b;
        this.activity = widgetDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        byte b = this.mode;
        WidgetDetailActivity widgetDetailActivity = this.activity;
        Unit unit2 = Unit.INSTANCE;
        switch (b) {
            case 0:
                widgetDetailActivity.onBackClicked();
                return unit2;
            case 1:
                widgetDetailActivity.startActivity(PaywallUtils.createPaywallIntent(widgetDetailActivity, new PrefsManager(widgetDetailActivity)));
                return unit2;
            case 2:
                WidgetDetailActivity widgetDetailActivity2 = this.activity;
                LazyValue lazyValue = widgetDetailActivity2.launcherLazy;
                widgetDetailActivity2.getTracker();
                // The event name depends on isAddedWidget, even though the branch taken below
                // first depends on widgetId.
                Analytics.logEvent(widgetDetailActivity2.isAddedWidget ? "ViewWidScr_Added_Create_Clicked" : "ViewWidScr_Add_Clicked");
                int i5 = widgetDetailActivity2.widgetId;
                // The title defaults to the memory-flashback string and is switched to the
                // portrait title only for portrait widgets.
                int i6 = R.string.memory_flashback_title;
                if (i5 != 0) {
                    WidgetType widgetType = widgetDetailActivity2.widgetType;
                    if (widgetType != null) {
                        // Blank paths are dropped; if none remain, the activity finishes without
                        // creating anything.
                        Iterable iterable = (Iterable) widgetDetailActivity2.photoPaths;
                        ArrayList arrayList = new ArrayList();
                        for (Object path : iterable) {
                            if (!StringUtils.isBlank((String) path)) {
                                arrayList.add(path);
                            }
                        }
                        if (i5 == 0 || arrayList.isEmpty()) {
                            widgetDetailActivity2.finish();
                        } else {
                            boolean z = widgetDetailActivity2.isPortrait;
                            ShapeType2 shapeType2 = z ? ShapeType2.BLOB_PORTRAIT : ShapeType2.ROUNDED;
                            if (z) {
                                i6 = R.string.portrait_highlights_title;
                            }
                            CoroutineLauncher launcher = (CoroutineLauncher) lazyValue.getValue();
                            String title = widgetDetailActivity2.getString(i6);
                            // Mode 3 toasts only on success but finishes the activity either way.
                            WidgetAddClickListener callback = new WidgetAddClickListener(widgetDetailActivity2, (byte) 3);
                            ViewModelHolder saver = launcher.saver;
                            // The coroutine runs on the IO dispatcher in the lifecycle scope of
                            // the saver's owner, not that of this activity.
                            Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(saver.owner), AppDispatchers.io, new WidgetCreateCoroutine(widgetType, arrayList, shapeType2, title, saver, i5, callback, null), 2);
                        }
                    }
                } else if (widgetDetailActivity2.isAddedWidget) {
                    Iterable iterable2 = (Iterable) widgetDetailActivity2.photoPaths;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object path : iterable2) {
                        // Only paths passing isValidPath are kept; with none left, the empty case
                        // is handled and the activity finishes.
                        if (BundleUtils.isValidPath((String) path)) {
                            arrayList2.add(path);
                        }
                    }
                    if (arrayList2.isEmpty()) {
                        widgetDetailActivity2.handleEmptySelection();
                        widgetDetailActivity2.finish();
                    } else {
                        ArrayList arrayList3 = new ArrayList(ListUtils4.collectionSizeOrDefault(arrayList2));
                        for (Object path : arrayList2) {
                            // Each Image gets a 1-based position: paths ["a", "b"] become
                            // Image("a", 1) and Image("b", 2). The i < 0 check stops on index
                            // overflow.
                            int i7 = i + 1;
                            if (i < 0) {
                                ListUtils3.throwIndexOverflow();
                                throw null;
                            }
                            arrayList3.add(new Image((String) path, i7));
                            i = i7;
                        }
                        ArrayList arrayList4 = new ArrayList<>(arrayList3);
                        Intent intent = new Intent(widgetDetailActivity2, EditActivity.class);
                        intent.putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", arrayList4);
                        // The editor receives both the Image list and the plain path list, plus
                        // flags marking the launch as coming from the library and from a widget.
                        intent.putStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH", new ArrayList<>(arrayList2));
                        intent.putExtra("EXTRA_FROM_LIB", true);
                        intent.putExtra("EXTRA_FROM_WIDGET", true);
                        widgetDetailActivity2.startActivity(intent);
                    }
                } else {
                    boolean z2 = widgetDetailActivity2.isPortrait;
                    // Portrait mode picks the portrait category, blob shape, PORTRAIT type and
                    // portrait title; otherwise little moments, rounded shape and MEMORY type are
                    // used.
                    MemoryCategory memoryCategory = z2 ? MemoryCategory.PORTRAIT_DUMP : MemoryCategory.LITTLE_MOMENTS;
                    ShapeType2 shapeType22 = z2 ? ShapeType2.BLOB_PORTRAIT : ShapeType2.ROUNDED;
                    if (z2) {
                        i6 = R.string.portrait_highlights_title;
                    }
                    WidgetType widgetType2 = z2 ? WidgetType.PORTRAIT : WidgetType.MEMORY;
                    // isSaving is set before either save path starts, and it is not cleared in
                    // this method.
                    widgetDetailActivity2.isSaving = true;
                    WidgetAddClickListener widgetAddClickListener = new WidgetAddClickListener(widgetDetailActivity2, (byte) 4);
                    // With photos already present, launchSync saves them directly; with none, the
                    // coroutine is given the memory category to work from instead.
                    if (!((Collection) widgetDetailActivity2.photoPaths).isEmpty()) {
                        CoroutineLauncher launcher2 = (CoroutineLauncher) lazyValue.getValue();
                        List photoPaths = widgetDetailActivity2.photoPaths;
                        launcher2.launchSync(widgetType2, photoPaths, shapeType22, widgetDetailActivity2.getString(i6), widgetAddClickListener);
                    } else {
                        Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(widgetDetailActivity2), null, new WidgetSaveCoroutine(widgetDetailActivity2, memoryCategory, widgetType2, shapeType22, i6, widgetAddClickListener, null, (byte) 1), 3);
                    }
                }
                return unit2;
            case 3:
                // obj must be a Boolean, or the cast throws ClassCastException; a false value
                // skips the Toast but still closes the screen.
                if (((Boolean) obj).booleanValue()) {
                    Toast.makeText(widgetDetailActivity, R.string.widget_added_success, Toast.LENGTH_SHORT).show();
                }
                widgetDetailActivity.finish();
                return unit2;
            default:
                // Finishes only on success, so after a failed save the screen stays open.
                if (((Boolean) obj).booleanValue()) {
                    Toast.makeText(widgetDetailActivity, R.string.widget_added_success, Toast.LENGTH_SHORT).show();
                    widgetDetailActivity.finish();
                }
                return unit2;
        }
    }
}
