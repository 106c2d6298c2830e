/*
 * Runs one of several editor tasks on an EditActivity, chosen by a byte code fixed when the loader
 * is built. Codes 0 to 7 all hand off to EditActivityHelper.prepareEditor, and code 9 shows a
 * load-failed toast. Code 8 copies the launching Intent into the activity's EditState, then builds
 * the transition, frame and effect lists and configures the renderer. Any other code runs a chain
 * of blocking Room operations keyed on the current theme name. Case 8 leans on the shared
 * EditState throughout, since later steps read values that earlier steps wrote, so its order of
 * steps matters.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.Toast;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Filter;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.Ratio;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.item_unlock.ItemUnlock;
import com.jalnorex.slideshow.remote_config.JsonRemoteConfig;
import com.jalnorex.slideshow.features.edit.retrofit.data.EffectLoadMore;
import com.jalnorex.slideshow.features.edit.retrofit.data.FrameLoadMore;
import com.jalnorex.slideshow.features.edit.retrofit.data.TransitLoadMore;
import com.jalnorex.slideshow.room_database.AppDatabase;
import com.jalnorex.slideshow.data.model.Transition;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Pairs a target activity with a selector so that one class can carry several unrelated tasks;
 * run() does the work and the constructor only stores the inputs.
 */
public final class EditActivityLoader {
    /**
     * Only 0 to 9 have their own branches, and every other value falls into the database branch.
     * That includes negatives from the narrowing cast: b = 300 becomes (byte) 44, which lands in
     * default.
     */
    public final byte switching_field;
    /**
     * Every branch works through this activity's state, managers, intent and preferences rather
     * than holding its own copies.
     */
    public final com.jalnorex.slideshow.features.edit.EditActivity activity;

