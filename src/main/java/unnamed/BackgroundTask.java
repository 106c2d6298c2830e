/*
 * Runs twenty-nine unrelated pieces of background work through one coroutine lambda type, one body
 * per caseId. Each body reads its two captured values, host and input, and these feed slideshow
 * editing screens, a music catalogue, a video folder scan, home-screen widgets and photo checks
 * before generation. The coroutine machinery calls invoke, which builds a fresh copy through
 * create and runs the copy's invokeSuspend once with Unit.INSTANCE. Bodies share static state
 * through VideoScanCache (last folder signature, cached list, duration cache) and
 * SlideShowApplication.database. No body hands its continuation to another call, so each runs to
 * its end in that single invokeSuspend.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.LruCache;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.viewpager.widget.ViewPager;

import com.obrinex.libwidget.internal.db.LwWidgetDatabase;
import com.obrinex.libwidget.internal.provider.LwBaseAppWidgetProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetMemoryProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetMyPhotoProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetPortraitProvider;
import com.google.android.material.tabs.TabLayout;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity;
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;
import com.jalnorex.slideshow.features.edit.retrofit.data.EffectLoadMore;
import com.jalnorex.slideshow.features.edit.retrofit.data.FrameLoadMore;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;
import com.jalnorex.slideshow.features.edit.retrofit.data.MusicOnline;
import com.jalnorex.slideshow.features.edit.retrofit.data.TransitLoadMore;
import com.jalnorex.slideshow.room_database.AppDatabase;
import com.jalnorex.slideshow.data.model.Transition;
import com.jalnorex.slideshow.features.edit.transition.TransitionAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.room.util.DBUtil;
import androidx.lifecycle.Lifecycle;
import androidx.core.os.BundleKt;
import retrofit2.Response;
import kotlin.Pair;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Twenty-nine task bodies share this class, chosen by caseId: 0 to 27, and 28 for everything else. host
 * and input are the two captured values, and their types differ per case. The casts in create,
 * invoke and invokeSuspend must agree for each case, or a ClassCastException follows at run time.
 */
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once in the constructor and never changed; create, invoke and invokeSuspend all switch
     * on it, so all three must list the same cases with the same types.
     */
    public final byte caseId;
    /**
     * Left non-final so that create can assign it after the two-argument constructor; in cases 9,
     * 10, 21 and 22 it ends up holding the argument passed to create.
     */
    public Object host;
    /**
     * The second captured value, read only by the case that matches caseId; a null here fails at
     * the first cast or dereference inside that case.
     */
    public final Object input;

    /**
     * The arity of 2 given to the base class matches the two arguments that invoke receives.
     */
    public BackgroundTask(Object obj, Object task, Continuation continuation2, byte cls) {
        super(2, continuation2);
        this.caseId = cls;
        this.host = obj;
        this.input = task;
    }

    /**
     * Leaves host null. The cases built with it (9, 10, 21 and 22) get their host from the
     * argument passed to create.
     */
    public BackgroundTask(Object task, Continuation continuation2, byte cls) {
        // Same arity of 2 as the other constructor, since cases 9, 10, 21 and 22 are still invoked
        // with two arguments.
        super(2, continuation2);
        this.caseId = cls;
        this.input = task;
    }

    /** The built-in transitions in their default order (TransitionSorter reads them too). */
    static ArrayList builtInTransitions(String filesDir) {
        // A new list is built on every call, so a caller can append to it (buildPaywallItems adds
        // a load-more entry) without changing what any other caller gets.
        ArrayList transitions = new ArrayList();
        transitions.add(new Transition(R.drawable.ic_none, 1, "None", "NONE", false));
        transitions.add(new Transition(R.drawable.ic_shuffle, 1, "Shuffle_1", "SHUFFLE_2", false));
        transitions.add(new Transition(R.drawable.ic_shuffle_1, 1, "Shuffle_2", "SHUFFLE_1", false));
        transitions.add(new Transition(R.drawable.stripe, 1, "Stripe", "STRIPE", false));
        transitions.add(new Transition(R.drawable.stripe_2, 1, "Stripe_2", "STRIPE2", false));
        transitions.add(new Transition(R.drawable.skew, 1, "Skew", "SKEW", false));
        transitions.add(new Transition(R.drawable.straight, 1, "Straight", "STRAIGHT", false));
        transitions.add(new Transition(R.drawable.circle, 1, "Circle", "CIRCLE", false));
        transitions.add(new Transition(R.drawable.left, 1, "Left", "LEFT", false));
        transitions.add(new Transition(R.drawable.right, 1, "Right", "RIGHT", false));
        transitions.add(new Transition(R.drawable.down, 1, "Down", "DOWN", false));
        transitions.add(new Transition(R.drawable.up, 1, "Up", "UP", false));
        transitions.add(new Transition(R.drawable.flash_black, 1, "Flash_Black", "FLASH_BLACK", false));
        transitions.add(new Transition(R.drawable.flash_white, 1, "Flash_White", "FLASH_WHITE", false));
        transitions.add(new Transition(R.drawable.board, 1, "Board", "BOARD", false));
        transitions.add(new Transition(R.drawable.zoom_out, 1, "Zoom", "ZOOM", false));
        transitions.add(new Transition(R.drawable.fade, 1, "Fade", "FADE", false));
        transitions.add(new Transition(R.drawable.blend_horizontal, 1, "Blend_Horizontal", "BLEND_HORIZONTAL", false));
        transitions.add(new Transition(R.drawable.blend_vertical, 1, "Blend_Vertical", "BLEND_VERTICAL", false));
        // The last five entries share one folder built from filesDir, so a filesDir of /f gives
        // /f/transit/download for each; the first nineteen use the shorter constructor, which
        // takes no folder.
        transitions.add(new Transition(R.drawable.ic_transition_brush_07, 2, "Brush", "IMAGE_TRANSIT", ExceptionFactory.concat(filesDir, "/transit/download"), false));
        transitions.add(new Transition(R.drawable.ic_transit_magic, 5, "magic", "IMAGE_TRANSIT", ExceptionFactory.concat(filesDir, "/transit/download"), false));
        transitions.add(new Transition(R.drawable.ic_transit_shape, 6, "Shape", "IMAGE_TRANSIT", ExceptionFactory.concat(filesDir, "/transit/download"), false));
        transitions.add(new Transition(R.drawable.ic_transit_square, 7, "Square", "IMAGE_TRANSIT", ExceptionFactory.concat(filesDir, "/transit/download"), false));
        transitions.add(new Transition(R.drawable.ic_transit_other, 4, "Others", "IMAGE_TRANSIT", ExceptionFactory.concat(filesDir, "/transit/download"), false));
        return transitions;
    }

    /**
     * Body of case 17: fills the paywall activity's downloaded items, effects and transitions,
     * reads themes from the database, settles the selected theme name and a starting transition,
     * then rebuilds the renderer's timeline from the captured images. It returns null when the
     * theme table is empty and Unit otherwise, though invoke turns both into Unit.
     */
    private final Object buildPaywallItems(Object obj) {
        ArrayList images = (ArrayList) this.input;
        // invoke always resumes with Unit.INSTANCE, so this passes; it throws only if the value
        // handed in carries a failure.
        ResultKt.throwOnFailure(obj);
        PaywallSixActivity paywallSixActivity = (PaywallSixActivity) this.host;
        ArrayList downloaded = paywallSixActivity.getResourceRepository().getDownloadedItems();
        // Appends to whatever downloadedItems already holds instead of replacing it.
        paywallSixActivity.downloadedItems.addAll(downloaded);
        ArrayList effects = new ArrayList();
        String effectDir = paywallSixActivity.getResourceRepository().getEffectDir();
        // The entry named "None", with an empty path, is placed first, so position 0 of the
        // effects list is the no-effect choice.
        effects.add(new Effect("None", "", 0, false));
        effects.add(new Effect("effect_04", ExceptionFactory.concat(effectDir, "/effect_04.json"), true, false));
        effects.add(new Effect("effect_27", ExceptionFactory.concat(effectDir, "/effect_27.json"), true, false));
        effects.add(new Effect("effect_kira_01", ExceptionFactory.concat(effectDir, "/effect_kira_01.json"), true, false));
        effects.add(new Effect("effect_petal_01", ExceptionFactory.concat(effectDir, "/effect_petal_01.json"), true, false));
        effects.add(new Effect("effect_single_16", ExceptionFactory.concat(effectDir, "/effect_single_16.json"), true, false));
        effects.add(new Effect("effect_firework", ExceptionFactory.concat(effectDir, "/effect_firework.json"), true, false));
        effects.add(new Effect("effect_28", ExceptionFactory.concat(effectDir, "/effect_28.json"), true, false));
        effects.add(new Effect("effect_15", ExceptionFactory.concat(effectDir, "/effect_15.json"), true, false));
        effects.add(new Effect("effect_03", ExceptionFactory.concat(effectDir, "/effect_03.json"), true, false));
        effects.add(new Effect("effect_19", ExceptionFactory.concat(effectDir, "/effect_19.json"), true, false));
        effects.add(new Effect("effect_23", ExceptionFactory.concat(effectDir, "/effect_23.json"), true, false));
        effects.add(new Effect("effect_09", ExceptionFactory.concat(effectDir, "/effect_09.json"), true, false));
        effects.add(new Effect("effect_26", ExceptionFactory.concat(effectDir, "/effect_26.json"), true, false));
        effects.add(new Effect("effect_22", ExceptionFactory.concat(effectDir, "/effect_22.json"), true, false));
        effects.add(new Effect("effect_17", ExceptionFactory.concat(effectDir, "/effect_17.json"), true, false));
        effects.add(new Effect("effect_14", ExceptionFactory.concat(effectDir, "/effect_14.json"), true, false));
        effects.add(new Effect("effect_16", ExceptionFactory.concat(effectDir, "/effect_16.json"), true, false));
        effects.add(new Effect("effect_18", ExceptionFactory.concat(effectDir, "/effect_18.json"), true, false));
        effects.add(new Effect("effect_25", ExceptionFactory.concat(effectDir, "/effect_25.json"), true, false));
        // Image effects point at a .webp file and carry a drawable; the entries above point at
        // .json files and pass true in that position instead.
        effects.add(new Effect("img_effect_01", ExceptionFactory.concat(effectDir, "/img_effect_01.webp"), R.drawable.ic_effect_01, false));
        effects.add(new Effect("img_effect_03", ExceptionFactory.concat(effectDir, "/img_effect_03.webp"), R.drawable.ic_effect_03, false));
        effects.add(new Effect("img_effect_04", ExceptionFactory.concat(effectDir, "/img_effect_04.webp"), R.drawable.ic_effect_04, false));
        effects.add(new Effect("img_effect_04", ExceptionFactory.concat(effectDir, "/img_effect_04.webp"), R.drawable.ic_effect_04, false));
        effects.add(new Effect("effect_single_38", ExceptionFactory.concat(effectDir, "/effect_single_38.json"), true, false));
        effects.add(new Effect("effect_single_42", ExceptionFactory.concat(effectDir, "/effect_single_42.json"), true, false));
        // Replaces the activity's effects list as a whole, so nothing from an earlier run is kept.
        paywallSixActivity.effects = effects;
        ArrayList transitions = builtInTransitions(paywallSixActivity.getFilesDir().getAbsolutePath());
        // After this the list holds the 24 built-in transitions plus one load-more entry at the
        // end, 25 in all; lookups by position below index into this list.
        transitions.add(new TransitLoadMore(paywallSixActivity.getString(R.string.load_more), R.drawable.ic_load_more_tag, 1));
        paywallSixActivity.transitions = transitions;
        ArrayList themeItems = new ArrayList();
        // The shared database is built lazily: if the static field is still null, an instance is
        // fetched and stored there for every later caller.
        AppDatabase appDatabase = SlideShowApplication.database;
        if (appDatabase == null) {
            appDatabase = AppDatabase.Companion.getInstance(paywallSixActivity);
            SlideShowApplication.database = appDatabase;
        }
        FilterDao filterDao = appDatabase.filterDao();
        // A null DAO yields null records and takes the empty-list branch below instead of ending
        // the task.
        List<ThemeRecord> records = filterDao != null ? filterDao.getAll() : null;
        String musicDir = paywallSixActivity.getResourceRepository().getMusicDir();
        List themes;
        // A null DAO gives null records, and the themes list is empty. An empty but
        // non-null table ends the task here.
        if (records != null) {
            Iterator it = records.iterator();
            if (!it.hasNext()) {
                // When the table has no rows, the theme name, transition lookup and renderer
                // rebuild are all skipped.
                DispatchHelper.reportEmpty();
                return null;
            }
            // highest trending score among all themes
            int maxScore = ((ThemeRecord) it.next()).trendingScore;
            while (it.hasNext()) {
                int score = ((ThemeRecord) it.next()).trendingScore;
                if (maxScore < score) {
                    maxScore = score;
                }
            }
            // sortedWith returns a new sorted list and leaves records in its original order.
            themes = CollectionsKt.sortedWith(records, new ThemeScoreComparator(maxScore, paywallSixActivity));
        } else {
            themes = CollectionsKt.emptyList();
        }
        final String stringExtra = paywallSixActivity.getIntent().getStringExtra("EXTRA_THEME_SELECTED_NAME");
        paywallSixActivity.selectedTheme = stringExtra;
        // A missing or empty extra falls back to the first theme in sorted order. On the null-DAO
        // path themes is empty, so get(0) throws there when no name comes with the intent.
        if (stringExtra == null || stringExtra.length() == 0) {
            paywallSixActivity.selectedTheme = ((ThemeRecord) themes.get(0)).name;
        }
        String selectedTheme = paywallSixActivity.selectedTheme;
        if (selectedTheme != null) {
            selectedTheme.length();
        }
        // Themes are matched by exact name. A known name builds an item from a lottie asset, a
        // music file, and a transition, effect and frame name; any other name is passed over.
        // Every transition and effect name used here also appears in the lists built above.
        for (ThemeRecord themeRecord : (List<ThemeRecord>) themes) {
            switch (themeRecord.name) {
                case "floral":
                    // concat adds no separator, so musicDir must already end with one for
                    // borderless.aac to land inside that folder.
                    themeItems.add(ThemeFactory.create(paywallSixActivity, "floral", "lottie/mix_floral.lottie", musicDir.concat("borderless.aac"), "Shuffle_2", "effect_04", "img_flower_frame_01"));
                    break;
                case "gold_2":
                    themeItems.add(ThemeFactory.create(paywallSixActivity, "gold_2", "lottie/gold_2.lottie", musicDir.concat("snake_on_the_beach.aac"), "Shuffle_1", "effect_19", "img_newyear_frame_04"));
                    break;
                case "love_2":
                    themeItems.add(ThemeFactory.create(paywallSixActivity, "love_2", "lottie/mix_love_2.lottie", musicDir.concat("snake_on_the_beach.aac"), "Shape", "effect_15", "img_heart_frame_11"));
                    break;
                case "rose_2":
                    themeItems.add(ThemeFactory.create(paywallSixActivity, "rose_2", "lottie/mix_rose_2.lottie", musicDir.concat("snake_on_the_beach.aac"), "Brush", "effect_19", "img_flower_frame_11"));
                    break;
                case "gold":
                    themeItems.add(ThemeFactory.create(paywallSixActivity, "gold", "lottie/mix_gold.lottie", musicDir.concat("new_year.aac"), "Shuffle_1", "effect_single_16", "img_newyear_frame_04"));
                    break;
                case "love":
                    themeItems.add(ThemeFactory.create(paywallSixActivity, "love", "lottie/mix_love.lottie", musicDir.concat("borderless.aac"), "Square", "effect_23", "img_love_frame_01"));
                    break;
                case "rose":
                    themeItems.add(ThemeFactory.create(paywallSixActivity, "rose", "lottie/mix_rose.lottie", musicDir.concat("snake_on_the_beach.aac"), "Board", "effect_single_38", ""));
                    break;
                case "wedding_01":
                    themeItems.add(ThemeFactory.create(paywallSixActivity, "wedding_01", "lottie/wedding_01.lottie", musicDir.concat("borderless.aac"), "Shuffle_2", "effect_19", "img_wedding_frame_01"));
                    break;
                case "wedding_02":
                    themeItems.add(ThemeFactory.create(paywallSixActivity, "wedding_02", "lottie/wedding_02.lottie", musicDir.concat("borderless.aac"), "Shape", "effect_single_16", "img_wedding_frame_02"));
                    break;
                case "love_03":
                    themeItems.add(ThemeFactory.create(paywallSixActivity, "love_03", "lottie/love_02.lottie", musicDir.concat("spring_in_my_step.aac"), "Square", "effect_03", "img_love_frame_02"));
                    break;
                case "birthday":
                    themeItems.add(ThemeFactory.create(paywallSixActivity, "birthday", "lottie/mix_birthday.lottie", musicDir.concat("happy_birthday.aac"), "magic", "effect_14", "img_birthday_frame_03"));
                    break;
                case "birthday_2":
                    themeItems.add(ThemeFactory.create(paywallSixActivity, "birthday_2", "lottie/birthday_2.lottie", musicDir.concat("happy_birthday.aac"), "Brush", "effect_17", "img_birthday_frame_02"));
                    break;
                default:
                    break;
            }
        }
        themeItems.clear();
        // A transition passed directly in the intent wins, and all the position and name lookups
        // below are skipped.
        Transition transition = (Transition) paywallSixActivity.getIntent().getParcelableExtra("EXTRA_TRANSIT_SELECTED");
        // The starting transition comes from the EXTRA_TRANSIT_SELECTED extra, then from the
        // EXTRA_POSITION_EFFECT extra, then from the PREFS_POSITION_EFFECT_EDIT pref. A null
        // value, or a blank one, moves on to the next source.
        if (transition == null) {
            String position = paywallSixActivity.getIntent().getStringExtra("EXTRA_POSITION_EFFECT");
            // A non-null but blank extra such as "  " is treated as absent, so the preference is
            // read next.
            if (position != null && StringsKt.isBlank(position)) {
                position = null;
            }
            if (position == null) {
                position = paywallSixActivity.getPrefs().getString("PREFS_POSITION_EFFECT_EDIT");
                if (StringsKt.isBlank(position)) {
                    position = null;
                }
            }
            // A value is tried first as a number through toIntOrNull and getOrNull. If no transition
            // results, it is compared with each transition's getName().
            if (position != null) {
                // A numeric value is used as a list position: "3" gives index 3, which is the
                // fourth built-in entry, Stripe. A number outside the list gives null, and the
                // same text is then tried as a name.
                Number index = StringsKt.toIntOrNull(position);
                if (index != null) {
                    ArrayList available = paywallSixActivity.transitions;
                    if (available != null) {
                        // getOrNull answers null for a negative or too-large index instead of
                        // throwing.
                        transition = (Transition) CollectionsKt.getOrNull(available, index.intValue());
                    } else {
                        transition = null;
                    }
                }
                if (transition == null) {
                    ArrayList available = paywallSixActivity.transitions;
                    if (available != null) {
                        Object found = null;
                        for (Object next : available) {
                            // The name comparison ignores case, so a stored value that differs
                            // from a transition's name only in letter case still finds it; the
                            // first match wins.
                            if (StringsKt.equals(((Transition) next).getName(), position, true)) {
                                found = next;
                                break;
                            }
                        }
                        transition = (Transition) found;
                    }
                }
            }
            // The fallback is a new object built like the third built-in entry (index 2) and is
            // not taken from the list.
            if (transition == null) {
                transition = new Transition(R.drawable.ic_shuffle_1, 1, "Shuffle_2", "SHUFFLE_1", false);
            }
        }
        images.size();
        // From here on transition is never null, because every path above either found one or took
        // the fallback.
        SlideshowRenderer renderer = paywallSixActivity.getRenderer();
        renderer.settings = paywallSixActivity.renderSettings;
        renderer.rebuildTimeline(30, images);
        renderer.applyTransitionDirect(transition);
        renderer.prepare();
        return Unit.INSTANCE;
    }

    /**
     * The coroutine machinery calls this with the receiver and completion before running a body.
     * Only cases 9, 10, 21 and 22 keep obj, storing it as host; every other case ignores it and
     * copies this.host.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each call builds a new instance with the same caseId, host and input. Any caseId not
        // matched above, including a negative one, becomes 28 in the copy.
        switch (this.caseId) {
            case 0:
                return new BackgroundTask((FilterItem) this.host, (SlideshowRenderer) this.input, continuation2, (byte) 0);
            case 1:
                return new BackgroundTask((ConfigBuilder) this.host, (String) this.input, continuation2, (byte) 1);
            case 2:
                return new BackgroundTask((FilterItem) this.host, (CreateForYouDetailsActivity) this.input, continuation2, (byte) 2);
            case 3:
                return new BackgroundTask((CreateForYouPreviewActivity) this.host, (CreateForYouItem) this.input, continuation2, (byte) 3);
            case 4:
                return new BackgroundTask((FilterItem) this.host, (CreateForYouPreviewActivity) this.input, continuation2, (byte) 4);
            case 5:
                return new BackgroundTask((DeviceMusicActivity) this.host, (ArrayList) this.input, continuation2, (byte) 5);
            case 6:
                return new BackgroundTask((List) this.host, (EditActivity) this.input, continuation2, (byte) 6);
            case 7:
                return new BackgroundTask((EffectManager) this.host, (ArrayList) this.input, continuation2, (byte) 7);
            case 8:
                return new BackgroundTask((FrameHost) this.host, (ArrayList) this.input, continuation2, (byte) 8);
            case 9: {
                // The Context stays in input for the content queries and the media scan, while the
                // scope passed in becomes host, whose context case 9 checks for cancellation.
                BackgroundTask task = new BackgroundTask((Context) this.input, continuation2, (byte) 9);
                task.host = obj;
                return task;
            }
            case 10: {
                // The lifecycle scope is kept as input; the scope passed in becomes host, and case
                // 10 cancels that scope's context, not the lifecycle scope's own.
                BackgroundTask task = new BackgroundTask((LifecycleCoroutineScopeImpl) this.input, continuation2, (byte) 10);
                task.host = obj;
                return task;
            }
            case 11:
                return new BackgroundTask((PlaybackItem) this.host, (ViewModelHolder) this.input, continuation2, (byte) 11);
            case 12:
                return new BackgroundTask((WidgetData) this.host, (ViewModelHolder) this.input, continuation2, (byte) 12);
            case 13:
                return new BackgroundTask((MessengerIpcClient) this.host, (MediaPlayer) this.input, continuation2, (byte) 13);
            case 14:
                return new BackgroundTask((MusicActivity) this.host, (Response) this.input, continuation2, (byte) 14);
            case 15:
                return new BackgroundTask((MusicController) this.host, (String) this.input, continuation2, (byte) 15);
            case 16:
                return new BackgroundTask((GalleryFragment) this.host, (ScanResult) this.input, continuation2, (byte) 16);
            case 17:
                return new BackgroundTask((PaywallSixActivity) this.host, (ArrayList) this.input, continuation2, (byte) 17);
            case 18:
                return new BackgroundTask((PickPhotoWidgetActivity) this.host, (List) this.input, continuation2, (byte) 18);
            case 19:
                return new BackgroundTask((PickPhotoWidgetActivity) this.host, (ArrayList) this.input, continuation2, (byte) 19);
            case 20:
                return new BackgroundTask((ArrayList) this.host, (PreviewActivity) this.input, continuation2, (byte) 20);
            case 21: {
                // The block to run stays in input; the scope passed in becomes host, and case 21
                // takes the dispatcher it launches and blocks on from that scope's context.
                BackgroundTask task = new BackgroundTask((Function2) this.input, continuation2, (byte) 21);
                task.host = obj;
                return task;
            }
            case 22: {
                // For case 22 the argument passed in is the previous state and becomes host, while
                // input holds the current state; the body compares the two.
                BackgroundTask task = new BackgroundTask((ChannelState) this.input, continuation2, (byte) 22);
                task.host = obj;
                return task;
            }
            case 23:
                return new BackgroundTask((ThemeManager) this.host, (ArrayList) this.input, continuation2, (byte) 23);
            case 24:
                return new BackgroundTask((List) this.host, (TransitionManager) this.input, continuation2, (byte) 24);
            case 25:
                return new BackgroundTask((File) this.host, (VideoAIAddPhotoActivity) this.input, continuation2, (byte) 25);
            case 26:
                return new BackgroundTask((VideoAIAddPhotoActivity) this.host, (String) this.input, continuation2, (byte) 26);
            case 27:
                return new BackgroundTask((VideoAIAddPhotoActivity) this.host, (Exception) this.input, continuation2, (byte) 27);
            default:
                // Any caseId from 28 upward, or below 0, reaches this branch, so host must be a
                // WidgetDetailActivity and input a WidgetType.
                return new BackgroundTask((WidgetDetailActivity) this.host, (WidgetType) this.input, continuation2, (byte) 28);
        }
    }

    /**
     * invoke never runs this instance's own body: it builds a copy through create and calls the
     * copy's invokeSuspend once, passing Unit.INSTANCE as the resumed value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 1, 5 to 8, 10, 11, 13 to 15, 17 and 23 to 27 discard what invokeSuspend returns
        // and answer Unit.INSTANCE; the rest pass it on. A case whose result a caller reads must stay in
        // the second group. Case 22 takes a ChannelState as first
        // argument; all others take CoroutineScope.
        switch (this.caseId) {
            case 0:
                // Passes on the transition bitmaps that case 0 loads.
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                // Anything case 1 produces is dropped; the caller always sees Unit.
                return Unit.INSTANCE;
            case 2:
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // Passes on the ScanResult, whether it came from the cache or from a fresh scan.
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // Passes on the boxed row id that case 12 gets back from the insert.
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // The null that buildPaywallItems returns for an empty theme table becomes Unit here,
            // so a caller cannot tell that outcome from a full run.
            case 17:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                // Case 22 receives a state object as its first argument, and create stores it as
                // host without ever treating it as a scope.
                return ((BackgroundTask) create((ChannelState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Passes on the Boolean from the widget-type check.
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // checked exceptions (e.g. from MediaMetadataRetriever.release) are passed through unchanged
        try {
            // No case falls through: each one ends in a return, or in a throw that is caught
            // below.
            switch (this.caseId) {
                case 0: {
                    // Cases 0, 2 and 4 all load bitmaps for the host's transition and differ only
                    // in where the width and height come from: the captured renderer here, and the
                    // activity's renderer in cases 2 and 4.
                    ResultKt.throwOnFailure(obj);
                    Transition transition = ((FilterItem) this.host).getTransition();
                    SlideshowRenderer renderer = (SlideshowRenderer) this.input;
                    return ThemeUtils.loadTransitionBitmaps(transition, renderer.width, renderer.height);
                }
                case 1: {
                    // Case 1 copies the file at path to the storage's output location, records
                    // that output path on the builder, then launches the next step.
                    String path = (String) this.input;
                    ConfigBuilder builder = (ConfigBuilder) this.host;
                    ResultKt.throwOnFailure(obj);
                    try {
                        FileStorage storage = (FileStorage) builder.storage;
                        FileStorage target = (FileStorage) builder.storage;
                        // When storage is null the copy is skipped, and the following
                        // getOutputPath call on the same null object throws; the catch below
                        // records that and outputPath keeps its earlier value.
                        if (storage != null) {
                            File file = new File(path);
                            String outputPath = target.getOutputPath(path);
                            storage.copy(file, new File(outputPath));
                        }
                        builder.outputPath = target.getOutputPath(path);
                    } catch (Exception e) {
                        // A failed copy is reported to Crashlytics and not rethrown, so case 1
                        // always goes on to the launch.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The preview (SlideShowSuspendLambda kind 0) is launched whether the copy
                    // succeeded or failed.
                    Coroutines.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new SlideShowSuspendLambda(builder, null, (byte) 0), 3);
                    // The launched job is neither kept nor awaited, so case 1 returns as soon as
                    // the job has been started.
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    Transition transition = ((FilterItem) this.host).getTransition();
                    CreateForYouDetailsActivity activity = (CreateForYouDetailsActivity) this.input;
                    return ThemeUtils.loadTransitionBitmaps(transition, activity.getRenderer().width, activity.getRenderer().height);
                }
                case 3:
                    ResultKt.throwOnFailure(obj);
                    return ForYouPreviewLoader.load((CreateForYouPreviewActivity) this.host, (CreateForYouItem) this.input);
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    Transition transition = ((FilterItem) this.host).getTransition();
                    CreateForYouPreviewActivity activity = (CreateForYouPreviewActivity) this.input;
                    return ThemeUtils.loadTransitionBitmaps(transition, activity.getRenderer().width, activity.getRenderer().height);
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    DeviceMusicActivity activity = (DeviceMusicActivity) this.host;
                    ((Number) ((ArrayList) this.input).get(0)).intValue();
                    // Case 5 switches the scan dialog to its result state once a device music scan
                    // has finished.
                    ScanDialog dialog = activity.scanDialog;
                    // Without a scanDialog the analytics event and all UI changes are skipped, and
                    // only isScanning is reset.
                    if (dialog != null) {
                        Bundle bundle = new Bundle();
                        AnalyticsEvent event = new AnalyticsEvent(bundle, "MusicScan_Result_Show");
                        EventLogger.logEvent(event);
                        // scanFinished is set before the views change, and trackCount is reset to
                        // 0 after them.
                        dialog.scanFinished = true;
                        dialog.binding.lottieIntro.setVisibility(View.INVISIBLE);
                        dialog.binding.lottieLoader.setVisibility(View.VISIBLE);
                        dialog.binding.lottieLoader.playAnimation();
                        TextView titleText = dialog.binding.titleText;
                        Context context = dialog.context;
                        titleText.setText(context.getString(R.string.result));
                        dialog.binding.subtitleText.setText(context.getString(R.string.success_scan));
                        dialog.binding.priceText.setText(context.getString(R.string.enjoy_your_music));
                        dialog.binding.ctaText.setText(context.getString(R.string.ok));
                        dialog.binding.rootLayout.setBackground(context.getDrawable(R.drawable.bg_ok));
                        dialog.trackCount = 0;
                    }
                    // Reached in both branches, so isScanning is false after every run of case 5.
                    activity.isScanning = false;
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    Iterable images = (List) this.host;
                    BaseActivity activity = (EditActivity) this.input;
                    for (Image image : (Iterable<Image>) images) {
                        // Only items that report isVideo() are examined; still images pass through
                        // the loop untouched.
                        if (image.isVideo()) {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(image.getPath());
                                // 18, 19 and 9 are the MediaMetadataRetriever keys for video
                                // width, height and duration (in milliseconds). A missing width or
                                // height is logged as "?", for example "?x1080".
                                String width = retriever.extractMetadata(18);
                                if (width == null) {
                                    width = "?";
                                }
                                String height = retriever.extractMetadata(19);
                                if (height == null) {
                                    height = "?";
                                }
                                String durationText = retriever.extractMetadata(9);
                                Long parsed;
                                long durationMs;
                                // A duration that is missing or not a whole number falls back to
                                // the Image's own getDuration().
                                if (durationText != null && (parsed = StringsKt.toLongOrNull(durationText)) != null) {
                                    durationMs = parsed;
                                } else {
                                    durationMs = image.getDuration();
                                }
                                // Integer division truncates, so 65432 ms gives 65 and is logged
                                // as "65s"; a width of 1920 and a height of 1080 give a video_size
                                // of "1920x1080".
                                long seconds = durationMs / 1000L;
                                activity.getAnalytics();
                                Bundle bundle = BundleKt.bundleOf(new Pair("video_size", width + "x" + height), new Pair("video_duration", seconds + "s"));
                                EventLogger.track(new AnalyticsEvent(bundle, "VideoSelected_Detail_Param"));
                                image.getPath();
                            } catch (Exception e) {
                                // metadata could not be read; nothing is logged for this video
                            } finally {
                                // The retriever is released for every video, even when reading
                                // failed, and an error thrown by release itself is swallowed so
                                // the loop moves on to the next image.
                                try {
                                    retriever.release();
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    EffectManager manager = (EffectManager) this.host;
                    // If the edit activity is no longer active, or no adapter exists, the loaded
                    // effects are dropped and the list is not touched.
                    if (manager.activity.isActive()) {
                        EffectListAdapter adapter = manager.effectDownloader;
                        if (adapter != null) {
                            ArrayList newEffects = (ArrayList) this.input;
                            String selectedPath = manager.activity.getEditState().effectPath;
                            List items = adapter.effects;
                            // The first EffectLoadMore anywhere in the list is used. Without one,
                            // the new effects are never added.
                            int loadMoreIndex = -1;
                            int index = 0;
                            for (Object item : items) {
                                if ((Effect) item instanceof EffectLoadMore) {
                                    loadMoreIndex = index;
                                    break;
                                }
                                index++;
                            }
                            if (loadMoreIndex != -1) {
                                items.remove(loadMoreIndex);
                                adapter.notifyItemRemoved(loadMoreIndex);
                                // The size is read after the removal, so the inserted range starts
                                // where the load-more entry was. For [None, e1, e2, LoadMore] plus
                                // five new effects: remove index 3, size 3, then insert range (3,
                                // 5).
                                int size = items.size();
                                items.addAll(newEffects);
                                adapter.notifyItemRangeInserted(size, newEffects.size());
                                // Re-selection goes by path: the first item whose getPath()
                                // matches the edit state's effectPath ignoring case is selected. A
                                // null or empty effectPath leaves selection as it was.
                                if (selectedPath != null && selectedPath.length() != 0) {
                                    int selectedIndex = -1;
                                    int position = 0;
                                    for (Object item : items) {
                                        if (StringsKt.equals(((Effect) item).getPath(), selectedPath, true)) {
                                            selectedIndex = position;
                                            break;
                                        }
                                        position++;
                                    }
                                    if (selectedIndex != -1) {
                                        adapter.selectItem(selectedIndex);
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    FrameHost frameHost = (FrameHost) this.host;
                    // Case 8 mirrors case 7 for frames, with three differences: only the last item
                    // is checked for FrameLoadMore, each new frame is notified on its own, and
                    // selection is stored straight in selectedPosition.
                    if (frameHost.activity.isActive()) {
                        FrameAdapter adapter = frameHost.adapter;
                        if (adapter != null) {
                            ArrayList newFrames = (ArrayList) this.input;
                            String selectedFrame = frameHost.activity.getEditState().framePath;
                            List items = adapter.frames;
                            // With 10 frames and a load-more at index 9, index 9 is removed, and
                            // the new frames are inserted and notified at 9, 10 and so on. An
                            // empty list, or a last item of another type, leaves everything
                            // unchanged.
                            int last = items.size() - 1;
                            if (last >= 0 && items.get(last) instanceof FrameLoadMore) {
                                items.remove(last);
                                adapter.notifyItemRemoved(last);
                                for (Frame frame : (ArrayList<Frame>) newFrames) {
                                    // New frames get a selected flag only when the edit state
                                    // names a frame; otherwise they keep the flag they arrived
                                    // with.
                                    if (selectedFrame != null && selectedFrame.length() != 0) {
                                        frame.setSelected(FrameMatcher.matches(frame, selectedFrame));
                                    }
                                    items.add(frame);
                                    adapter.notifyItemInserted(items.size() - 1);
                                }
                                // The first selected item wins, including a frame that was already
                                // in the list. If none is selected, selectedPosition keeps its old
                                // value; no change notification is sent for it.
                                int selectedIndex = -1;
                                int position = 0;
                                for (Object item : items) {
                                    if (((Frame) item).isSelected()) {
                                        selectedIndex = position;
                                        break;
                                    }
                                    position++;
                                }
                                if (selectedIndex != -1) {
                                    adapter.selectedPosition = selectedIndex;
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    CoroutineScope scope = (CoroutineScope) this.host;
                    ResultKt.throwOnFailure(obj);
                    // Case 9 lists the video folder, builds a signature of it, and returns the
                    // cached list while the signature is unchanged; otherwise it rebuilds the list
                    // from the files, MediaStore rows and stored durations.
                    String dirPath = StoragePaths.videoFolder;
                    File dir = new File(dirPath);
                    File[] files;
                    if (dir.exists() && dir.isDirectory()) {
                        files = dir.listFiles();
                    } else {
                        files = null;
                    }
                    // A folder that is missing, is not a directory, or cannot be listed is handled
                    // as an empty one, so its signature is (0, 0, 0, 0).
                    if (files == null) {
                        files = new File[0];
                    }
                    Set videoExtensions = VideoScanCache.videoExtensions;
                    int length = files.length;
                    long latestModified = 0L;
                    long totalSize = 0L;
                    int count = 0;
                    int nameHash = 0;
                    for (int i = 0; i < length; i++) {
                        File file = files[i];
                        if (file.isFile()) {
                            long fileSize = file.length();
                            // Files under 1024 bytes are left out, both here and in the rebuild
                            // loop. The signature counts every larger regular file, whatever its
                            // extension.
                            if (fileSize >= 1024L) {
                                count++;
                                long lastModified = file.lastModified();
                                if (lastModified > latestModified) {
                                    latestModified = lastModified;
                                }
                                totalSize += fileSize;
                                // The int sum wraps on overflow, and addition does not depend on
                                // order, so the same set of names gives the same hash whatever
                                // order listFiles returns them in.
                                nameHash += file.getName().hashCode();
                            }
                        }
                    }
                    // Example: one 2048-byte file modified at time 100 and one 500-byte file give
                    // count 1, the first file's name hash, latest 100 and total 2048.
                    DirSignature signature = new DirSignature(count, nameHash, latestModified, totalSize);
                    DirSignature lastSignature = VideoScanCache.lastSignature;
                    ScanResult result;
                    // The cache is used only when the new signature equals the last one and the
                    // cached list is not empty, so an empty cached list always leads to a rescan.
                    // The false flag marks a cached result and the true flag below a fresh one.
                    if (lastSignature != null && lastSignature.equals(signature) && !((Collection) VideoScanCache.cachedVideos).isEmpty()) {
                        List cached = VideoScanCache.cachedVideos;
                        result = new ScanResult(cached, false);
                    } else {
                        // Throws CancellationException if the scope was cancelled, before the two
                        // MediaStore queries start; the same check runs again for each file in the
                        // loop.
                        JobKt.ensureActive(scope.getCoroutineContext());
                        Locale locale = Locale.ROOT;
                        // A new formatter is made for each scan, so no instance is shared between
                        // scans running at the same time; Locale.ROOT keeps the digits and pattern
                        // independent of the device locale.
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
                        ContentResolver contentResolver = ((Context) this.input).getContentResolver();
                        Set knownExtensions = VideoScanCache.videoExtensions;
                        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        // Both maps are looked up by absolute file path below: the first holds
                        // video rows and the second image rows.
                        HashMap videoEntries = VideoScanCache.queryMedia(contentResolver, videoUri, true);
                        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        HashMap imageEntries = VideoScanCache.queryMedia(contentResolver, imageUri, false);
                        // Sorting happens before the loop, so the returned list follows the order
                        // of this comparator; arrays of 0 or 1 entries are not sorted.
                        if (files.length > 1) {
                            ArraysKt.sortWith(files, new MultiComparator((byte) 3));
                        }
                        ArrayList unscanned = new ArrayList<>();
                        int capacity = files.length;
                        ArrayList videos = new ArrayList<>(capacity);
                        int fileCount = files.length;
                        for (int i = 0; i < fileCount; i++) {
                            File file = files[i];
                            JobKt.ensureActive(scope.getCoroutineContext());
                            if (file.isFile() && file.length() >= 1024L) {
                                String name = file.getName();
                                // A name without a dot gives an empty extension, which becomes "."
                                // and is looked up like any other. For example "Clip.MP4" becomes
                                // ".mp4".
                                String extension = StringsKt.substringAfterLast(name, '.', "");
                                Locale rootLocale = Locale.ROOT;
                                String lowerExtension = extension.toLowerCase(rootLocale);
                                String dottedExtension = ".".concat(lowerExtension);
                                MediaEntry entry;
                                boolean isVideo;
                                // Extensions found in neither set are skipped and produce no item,
                                // although those files still count toward the signature above.
                                if (VideoScanCache.videoExtensions.contains(dottedExtension)) {
                                    entry = (MediaEntry) videoEntries.get(file.getAbsolutePath());
                                    isVideo = true;
                                } else {
                                    if (!VideoScanCache.imageExtensions.contains(dottedExtension)) {
                                        continue;
                                    }
                                    entry = (MediaEntry) imageEntries.get(file.getAbsolutePath());
                                    isVideo = false;
                                }
                                // A file with no MediaStore row is still listed, using a file Uri,
                                // and its path is queued for the media scan below.
                                if (entry == null) {
                                    unscanned.add(file.getAbsolutePath());
                                }
                                Video video = new Video();
                                video.setName(file.getName());
                                video.setPath(file.getAbsolutePath());
                                // The size is stored in whole kilobytes, truncated: 1536 bytes
                                // gives 1.
                                video.setSize((int) (file.length() / 1024L));
                                long lastModified = file.lastModified();
                                video.setDate(format.format(new Date(lastModified)));
                                long duration;
                                if (isVideo) {
                                    LruCache durationCache = VideoScanCache.durationCache;
                                    // A MediaStore duration above 0 is used as it is; otherwise
                                    // the duration cache is tried, and only then the file itself
                                    // is read.
                                    if (entry == null || (duration = entry.duration) <= 0L) {
                                        // The key includes the modification time, so changing a
                                        // file makes its old cache entry miss.
                                        String cacheKey = file.getAbsolutePath() + "|" + file.lastModified();
                                        Number cachedDuration = (Long) durationCache.get(cacheKey);
                                        if (cachedDuration != null) {
                                            duration = cachedDuration.longValue();
                                        } else {
                                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                            try {
                                                retriever.setDataSource(file.getAbsolutePath());
                                                String durationText = retriever.extractMetadata(9);
                                                Long parsed;
                                                if (durationText != null && (parsed = StringsKt.toLongOrNull(durationText)) != null) {
                                                    duration = parsed;
                                                } else {
                                                    duration = 0L;
                                                }
                                            } catch (Exception e) {
                                                file.getAbsolutePath();
                                                // An unreadable file gets a duration of 0 instead of
                                                // ending the scan.
                                                duration = 0L;
                                            } finally {
                                                retriever.release();
                                            }
                                            // Every duration read from a file is cached, a 0 as
                                            // well, so an unreadable file is not read again until
                                            // its modification time changes.
                                            durationCache.put(cacheKey, duration);
                                        }
                                    }
                                } else {
                                    duration = 0L;
                                }
                                video.setDuration(duration);
                                // A MediaStore row supplies both the id and the content Uri;
                                // without one only a file Uri is set, and the id keeps whatever
                                // default Video has.
                                if (entry != null) {
                                    video.setId(entry.id);
                                    video.setUri(entry.uri);
                                } else {
                                    video.setUri(Uri.fromFile(file));
                                }
                                videos.add(video);
                            }
                        }
                        // The scan request passes no MIME types and no callback and is not
                        // awaited, so items in this result keep their file Uris until a later scan
                        // finds MediaStore rows for them.
                        if (!unscanned.isEmpty()) {
                            MediaScannerConnection.scanFile((Context) this.input,
                                    (String[]) unscanned.toArray(new String[0]), null, null);
                        }
                        Set extensionsAfterScan = VideoScanCache.videoExtensions;
                        // The signature and list are stored together and only after the whole
                        // folder has been handled, so a cancelled scan leaves the previous cache
                        // in place.
                        VideoScanCache.lastSignature = signature;
                        VideoScanCache.cachedVideos = videos;
                        result = new ScanResult(videos, true);
                    }
                    return result;
                }
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.host;
                    LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.input;
                    // Lifecycle.State orders DESTROYED below INITIALIZED, so only a destroyed
                    // lifecycle takes the cancel branch.
                    Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                    // The scope is registered on its lifecycle only when the state is at least
                    // INITIALIZED; otherwise its context is cancelled instead.
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        JobKt.cancel(scope.getCoroutineContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    ResultKt.throwOnFailure(obj);
                    PlaybackItem item = (PlaybackItem) this.host;
                    // The type comparison is exact and null-safe: a null type, or "myphoto" in
                    // lower case, goes to the portrait provider.
                    String widgetType = item.widgetType;
                    // Only types matching "MYPHOTO" or "MEMORY" get their own
                    // providers; every other type goes through the portrait provider. Only this
                    // one widget id is refreshed.
                    LwBaseAppWidgetProvider provider = Intrinsics.areEqual(widgetType, "MYPHOTO") ? new LwWidgetMyPhotoProvider()
                            : Intrinsics.areEqual(widgetType, "MEMORY") ? new LwWidgetMemoryProvider() : new LwWidgetPortraitProvider();
                    ViewModelHolder holder = (ViewModelHolder) this.input;
                    Context context = holder.context;
                    // The widget manager is fetched from a lazy holder at this point, so it is
                    // created at the first refresh if nothing created it earlier.
                    AppWidgetManager appWidgetManager = (AppWidgetManager) holder.appWidgetManager.getValue();
                    provider.onUpdate(context, appWidgetManager, new int[]{item.widgetId});
                    return Unit.INSTANCE;
                }
                case 12: {
                    ViewModelHolder holder = (ViewModelHolder) this.input;
                    ResultKt.throwOnFailure(obj);
                    WidgetData data = (WidgetData) this.host;
                    List paths = data.paths;
                    ShapeType2 size = data.size;
                    // Blank paths are dropped before anything is stored. The first
                    // remaining path, or "" when none remain, fills the single-path column, and
                    // the whole filtered list is serialized through holder.gson. An empty input
                    // still inserts a row.
                    ArrayList validPaths = new ArrayList<>();
                    // Example: paths ["", "/a.jpg", " ", "/b.jpg"] keep ["/a.jpg", "/b.jpg"], so
                    // firstPath is "/a.jpg" and the JSON holds both paths.
                    for (Object path : (Iterable) paths) {
                        if (!StringsKt.isBlank((String) path)) {
                            validPaths.add(path);
                        }
                    }
                    String first = (String) CollectionsKt.firstOrNull(validPaths);
                    String firstPath = first == null ? "" : first;
                    String pathsJson = holder.gson.toJson(validPaths);
                    // The names of kind and size are stored as text, next to the style byte and
                    // the extra string.
                    String kindName = data.kind.name();
                    byte style = data.style;
                    String sizeName = size.name();
                    String extra = data.extra;
                    WidgetEntity entity = new WidgetEntity(0L, firstPath, kindName, pathsJson, style, 0, sizeName, extra);
                    WidgetDao dao = ((LwWidgetDatabase) holder.database.getValue()).widgetDao();
                    // The row id returned by the insert is handed back through invoke as a Long.
                    long id = dao.insert(entity);
                    validPaths.size();
                    Objects.toString(size);
                    return Long.valueOf(id);
                }
                case 13:
                    // The client's state is reset to 0 before the player is released; a released
                    // MediaPlayer cannot be used again.
                    ResultKt.throwOnFailure(obj);
                    ((MessengerIpcClient) this.host).state = 0;
                    ((MediaPlayer) this.input).release();
                    return Unit.INSTANCE;
                case 14: {
                    ResultKt.throwOnFailure(obj);
                    MusicActivity activity = (MusicActivity) this.host;
                    // Retrofit returns a null body for an unsuccessful response, so the
                    // requireNonNull below then throws before any view is changed.
                    MusicOnline online = (MusicOnline) ((Response) this.input).body();
                    List<ItemMusic> items = null;
                    if (online != null) {
                        items = online.getItems();
                    }
                    Objects.requireNonNull(items);
                    LinearLayoutCompat statusLayout = ((MusicActivityBinding2) activity.getBinding()).statusLayout;
                    ViewAnimHelper.hide(statusLayout);
                    LinearLayoutCompat hintLayout = ((MusicActivityBinding2) activity.getBinding()).hintLayout;
                    ViewAnimHelper.hide(hintLayout);
                    ((MusicActivityBinding2) activity.getBinding()).onlineMusicLayout.tabLayout.removeAllTabs();
                    // Only fragments and categories are cleared. tracks is not: put replaces the
                    // list for each current tag, and entries for tags from earlier runs remain.
                    ArrayList fragments = activity.fragments;
                    // Fragments are rebuilt from scratch. Tab p, fragment p and
                    // activity.tagList.get(p) stay in step because all three follow the order of
                    // activity.tagList.
                    fragments.clear();
                    // The current backend has no tag call: the tabs are the catalogue's own tags, in order.
                    if (activity.tagList.isEmpty()) {
                        // Tags are collected in first-seen order with exact-match dedup, so "Pop"
                        // and "pop" become two tabs; since items are matched ignoring case, an
                        // item tagged either way is listed under both.
                        for (ItemMusic music : items) {
                            if (music.getTag() != null && !activity.tagList.contains(music.getTag())) {
                                activity.tagList.add(music.getTag());
                            }
                        }
                    }
                    // Categories are rebuilt in tagList order, the same order used for fragments
                    // and tabs.
                    activity.getTabAdapter().categories.clear();
                    int position = -1;
                    // position starts at -1 and is raised first, so the first tag gets 0, which
                    // matches the index of its tab because all tabs were removed above.
                    for (String tag : activity.tagList) {
                        position++;
                        ArrayList tagItems = new ArrayList<>();
                        for (ItemMusic music : items) {
                            // Items are split by comparing their tag with each tab's tag under
                            // ignoring case; an item with no tag appears in no tab.
                            if (music.getTag() != null && StringsKt.equals(music.getTag(), tag, true)) {
                                tagItems.add(music);
                            }
                        }
                        int instanceId = MusicFragment.DEFAULT_MODE;
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("BUNDLE_LIST_ITEM", tagItems);
                        Fragment fragment = new MusicFragment();
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                        // The pager shows each tag's list through its adapter.
                        activity.getTabAdapter().categories.add(tag);
                        activity.getTabAdapter().tracks.put(tag, tagItems);
                        TabLayout tabLayout = ((MusicActivityBinding2) activity.getBinding()).onlineMusicLayout.tabLayout;
                        // Only the first tab added is marked selected, because the tab count is 0
                        // only at that moment.
                        tabLayout.addTab(((MusicActivityBinding2) activity.getBinding()).onlineMusicLayout.tabLayout.newTab(), tabLayout.getTabCount() == 0);
                        TabLayout.Tab tab = ((MusicActivityBinding2) activity.getBinding()).onlineMusicLayout.tabLayout.getTabAt(position);
                        if (tab != null) {
                            tab.setCustomView(activity.getTabAdapter().createTabView(tag));
                        }
                    }
                    ((MusicActivityBinding2) activity.getBinding()).onlineMusicLayout.tabLayout.setTabGravity(0);
                    // The success event is logged before the pager receives its adapter.
                    Bundle bundle = new Bundle();
                    AnalyticsEvent event = new AnalyticsEvent(bundle, "MusicScr_OnlMusic_LoadSuccess");
                    EventLogger.logEvent(event);
                    ((MusicActivityBinding2) activity.getBinding()).onlineMusicLayout.viewPager.setAdapter(activity.getTabAdapter());
                    ((MusicActivityBinding2) activity.getBinding()).onlineMusicLayout.viewPager.setCurrentItem(0);
                    // activity.tagList must hold at least one tag; get(0) throws on an empty list.
                    TabLayout.Tab firstTab = ((MusicActivityBinding2) activity.getBinding()).onlineMusicLayout.tabLayout.getTabAt(0);
                    // The first tab's view is replaced with the selected-style view for the first
                    // tag, over the normal view set in the loop.
                    if (firstTab != null) {
                        firstTab.setCustomView(activity.getTabAdapter().createSelectedTabView(activity.tagList.get(0)));
                    }
                    ViewPager viewPager = ((MusicActivityBinding2) activity.getBinding()).onlineMusicLayout.viewPager;
                    TabLayout tabLayout = ((MusicActivityBinding2) activity.getBinding()).onlineMusicLayout.tabLayout;
                    // Page swipes now move the tab selection, and the listener added below passes
                    // tab selections on to the activity.
                    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                    String firstTag = activity.tagList.get(0);
                    TabLayout listenerTabLayout = ((MusicActivityBinding2) activity.getBinding()).onlineMusicLayout.tabLayout;
                    TabSelectedListener listener = new TabSelectedListener(activity, (byte) 0);
                    listenerTabLayout.addOnTabSelectedListener(listener);
                    // dataLoaded becomes true only when every step above has finished without
                    // throwing.
                    activity.dataLoaded = true;
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(obj);
                    EditState state = ((MusicController) this.host).activity.getEditState();
                    int durationSec = 0;
                    try {
                        // The player reports milliseconds, and integer division turns 185700 into
                        // 185 seconds.
                        durationSec = ((MusicController) this.host).activity.getResourceRepository().getDurationFromPlayer((String) this.input) / 1000;
                    } catch (Exception e) {
                    }
                    // Written in every case: a failed read stores 0 instead of leaving the
                    // previous duration.
                    state.musicDuration = durationSec;
                    return Unit.INSTANCE;
                }
                case 16: {
                    ResultKt.throwOnFailure(obj);
                    Context context = ((GalleryFragment) this.host).requireContext();
                    // Turns the scanned videos from a case 9 result into display items, using the
                    // fragment's context; requireContext throws if the fragment has no context.
                    return VideoItemMapper.buildVideoItems(context, ((ScanResult) this.input).videos);
                }
                case 17:
                    return buildPaywallItems(obj);
                case 18: {
                    ResultKt.throwOnFailure(obj);
                    PickPhotoWidgetActivity activity = (PickPhotoWidgetActivity) this.host;
                    // Cases 18 and 19 hand the picked photos to the same helper; only case 19 adds
                    // a callback built over the activity.
                    return WidgetPhotoHelper.preparePhotos(activity, activity.getMediaHelper(), (List) this.input);
                }
                case 19: {
                    ResultKt.throwOnFailure(obj);
                    PickPhotoWidgetActivity activity = (PickPhotoWidgetActivity) this.host;
                    return WidgetPhotoHelper.preparePhotosWithCallback(activity, activity.getMediaHelper(), (ArrayList) this.input, new DispatchLambda2(activity, (byte) 4));
                }
                case 20: {
                    ResultKt.throwOnFailure(obj);
                    ArrayList images = (ArrayList) this.host;
                    // The sequence is lazy: each image is mapped and then filtered one at a time,
                    // and nothing runs until toList, which returns a new list and leaves the
                    // source list unchanged.
                    Sequence source = CollectionsKt.asSequence(images);
                    PreviewActivity activity = (PreviewActivity) this.input;
                    PreviewImageMapper mapper = new PreviewImageMapper(activity, (byte) 1);
                    Sequence mapped = SequencesKt.map(source, mapper);
                    SequenceFilter filter = new SequenceFilter((byte) 3);
                    Sequence filtered = SequencesKt.filter(mapped, filter);
                    return SequencesKt.toList(filtered);
                }
                case 21: {
                    ResultKt.throwOnFailure(obj);
                    // The scope passed to create provides the dispatcher that both the launch and
                    // the blocking wait below use.
                    CoroutineContext context = ((CoroutineScope) this.host).getCoroutineContext();
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    CoroutineContext.Element element = context.get(key);
                    // The current context must hold a ContinuationInterceptor; requireNonNull
                    // fails fast otherwise.
                    Objects.requireNonNull(element);
                    ContinuationInterceptor dispatcher = (ContinuationInterceptor) element;
                    // With no parent job, this deferred is not cancelled along with the caller's
                    // scope.
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                    // UNDISPATCHED starts the relay right away on the current thread, up to its
                    // first suspension, before launch returns.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    Function2 block = (Function2) this.input;
                    RelayTask relayTask = new RelayTask(deferred, block, null, (byte) 11);
                    // Launched on GlobalScope, so the relay is not a child of the calling scope
                    // and keeps running if that scope is cancelled.
                    BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, start, relayTask);
                    while (!deferred.isCompleted()) {
                        try {
                            // lets the compiler accept the catch below; runBlocking may throw it undeclared
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // runBlocking blocks the calling thread until the deferred completes,
                            // then returns its value as the result of case 21.
                            return BuildersKt.runBlocking(dispatcher, new AwaitTask(deferred, null, (byte) 4));
                        } catch (InterruptedException e) {
                            // interrupted while waiting: try again
                        }
                    }
                    // Reached only when the deferred was already complete; getCompleted rethrows
                    // if it completed with an exception.
                    return deferred.getCompleted();
                }
                case 22: {
                    ResultKt.throwOnFailure(obj);
                    ChannelState previous = (ChannelState) this.host;
                    ChannelState current = (ChannelState) this.input;
                    // True only when the current state is neither done nor closed and is the very
                    // same object as the previous one; a different instance, even an equal one,
                    // gives false.
                    return !(current instanceof DoneState || current instanceof ClosedState || previous != current);
                }
                case 23: {
                    ResultKt.throwOnFailure(obj);
                    ThemeManager manager = (ThemeManager) this.host;
                    ThemeEditAdapter adapter = manager.adapter;
                    if (adapter != null) {
                        ArrayList newThemes = (ArrayList) this.input;
                        String themeId = manager.activity.getEditState().themeKey;
                        // A null themeKey throws here, before the list is touched.
                        Objects.requireNonNull(themeId);
                        ArrayList items = (ArrayList) adapter.items;
                        int loadMoreIndex = -1;
                        int index = 0;
                        for (Object o : items) {
                            FilterItem item = (FilterItem) o;
                            // Only a ThemeLoadMoreItem whose isLoadMore flag is set counts, and
                            // the first such item is used. Without one, nothing is added and no
                            // notification is sent.
                            if (item instanceof ThemeLoadMoreItem && ((ThemeLoadMoreItem) item).isLoadMore) {
                                loadMoreIndex = index;
                                break;
                            }
                            index++;
                        }
                        if (loadMoreIndex != -1) {
                            // New themes go to the end, where the load-more entry was. Example:
                            // [A, B, LoadMore] with [C, D] and a themeKey equal to D's id gives
                            // [A, B, C, D] with index 3 selected.
                            items.remove(loadMoreIndex);
                            items.addAll(newThemes);
                            int selected = -1;
                            int position = 0;
                            for (FilterItem item : (ArrayList<FilterItem>) items) {
                                if (Intrinsics.areEqual(item.getId(), themeId)) {
                                    selected = position;
                                    break;
                                }
                                position++;
                            }
                            // Exactly one item ends up selected: the first whose id matches
                            // themeId. If none matches, every item keeps its flag and
                            // selectedPosition is untouched.
                            if (selected >= 0) {
                                int itemIndex = 0;
                                for (Object o : items) {
                                    FilterItem item = (FilterItem) o;
                                    if (item.isSelected() && itemIndex != selected) {
                                        item.setSelected(false);
                                    }
                                    itemIndex++;
                                }
                                ((FilterItem) items.get(selected)).setSelected(true);
                                adapter.selectedPosition = selected;
                            }
                            // A full refresh is sent, not ranged updates, because both the
                            // contents and the selection flags may have changed.
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    ResultKt.throwOnFailure(obj);
                    List newTransitions = (List) this.host;
                    TransitionManager manager = (TransitionManager) this.input;
                    // A null list signals a failed load: the toast is shown, the stored time is
                    // reset, and the adapter's loading state is cleared.
                    if (newTransitions != null) {
                        TransitionAdapter adapter = manager.adapter;
                        if (adapter != null) {
                            String selectedName = manager.activity.getEditState().transitionName;
                            ArrayList items = (ArrayList) adapter.getTransitions();
                            int last = items.size() - 1;
                            // Only a TransitLoadMore in the last place is replaced. With 25 items
                            // it is index 24, so six new transitions are inserted and notified as
                            // the range (24, 6).
                            if (last >= 0 && items.get(last) instanceof TransitLoadMore) {
                                items.remove(last);
                                adapter.notifyItemRemoved(last);
                                // Each new entry's selected flag is set by comparing its name with
                                // the edit state's transitionName ignoring case, overwriting any
                                // flag it came with.
                                for (Transition transition : (List<Transition>) newTransitions) {
                                    transition.setSelected(StringsKt.equals(transition.getName(), selectedName, true));
                                }
                                items.addAll((Collection) newTransitions);
                                adapter.notifyItemRangeInserted(last, newTransitions.size());
                                int selected = -1;
                                int position = 0;
                                for (Object item : items) {
                                    if (((Transition) item).isSelected()) {
                                        selected = position;
                                        break;
                                    }
                                    position++;
                                }
                                // The first selected item wins, including one that was already in
                                // the list; with none selected the adapter's selection is left as
                                // it was.
                                if (selected != -1) {
                                    adapter.setSelectedPosition(selected);
                                }
                            }
                        }
                    } else {
                        Context context = manager.activity;
                        Toast.makeText(context, context.getString(R.string.load_failed), Toast.LENGTH_LONG).show();
                        // Writes 0 under PREFS_TIME_GET_ACCESS_TOKEN1; the value comes first in
                        // this call and the key second.
                        manager.activity.getPrefs().putLong(0L, "PREFS_TIME_GET_ACCESS_TOKEN1");
                        TransitionAdapter adapter = manager.adapter;
                        if (adapter != null) {
                            adapter.setLoading(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    ResultKt.throwOnFailure(obj);
                    File file = (File) this.host;
                    String path = file.getPath();
                    VideoAIAddPhotoActivity activity = (VideoAIAddPhotoActivity) this.input;
                    MediaFileHelper helper = activity.getMediaHelper();
                    Objects.requireNonNull(helper);
                    // A null pair, or a null width or height inside it, leads to the error dialog
                    // at the end instead of any size check.
                    Pair size = MediaFileHelper.readImageSize(path);
                    Integer width;
                    if (size != null) {
                        width = (Integer) size.getFirst();
                    } else {
                        width = null;
                    }
                    Integer height = null;
                    if (size != null) {
                        height = (Integer) size.getSecond();
                    }
                    if (width != null && height != null) {
                        AIStudioItem item;
                        // A studio item with id 10 is checked against the slide size rule; any
                        // other item, or no item at all, is checked against the photo size rule.
                        if (activity.getStudioItem() != null && (item = activity.getStudioItem()) != null && item.getId() == 10) {
                            MediaFileHelper sizeHelper = activity.getMediaHelper();
                            int widthValue = width;
                            int heightValue = height;
                            Objects.requireNonNull(sizeHelper);
                            if (MediaFileHelper.isValidSlideSize(widthValue, heightValue)) {
                                // A supported size still needs the network; without it the
                                // no-internet dialog shows instead of generation.
                                if (ConnectivityUtils.isOnline(activity.getPermissionHelper().context)) {
                                    // Generation is submitted with a one-element list holding only
                                    // this file.
                                    VideoAIAddPhotoHelpersKt.submitGeneration(activity, CollectionsKt.listOf(file));
                                } else {
                                    VideoAIAddPhotoHelpersKt.showNoInternetDialog(activity);
                                }
                            } else {
                                VideoAIAddPhotoHelpersKt.hideSamplePreviewAndCard(activity);
                                VideoAIAddPhotoHelpersKt.showInvalidRatioDialog(activity);
                            }
                        } else {
                            MediaFileHelper sizeHelper = activity.getMediaHelper();
                            int widthValue = width;
                            int heightValue = height;
                            Objects.requireNonNull(sizeHelper);
                            if (MediaFileHelper.isValidPhotoSize(widthValue, heightValue)) {
                                if (ConnectivityUtils.isOnline(activity.getPermissionHelper().context)) {
                                    VideoAIAddPhotoHelpersKt.submitGeneration(activity, CollectionsKt.listOf(file));
                                } else {
                                    VideoAIAddPhotoHelpersKt.showNoInternetDialog(activity);
                                }
                            } else {
                                VideoAIAddPhotoHelpersKt.hideSamplePreviewAndCard(activity);
                                VideoAIAddPhotoHelpersKt.showInvalidRatioDialog(activity);
                            }
                        }
                    } else {
                        // Unlike the invalid-ratio path, only the sample preview is hidden here
                        // and not the card.
                        VideoAIAddPhotoHelpersKt.hideSamplePreview(activity);
                        VideoAIAddPhotoHelpersKt.showErrorDialog(activity, "createVideoAITwoImage: image dimensions are null");
                    }
                    return Unit.INSTANCE;
                }
                case 26:
                    ResultKt.throwOnFailure(obj);
                    // Example: a comboKey of "k1" gives "fetchSampleOutput: outputUrl is null for
                    // comboKey=k1"; a null input makes concat throw.
                    VideoAIAddPhotoHelpersKt.showErrorDialog((VideoAIAddPhotoActivity) this.host,
                            "fetchSampleOutput: outputUrl is null for comboKey=".concat((String) this.input));
                    return Unit.INSTANCE;
                case 27:
                    ResultKt.throwOnFailure(obj);
                    // A null exception message appears as "exception=null", because string
                    // concatenation writes null as text.
                    VideoAIAddPhotoHelpersKt.showErrorDialog((VideoAIAddPhotoActivity) this.host,
                            "fetchSampleOutput: exception=" + ((Exception) this.input).getMessage());
                    return Unit.INSTANCE;
                default:
                    ResultKt.throwOnFailure(obj);
                    // Looks up the activity's active widget types and tests membership with
                    // contains, which uses equals.
                    return SubscribeWrapper.getActiveWidgetTypes((WidgetDetailActivity) this.host).contains((WidgetType) this.input);
            }
        } catch (Throwable t) {
            // t is rethrown as it is, without wrapping; declaring a return value lets the line
            // compile as a throw.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable passes through it and is thrown
     * unchanged; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