    /**
     * The int is narrowed to a byte, so only its low eight bits count: 8 selects the load branch,
     * and so does 264.
     */
    public EditActivityLoader(com.jalnorex.slideshow.features.edit.EditActivity editActivity, int b) {
        this.switching_field = (byte) b;
        this.activity = editActivity;
    }
    /**
     * Runs the selected branch on the calling thread and returns Unit. The exception is case 8,
     * which ends with null when a transition item has an unexpected type.
     */
    public final Object run() {
        // obj is Unit rather than a Kotlin Result failure, so the throwOnFailure checks below
        // never throw here.
        Object obj = Unit.INSTANCE;
        Unit unit = Unit.INSTANCE;
        com.jalnorex.slideshow.features.edit.EditActivity editActivity = this.activity;
        switch (this.switching_field) {
            // Codes 0 through 7 do identical work, so changing one case leaves the others
            // untouched.
            case 0:
                ResultKt.throwOnFailure(obj);
                EditActivityHelper.prepareEditor(editActivity);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                EditActivityHelper.prepareEditor(editActivity);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                EditActivityHelper.prepareEditor(editActivity);
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                EditActivityHelper.prepareEditor(editActivity);
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                EditActivityHelper.prepareEditor(editActivity);
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                EditActivityHelper.prepareEditor(editActivity);
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                EditActivityHelper.prepareEditor(editActivity);
                return unit;
            case 7:
                ResultKt.throwOnFailure(obj);
                EditActivityHelper.prepareEditor(editActivity);
                return unit;
            case 8:
                ResultKt.throwOnFailure(obj);
                // The load branch begins here. Photo paths come first because the empty check
                // decides whether anything else runs.
                Intent intent = editActivity.getIntent();
                EditState state = editActivity.getState();
                ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH");
                // A missing extra becomes an empty list, which sends the branch into the early
                // exit below instead of a null dereference.
                state.photoPaths = stringArrayListExtra == null ? new ArrayList<>() : stringArrayListExtra;
                // With no photos there is nothing to build a timeline from. The branch toasts on
                // the UI thread, finishes the activity, records a non-fatal exception and returns
                // before touching any other state.
                if (editActivity.getState().photoPaths.isEmpty()) {
                    editActivity.runOnUiThread(() -> Toast.makeText(editActivity, R.string.loading_image_error, Toast.LENGTH_SHORT).show());
                    editActivity.finish();
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Loading image error"));
                    return unit;
                }
                EditState state1 = editActivity.getState();
                ItemUnlock itemUnlock = (ItemUnlock) intent.getParcelableExtra("EXTRA_ITEM_UNLOCK");
                // A missing extra is replaced by a fresh ItemUnlock, so later unlock lookups never
                // meet null.
                state1.itemUnlock = itemUnlock == null ? new ItemUnlock() : itemUnlock;
                // A paying user has both watermark flags false, so no watermark frame is appended
                // below. Otherwise the flags come from the "watermark" preference.
                if (!editActivity.isPremium()) {
                    EditState state2 = editActivity.getState();
                    WatermarkRemote watermarkConfig = new JsonRemoteConfig().parseWatermarkJson(editActivity.getPrefs().readString("watermark"));
                    state2.watermarkConfig = watermarkConfig;
                } else {
                    EditState state3 = editActivity.getState();
                    WatermarkRemote watermarkConfig = new WatermarkRemote(false, false);
                    state3.watermarkConfig = watermarkConfig;
                }
                // The watermark is appended as an extra closing frame
                if (editActivity.getState().watermarkConfig.isWatermarkEnd) {
                    // This is appended after the empty check but before photoCount is taken, so
                    // the watermark image counts as a slide. For example, 5 chosen photos give
                    // photoCount 6.
                    editActivity.getState().photoPaths.add(editActivity.getMediaHelper().getWatermarkDir().concat("/watermark_frame.png"));
                }
                // For library launches, fewer than 4 paths forces durationFrames to 4 whatever the
                // extra says. Three photos give 4, while six photos with an extra of 3 keep 3. The
                // count already includes any watermark frame.
                if (intent.getBooleanExtra("EXTRA_FROM_LIB", false) || intent.getBooleanExtra("EXTRA_FROM_LIB_AI", false)) {
                    if (editActivity.getState().photoPaths.size() >= 4) {
                        editActivity.getState().durationFrames = intent.getIntExtra("EXTRA_DURATION_FRAMES", 2);
                    } else {
                        editActivity.getState().durationFrames = 4;
                    }
                } else {
                    editActivity.getState().durationFrames = intent.getIntExtra("EXTRA_DURATION_FRAMES", 2);
                }
                // A zero duration would make totalFrames zero further down, so it is reset to the
                // same default of 2 used when the extra is absent.
                if (editActivity.getState().durationFrames == 0) {
                    editActivity.getState().durationFrames = 2;
                }
                // Both music indices default to 0 when the intent carries no value.
                editActivity.getMusicController().selectedIndex = intent.getIntExtra("EXTRA_POSITION_MUSIC", 0);
                EditState state5 = editActivity.getState();
                String positionEffect = intent.getStringExtra("EXTRA_POSITION_EFFECT");
                // An empty themeKey is a signal: further down it is replaced by the default
                // transition's name.
                state5.themeKey = positionEffect == null ? "" : positionEffect;
                editActivity.getState().ratioPosition = intent.getIntExtra("EXTRA_POSITION_RATIO", 0);
                editActivity.getMusicController().savedIndex = intent.getIntExtra("EXTRA_POSITION_SAVE_STATE", 0);
                // These three paths may stay null. The hasEffect and hasFrame checks below test
                // for null and for empty before using them.
                editActivity.getState().framePath = intent.getStringExtra("EXTRA_FRAME_PATH");
                editActivity.getState().filterName = intent.getStringExtra("EXTRA_FILTER_NAME");
                editActivity.getState().effectPath = intent.getStringExtra("EXTRA_EFFECT_PATH");
                EditState state6 = editActivity.getState();
                ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
                state6.selectedPhotos = parcelableArrayListExtra == null ? new ArrayList<>() : parcelableArrayListExtra;
                EditState state7 = editActivity.getState();
                ArrayList parcelableArrayListExtra2 = intent.getParcelableArrayListExtra("EXTRA_TEXT_ITEMS");
                state7.textItems = parcelableArrayListExtra2 == null ? new ArrayList<>() : parcelableArrayListExtra2;
                EditState state8 = editActivity.getState();
                String audioPathExtra = intent.getStringExtra("EXTRA_AUDIO_PATH");
                state8.audioPath = audioPathExtra == null ? "" : audioPathExtra;
                EditState state9 = editActivity.getState();
                String musicCutExtra = intent.getStringExtra("EXTRA_PATH_MUSIC_CUT");
                state9.musicCutPath = musicCutExtra == null ? "" : musicCutExtra;
                editActivity.getState().selectedEffect = (Effect) intent.getParcelableExtra("EXTRA_EFFECT_SELECTED");
                editActivity.getState().selectedFrame = (Frame) intent.getParcelableExtra("EXTRA_FRAME_SELECTED");
                editActivity.getState().selectedTransition = (Transition) intent.getParcelableExtra("EXTRA_TRANSIT_SELECTED");
                // fps and resolution fall back to 30 and 720 when the extras are missing.
                editActivity.getState().fps = intent.getIntExtra("EXTRA_FPS", 30);
                EditState state10 = editActivity.getState();
                editActivity.getState();
                state10.videoResolution = intent.getIntExtra("EXTRA_VIDEO_RESO", 720);
                MusicController musicController = editActivity.getMusicController();
                MediaFileHelper imageFileHelper = editActivity.getMediaHelper();
                // Builds display names from the files in the "mp3_v2" asset folder: lowercased,
                // underscores turned into spaces and ".aac" dropped. For example, "Happy_Day.aac"
                // becomes "happy day".
                ArrayList musicNames = new ArrayList<>();
                AssetManager assets = imageFileHelper.context.getAssets();
                try {
                    String[] assetNames = assets.list("mp3_v2");
                    if (assetNames != null) {
                        for (String assetName : assetNames) {
                            String lowerName = assetName.toLowerCase(Locale.ROOT);
                            musicNames.add(lowerName.replace("_", " ").replace(".aac", ""));
                        }
                    }
                } catch (IOException e) {
                    // list() is the only call here that throws IOException, so a failure leaves
                    // musicNames empty, and that empty list is still assigned.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                musicController.excludedNames = musicNames;
                editActivity.getState().removeWatermarkReward = intent.getBooleanExtra("EXTRA_REMOVE_WATER_MARK_REWARD", false);
                Effect effect = editActivity.getState().selectedEffect;
                // hasEffect needs both a selected Effect object and a non-empty effect path.
                // hasFrame below follows the same rule, while hasTransition needs only a non-null
                // object.
                if (effect != null) {
                    String effectPath = editActivity.getState().effectPath;
                    if (effectPath != null && effectPath.length() != 0) {
                        editActivity.hasEffect = true;
                    }
                }
                Frame frame = editActivity.getState().selectedFrame;
                if (frame != null) {
                    String framePath = editActivity.getState().framePath;
                    if (framePath != null && framePath.length() != 0) {
                        editActivity.hasFrame = true;
                    }
                }
                Transition transition = editActivity.getState().selectedTransition;
                if (transition != null) {
                    editActivity.hasTransition = true;
                }
                String str = editActivity.getState().audioPath;
                // hasAudio additionally needs the file to exist on disk.
                if (str != null && str.length() != 0 && new File(editActivity.getState().audioPath).exists()) {
                    editActivity.hasAudio = true;
                }
                String str2 = editActivity.getState().audioPath;
                // The duration is read whenever the path is non-empty, even if the file check
                // above failed. The returned value is divided by 1000 and truncated, so 95400
                // gives 95.
                if (str2 != null && str2.length() != 0) {
                    editActivity.getState().musicDuration = (int) (MediaFileHelper.getVideoDuration(editActivity.getState().audioPath) / 1000);
                }
                // totalFrames is photoCount times durationFrames, for example 6 slides at 2 give
                // 12. Both inputs must be final before this line.
                editActivity.getState().photoCount = editActivity.getState().photoPaths.size();
                // The renderer's frameRate is set to 30 regardless of the fps read from the intent
                // into state.
                editActivity.getRenderer().frameRate = 30;
                editActivity.getState().totalFrames = editActivity.getState().photoCount * editActivity.getState().durationFrames;
                RatioState ratioHost = editActivity.getRatioHost();
                // The ratio list is copied with toList and assigned back, so the host keeps a
                // separate list rather than the one getRatios() returned.
                List list = CollectionsKt.toList((List) editActivity.getRatioHost().getRatios());
                ratioHost.ratios = list;
                TransitionManager transitionHost = editActivity.getTransitionHost();
                TransitionManager transitionHost2 = editActivity.getTransitionHost();
                com.jalnorex.slideshow.features.edit.EditActivity editActivity2 = transitionHost2.activity;
                PrefsManager prefs = editActivity2.getPrefsManager();
                // index_item_pro switches how pro status is found for some items. When it is above
                // 0, the item's position goes to isProAt; otherwise isProByDefault decides.
                int i = prefs.prefs.getInt("index_item_pro", 0);
                // This download directory is passed only to transitions whose fileType is
                // IMAGE_TRANSIT.
                String downloadDir = StringConcat.concat(editActivity2.getFilesDir().getAbsolutePath(), "/transit/download");
                // The stored order config is parsed and then used by
                // TransitionConfigParser.sortByOrder, together with the sorter and two
                // ConfigLambda selectors, to decide the order in which items are emitted.
                List orderConfig = TransitionConfigParser.parseOrder(editActivity2.getPrefs().readString("transition_order_config"));
                Iterable orderedItems = (Iterable) TransitionConfigParser.sortByOrder(TransitionSorter.INSTANCE, orderConfig, new ConfigLambda((byte) 9), new ConfigLambda((byte) 10));
                ArrayList arrayList6 = new ArrayList<>();
                int i2 = 0;
                for (Object item : orderedItems) {
                    // i2 is the item's position in sorted order; the negative check throws only if
                    // the counter wraps past Integer.MAX_VALUE.
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TransitionItem transitionItem = (TransitionItem) item;
                    EditType editType = transitionItem.editType;
                    String itemName = transitionItem.name;
                    // The pro flag depends on editType. Ordinal 0 is pro when isProAt(position)
                    // holds and the name is not already recorded by containsTransitionName.
                    // Ordinal 1 is never pro. Ordinal 2 applies the index_item_pro switch first.
                    // For example, ordinal 0 at position 3 with isProAt(3) true and no recorded
                    // name gives z3 = true.
                    int ordinal = editType.ordinal();
                    boolean z3;
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            z3 = false;
                        } else {
                            if (ordinal != 2) {
                                // Any other ordinal stops the whole load branch here with null,
                                // before transitions, frames, effects or the renderer are set.
                                Logger5.noWhenBranchMatched();
                                return null;
                            }
                            if ((i > 0 ? !editActivity2.isProAt(i2) : !editActivity2.isProByDefault()) || transitionHost2.containsTransitionName(itemName)) {
                                z3 = false;
                            } else {
                                z3 = true;
                            }
                        }
                    } else if (!editActivity2.isProAt(i2) || transitionHost2.containsTransitionName(itemName)) {
                        z3 = false;
                    } else {
                        z3 = true;
                    }
                    // IMAGE_TRANSIT items use the constructor that also takes the download
                    // directory; every other type omits it.
                    boolean isImageTransit = Intrinsics.areEqual(transitionItem.fileType, "IMAGE_TRANSIT");
                    String name4 = transitionItem.name;
                    int transitionId = transitionItem.transitionId;
                    String fileType = transitionItem.fileType;
                    int duration = transitionItem.duration;
                    arrayList6.add(isImageTransit ? new Transition(transitionId, duration, name4, fileType, downloadDir, z3) : new Transition(transitionId, duration, name4, fileType, z3));
                    i2 = i3;
                }
                // The load-more entry is always the last element of the built list.
                arrayList6.add(new TransitLoadMore(editActivity2.getString(R.string.load_more), R.drawable.ic_load_more_tag, 1));
                Transition selectedTransition = editActivity2.getState().selectedTransition;
                String name = selectedTransition != null ? selectedTransition.getName() : null;
                // Move the selected transition right after "None"
                if (name != null && name.length() != 0 && !Intrinsics.areEqual(name, "None")) {
                    Iterator it2 = arrayList6.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Transition transition3 = (Transition) it2.next();
                        // Matching ignores case. The state's selection is swapped for the list's
                        // own instance and moved to index 1, so [None, A, B, C] with "c" selected
                        // becomes [None, C, A, B]. Only the first match moves.
                        if (name.equalsIgnoreCase(transition3.getName())) {
                            editActivity2.getState().selectedTransition = transition3;
                            arrayList6.remove(transition3);
                            arrayList6.add(1, transition3);
                            break;
                        }
                    }
                }
                // The transition list is stored as a toList copy, detached from the working
                // ArrayList.
                List list2 = CollectionsKt.toList(arrayList6);
                transitionHost.transitions = list2;
                FrameHost frameHost = editActivity.getFrameHost();
                FrameHost frameHost2 = editActivity.getFrameHost();
                ArrayList arrayList7 = new ArrayList<>();
                com.jalnorex.slideshow.features.edit.EditActivity editActivity3 = frameHost2.activity;
                // Frames are listed in a fixed order. Each pro flag passes a hard-coded position
                // to isProAt and is cleared when isFrameProUnlocked reports the frame as unlocked.
                // Entries built with a literal false are never pro.
                String frameDir = editActivity3.getMediaFileUtils().getFrameDir();
                int i6 = editActivity3.getPrefs().prefs.getInt("index_item_pro", 0);
                // "None" sits at index 0, which is why a matched selection is reinserted at index
                // 1 below.
                arrayList7.add(new Frame("None", "", false, false));
                arrayList7.add(new Frame("img_heart_frame_01", StringConcat.concat(frameDir, "/img_heart_frame_01.webp"), false, editActivity3.isProAt(1) && !frameHost2.isFrameProUnlocked("img_heart_frame_01")));
                arrayList7.add(new Frame("img_mom_frame_01", StringConcat.concat(frameDir, "/img_mom_frame_01.webp"), false, editActivity3.isProAt(2) && !frameHost2.isFrameProUnlocked("img_mom_frame_01")));
                arrayList7.add(new Frame("img_mom_frame_06", StringConcat.concat(frameDir, "/img_mom_frame_06.webp"), false, editActivity3.isProAt(3) && !frameHost2.isFrameProUnlocked("img_mom_frame_06")));
                arrayList7.add(new Frame("img_mom_frame_07", StringConcat.concat(frameDir, "/img_mom_frame_07.webp"), false, editActivity3.isProAt(4) && !frameHost2.isFrameProUnlocked("img_mom_frame_07")));
                arrayList7.add(new Frame("img_heart_frame_11", StringConcat.concat(frameDir, "/img_heart_frame_11.webp"), true, false));
                PackageManager packageManager = editActivity3.getPackageManager();
                try {
                    // Looks up one specific other package only to learn whether it is installed;
                    // the returned info is discarded.
                    packageManager.getPackageInfo("com.obrinex.birthday.videomaker", 0);
                } catch (PackageManager.NameNotFoundException e2) {
                    // The ad frame is added only when the package lookup throws
                    // NameNotFoundException and the user has not paid. If the package is
                    // installed, the list has one frame fewer.
                    if (!editActivity3.isPremium()) {
                        Frame frame2 = new Frame("img_ads_frame", "lottie/frame07_cross.lottie", true, false);
                        // The ad frame points at a bundled lottie asset rather than the frame
                        // directory, and isAds marks it apart from the regular frames.
                        frame2.isAds = true;
                        arrayList7.add(frame2);
                    }
                }
                arrayList7.add(new Frame("img_flower_frame_01", StringConcat.concat(frameDir, "/img_flower_frame_01.webp"), true, false));
                // This frame alone among the frames applies the index_item_pro switch: isProAt(7)
                // when the preference is above 0, isProByDefault otherwise.
                arrayList7.add(new Frame("img_birthday_frame_01", StringConcat.concat(frameDir, "/img_birthday_frame_01.webp"), false, i6 > 0 ? editActivity3.isProAt(7) && !frameHost2.isFrameProUnlocked("img_birthday_frame_01") : editActivity3.isProByDefault() && !frameHost2.isFrameProUnlocked("img_birthday_frame_01")));
                arrayList7.add(new Frame("img_birthday_frame_03", StringConcat.concat(frameDir, "/img_birthday_frame_03.webp"), true, editActivity3.isProAt(8) && !frameHost2.isFrameProUnlocked("img_birthday_frame_03")));
                arrayList7.add(new Frame("img_birthday_frame_02", StringConcat.concat(frameDir, "/img_birthday_frame_02.webp"), true, editActivity3.isProAt(9) && !frameHost2.isFrameProUnlocked("img_birthday_frame_02")));
                arrayList7.add(new Frame("img_newyear_frame_04", StringConcat.concat(frameDir, "/img_newyear_frame_04.webp"), true, false));
                arrayList7.add(new Frame("img_love_frame_01", StringConcat.concat(frameDir, "/img_love_frame_01.webp"), true, editActivity3.isProAt(11) && !frameHost2.isFrameProUnlocked("img_love_frame_01")));
                arrayList7.add(new Frame("img_flower_frame_11", StringConcat.concat(frameDir, "/img_flower_frame_11.webp"), true, false));
                arrayList7.add(new Frame("img_love_frame_02", StringConcat.concat(frameDir, "/img_love_frame_02.webp"), true, editActivity3.isProAt(13) && !frameHost2.isFrameProUnlocked("img_love_frame_02")));
                arrayList7.add(new Frame("img_wedding_frame_01", StringConcat.concat(frameDir, "/img_wedding_frame_01.webp"), true, editActivity3.isProAt(14) && !frameHost2.isFrameProUnlocked("img_wedding_frame_01")));
                arrayList7.add(new Frame("img_wedding_frame_02", StringConcat.concat(frameDir, "/img_wedding_frame_02.webp"), true, false));
                // The load-more entry closes the frame list, after the optional ad frame.
                arrayList7.add(new FrameLoadMore(editActivity3.getString(R.string.load_more)));
                // Matching is by path, not name, and a selection named "None" never moves. On a
                // match the state takes the list's instance, framePath is reset from it, and the
                // frame moves to index 1.
                if (editActivity3.getState().selectedFrame != null) {
                    Iterator it3 = arrayList7.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        Frame frame3 = (Frame) it3.next();
                        Frame frame4 = editActivity3.getState().selectedFrame;
                        // selectedFrame is re-read on each pass; the null check above is what
                        // makes these reads safe.
                        if (!Intrinsics.areEqual(frame4.getName(), "None")) {
                            Frame frame5 = editActivity3.getState().selectedFrame;
                            if (Intrinsics.areEqual(frame5.getPath(), frame3.getPath())) {
                                editActivity3.getState().selectedFrame = frame3;
                                EditState state11 = editActivity3.getState();
                                Frame selectedFrame = editActivity3.getState().selectedFrame;
                                state11.framePath = selectedFrame != null ? selectedFrame.getPath() : null;
                                arrayList7.remove(frame3);
                                arrayList7.add(1, frame3);
                                break;
                            }
                        }
                    }
                }
                List list3 = CollectionsKt.toList(arrayList7);
                // Frames end up in a new mutable ArrayList built from the copy, whereas
                // transitions and effects keep the toList result.
                frameHost.frames = new ArrayList<>(list3);
                EffectManager effectHost = editActivity.getEffectViewModel();
                EffectManager effectHost2 = editActivity.getEffectViewModel();
                ArrayList arrayList8 = new ArrayList<>();
                com.jalnorex.slideshow.features.edit.EditActivity editActivity4 = effectHost2.activity;
                String effectDir = editActivity4.getMediaFileUtils().getEffectDir();
                // Effects follow the frame pattern. The numbers passed to isProAt are fixed
                // values, not list indices: effect_firework sits at list index 8 but asks
                // isProAt(6).
                int i7 = editActivity4.getPrefs().prefs.getInt("index_item_pro", 0);
                arrayList8.add(new Effect("None", "", 0, false));
                arrayList8.add(new Effect("effect_04", StringConcat.concat(effectDir, "/effect_04.json"), true, editActivity4.isProAt(1) && !effectHost2.isItemUnlocked("effect_04")));
                arrayList8.add(new Effect("effect_27", StringConcat.concat(effectDir, "/effect_27.json"), true, editActivity4.isProAt(2) && !effectHost2.isItemUnlocked("effect_27")));
                arrayList8.add(new Effect("effect_gold_sparkle", StringConcat.concat(effectDir, "/effect_gold_sparkle.json"), true, false));
                arrayList8.add(new Effect("effect_kira_01", StringConcat.concat(effectDir, "/effect_kira_01.json"), true, editActivity4.isProAt(3) && !effectHost2.isItemUnlocked("effect_kira_01")));
                arrayList8.add(new Effect("effect_petal_01", StringConcat.concat(effectDir, "/effect_petal_01.json"), true, editActivity4.isProAt(4) && !effectHost2.isItemUnlocked("effect_petal_01")));
                arrayList8.add(new Effect("effect_single_16", StringConcat.concat(effectDir, "/effect_single_16.json"), true, false));
                arrayList8.add(new Effect("effect_single_26", StringConcat.concat(effectDir, "/effect_single_26.json"), true, false));
                arrayList8.add(new Effect("effect_firework", StringConcat.concat(effectDir, "/effect_firework.json"), true, editActivity4.isProAt(6) && !effectHost2.isItemUnlocked("effect_firework")));
                arrayList8.add(new Effect("effect_28", StringConcat.concat(effectDir, "/effect_28.json"), true, editActivity4.isProAt(7) && !effectHost2.isItemUnlocked("effect_28")));
                arrayList8.add(new Effect("effect_15", StringConcat.concat(effectDir, "/effect_15.json"), true, false));
                arrayList8.add(new Effect("effect_03", StringConcat.concat(effectDir, "/effect_03.json"), true, editActivity4.isProAt(9) && !effectHost2.isItemUnlocked("effect_03")));
                arrayList8.add(new Effect("effect_19", StringConcat.concat(effectDir, "/effect_19.json"), true, editActivity4.isProAt(10) && !effectHost2.isItemUnlocked("effect_19")));
                // These three effects use the index_item_pro switch; the rest call isProAt
                // directly or are never pro.
                arrayList8.add(new Effect("effect_23", StringConcat.concat(effectDir, "/effect_23.json"), true, i7 > 0 ? editActivity4.isProAt(11) && !effectHost2.isItemUnlocked("effect_23") : editActivity4.isProByDefault() && !effectHost2.isItemUnlocked("effect_23")));
                arrayList8.add(new Effect("effect_09", StringConcat.concat(effectDir, "/effect_09.json"), true, i7 > 0 ? editActivity4.isProAt(12) && !effectHost2.isItemUnlocked("effect_09") : editActivity4.isProByDefault() && !effectHost2.isItemUnlocked("effect_09")));
                arrayList8.add(new Effect("effect_26", StringConcat.concat(effectDir, "/effect_26.json"), true, i7 > 0 ? editActivity4.isProAt(13) && !effectHost2.isItemUnlocked("effect_26") : editActivity4.isProByDefault() && !effectHost2.isItemUnlocked("effect_26")));
                arrayList8.add(new Effect("effect_22", StringConcat.concat(effectDir, "/effect_22.json"), true, false));
                arrayList8.add(new Effect("effect_17", StringConcat.concat(effectDir, "/effect_17.json"), true, editActivity4.isProAt(15) && !effectHost2.isItemUnlocked("effect_17")));
                arrayList8.add(new Effect("effect_14", StringConcat.concat(effectDir, "/effect_14.json"), true, editActivity4.isProAt(16) && !effectHost2.isItemUnlocked("effect_14")));
                arrayList8.add(new Effect("effect_16", StringConcat.concat(effectDir, "/effect_16.json"), true, editActivity4.isProAt(17) && !effectHost2.isItemUnlocked("effect_16")));
                arrayList8.add(new Effect("effect_18", StringConcat.concat(effectDir, "/effect_18.json"), true, editActivity4.isProAt(18) && !effectHost2.isItemUnlocked("effect_18")));
                arrayList8.add(new Effect("effect_25", StringConcat.concat(effectDir, "/effect_25.json"), true, editActivity4.isProAt(19) && !effectHost2.isItemUnlocked("effect_25")));
                // Image effects pass a drawable resource id in the third argument where the JSON
                // effects pass a boolean.
                arrayList8.add(new Effect("img_effect_01", StringConcat.concat(effectDir, "/img_effect_01.webp"), R.drawable.ic_effect_01, editActivity4.isProAt(20) && !effectHost2.isItemUnlocked("img_effect_01")));
                arrayList8.add(new Effect("img_effect_03", StringConcat.concat(effectDir, "/img_effect_03.webp"), R.drawable.ic_effect_03, editActivity4.isProAt(21) && !effectHost2.isItemUnlocked("img_effect_03")));
                arrayList8.add(new Effect("img_effect_04", StringConcat.concat(effectDir, "/img_effect_04.webp"), R.drawable.ic_effect_04, editActivity4.isProAt(22) && !effectHost2.isItemUnlocked("img_effect_04")));
                arrayList8.add(new Effect("effect_single_38", StringConcat.concat(effectDir, "/effect_single_38.json"), true, editActivity4.isProAt(24) && !effectHost2.isItemUnlocked("effect_single_38")));
                arrayList8.add(new Effect("effect_single_42", StringConcat.concat(effectDir, "/effect_single_42.json"), true, editActivity4.isProAt(25) && !effectHost2.isItemUnlocked("effect_single_42")));
                arrayList8.add(new EffectLoadMore(editActivity4.getString(R.string.load_more)));
                // Reordering matches by path and moves the match to index 1, as with frames.
                // Unlike the frame step, effectPath in state stays as read from the intent.
                Effect effect2 = editActivity4.getState().selectedEffect;
                if (effect2 != null) {
                    Iterator it4 = arrayList8.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        Effect effect3 = (Effect) it4.next();
                        Effect effect4 = editActivity4.getState().selectedEffect;
                        if (!Intrinsics.areEqual(effect4.getName(), "None")) {
                            Effect effect5 = editActivity4.getState().selectedEffect;
                            if (Intrinsics.areEqual(effect5.getPath(), effect3.getPath())) {
                                editActivity4.getState().selectedEffect = effect3;
                                arrayList8.remove(effect3);
                                arrayList8.add(1, effect3);
                                break;
                            }
                        }
                    }
                }
                List list4 = CollectionsKt.toList(arrayList8);
                effectHost.downloadedItems = list4;
                ThemeManager editController = editActivity.getEditController();
                // Theme items and filters are produced by their own managers and frozen into
                // copies here.
                List list5 = CollectionsKt.toList(editActivity.getEditController().buildThemeList());
                editController.items = list5;
                FilterManager filterHost = editActivity.getFilterManager();
                List list6 = CollectionsKt.toList(editActivity.getFilterManager().buildFilters());
                filterHost.filters = list6;
                SlideshowRenderer item = editActivity.getRenderer();
                Ratio ratio = editActivity.getRatioHost().getRatio();
                // The renderer's aspect ratio comes from the scale of the ratio host's current
                // ratio, read after the ratio list was stored above.
                item.aspectRatio = ratio.getScale();
                // A color matrix is applied only when filterName is set, is not "None", and a
                // Filter object is present. Otherwise the paint is replaced by a new one with flag
                // 2, Paint.FILTER_BITMAP_FLAG, which drops any earlier color filter.
                if (editActivity.getState().filterName != null && !Intrinsics.areEqual(editActivity.getState().filterName, "None") && editActivity.getState().selectedFilter != null) {
                    SlideshowRenderer item3 = editActivity.getRenderer();
                    Filter selectedFilter = editActivity.getState().selectedFilter;
                    ColorMatrix colorMatrix = selectedFilter.getColorMatrix();
                    item3.transitionPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                } else {
                    SlideshowRenderer item4 = editActivity.getRenderer();
                    item4.transitionPaint = new Paint(2);
                }
                EditState state12 = editActivity.getState();
                String str6 = editActivity.getState().themeKey;
                // An empty key, such as one from a missing EXTRA_POSITION_EFFECT, is replaced with
                // the transition host's default choice.
                if (str6.length() == 0) {
                    str6 = editActivity.getTransitionHost().chooseDefaultTransition();
                }
                state12.themeKey = str6;
                EditState state13 = editActivity.getState();
                TransitionManager transitionHost3 = editActivity.getTransitionHost();
                List list7 = editActivity.getTransitionHost().transitions;
                String str7 = editActivity.getState().themeKey;
                // transitionIndex is the position of the transition whose name equals themeKey. If
                // no name matches, the default transition's position is used, and -1 if that is
                // absent too. For example, key "X" missing with default "Y" at index 4 gives 4.
                String str8 = transitionHost3.activity.getState().themeKey;
                if (str8.length() == 0) {
                    str8 = transitionHost3.chooseDefaultTransition();
                }
                Iterator it5 = list7.iterator();
                int i8 = 0;
                while (true) {
                    if (!it5.hasNext()) {
                        i8 = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((Transition) it5.next()).getName(), str8)) {
                        break;
                    }
                    i8++;
                }
                // Fall back to the default transition when the key is not in the list
                if (i8 == -1) {
                    String defaultName = transitionHost3.chooseDefaultTransition();
                    Iterator it6 = list7.iterator();
                    int i9 = 0;
                    while (true) {
                        if (!it6.hasNext()) {
                            i9 = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((Transition) it6.next()).getName(), defaultName)) {
                            break;
                        }
                        i9++;
                    }
                    i8 = i9;
                }
                state13.transitionIndex = i8;
                // When the intent carried no transition, the indexed one is used, or the first
                // list entry when the index is -1. This relies on the list never being empty,
                // which the load-more tail ensures.
                if (editActivity.getState().selectedTransition == null) {
                    if (editActivity.getState().transitionIndex != -1) {
                        editActivity.getState().selectedTransition = editActivity.getTransitionHost().transitions.get(editActivity.getState().transitionIndex);
                    } else {
                        editActivity.getState().selectedTransition = editActivity.getTransitionHost().transitions.get(0);
                    }
                }
                SlideshowRenderer item5 = editActivity.getRenderer();
                // The renderer is fed only after the photo list, duration and transition are
                // final: the timeline is rebuilt first, then page duration and transition are
                // applied.
                item5.rebuildTimeline(30, editActivity.getState().photoPaths);
                item5.pageDuration = editActivity.getState().durationFrames;
                Transition transition5 = editActivity.getState().selectedTransition;
                item5.setTransition(transition5);
                // Reward settings are parsed from the stored "reward_edit_config" string and kept
                // on the activity.
                editActivity.rewardsRemote = new JsonRemoteConfig().parseRewardJson(editActivity.getPrefs().readString("reward_edit_config"));
                return unit;
            case 9:
                ResultKt.throwOnFailure(obj);
                // Code 9 only shows a long toast and changes no state.
                Toast.makeText(editActivity, editActivity.getString(R.string.load_failed), Toast.LENGTH_LONG).show();
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // The database branch is skipped entirely for the "None" theme. It also does
                // nothing when the application's static database or its DAO is null, because every
                // call below is guarded by dao.
                if (!Intrinsics.areEqual(editActivity.getState().themeName, "None")) {
                    AppDatabase appDatabase = SlideShowApplication.database;
                    FilterDao dao = appDatabase != null ? appDatabase.filterDao() : null;
                    ThemeRecord entry = null;
                    if (dao != null) {
                        String themeName = editActivity.getState().themeName;
                        // The first call passes read-only true and no transaction, and fetches the
                        // theme's record. The writes below pass read-only false and run inside a
                        // transaction.
                        entry = (ThemeRecord) DBUtil.performBlocking(dao.db, true, false, new ThemeDbOperation(themeName, (byte) 6)::invoke);
                    }
                    // Operation 5 and timestamp operation 1 run only for a record flagged isNew.
                    // entry can be non-null only when dao was, so dao.db is reachable here.
                    if (entry != null && entry.isNew) {
                        String str9 = editActivity.getState().themeName;
                        RoomDatabase database = dao.db;
                        DBUtil.performBlocking(database, false, true, new ThemeDbOperation(str9, (byte) 5)::invoke);
                        long currentTimeMillis = System.currentTimeMillis();
                        String str10 = editActivity.getState().themeName;
                        DBUtil.performBlocking(database, false, true, new TimestampLambda(currentTimeMillis, str10, (byte) 1)::invoke);
                    }
                    // The four writes from here on run whenever the DAO exists, whether or not the
                    // record was new, in this fixed order: ConfigLambda 5, operations 4 and 3,
                    // then timestamp operation 0.
                    if (dao != null) {
                        DBUtil.performBlocking(dao.db, false, true, new ConfigLambda((byte) 5));
                    }
                    if (dao != null) {
                        String str11 = editActivity.getState().themeName;
                        DBUtil.performBlocking(dao.db, false, true, new ThemeDbOperation(str11, (byte) 4)::invoke);
                    }
                    if (dao != null) {
                        String str12 = editActivity.getState().themeName;
                        DBUtil.performBlocking(dao.db, false, true, new ThemeDbOperation(str12, (byte) 3)::invoke);
                    }
                    if (dao != null) {
                        // Each timestamp write reads the clock on its own, so the two stamps in
                        // this branch can differ.
                        long currentTimeMillis2 = System.currentTimeMillis();
                        String str13 = editActivity.getState().themeName;
                        DBUtil.performBlocking(dao.db, false, true, new TimestampLambda(currentTimeMillis2, str13, (byte) 0)::invoke);
                    }
                }
                return unit;
        }
    }
}
