/*
 * Routes click, result and database callbacks from many screens through one ClickHandler. The
 * constructor fixes a kind code and two untyped slots. invoke switches on that kind and casts
 * owner and payload to the types that case expects. It treats its own argument as a View, Boolean,
 * SQLiteConnection or plain value. Most cases forward to the owner's methods, log analytics, start
 * screens or launch coroutines, then return Unit; case 3 instead returns what insertAndReturnId
 * gives back. Owner and payload must have the types their kind expects, or the casts in invoke
 * throw ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity;
import com.jalnorex.slideshow.features.paywall.usage.UsageActivity;
import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.preview_ai_video.PreviewAIVideoActivity;
import com.jalnorex.slideshow.features.preview_image.PreviewImageActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;
import com.jalnorex.slideshow.features.theme.ThemeActivity;
import com.jalnorex.slideshow.features.theme_details.ThemeDetailsActivity;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;
import com.jalnorex.slideshow.data.model.Transition;
import com.jalnorex.slideshow.features.edit.transition.TransitionAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * Click and result callbacks; kind selects the action, owner and payload carry its data.
 */
public final class ActionHandler3 implements ClickHandler {
    /**
     * Selects the branch in invoke; 0 to 21 have their own cases and every other value falls to
     * the default branch.
     */
    public final byte kind;
    /**
     * The object the action works on, cast per kind in invoke, for example an activity, adapter,
     * DAO, binding or view holder.
     */
    public final Object owner;
    /**
     * Data bound at creation, such as a product code, list item, binding or follow-up action; also
     * cast per kind.
     */
    public final Object payload;

    public ActionHandler3(Object owner, Object payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * The string comes first and becomes the payload, and the activity becomes the owner, so the
     * order is reversed relative to the general constructor's (owner, payload).
     */
    public ActionHandler3(String s, BaseActivity activity, byte kind) {
        this.kind = kind;
        this.payload = s;
        this.owner = activity;
    }

    /**
     * obj is the callback argument: a View for clicks, a Boolean for results, a SQLiteConnection
     * for database work. Calling getClass on it, as several cases do, throws NullPointerException
     * when it is null, and unboxing a null Boolean does the same.
     */
    @Override
    public final Object invoke(Object obj) {
        Object p = payload; Object o = owner; Unit u = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                PaywallSixActivity act = (PaywallSixActivity)o;
                String code = (String)p;
                // True means the purchase already finished; false starts one for the product code
                // held in the payload.
                if ((Boolean)obj) {
                    int i = PaywallSixActivity.INIT_MARKER;
                    act.onPurchaseCompleted();
                } else {
                    act.purchaseStarted = true;
                    TextEntry item = act.selectedEntry;
                    // An enabled entry uses its subtitle as the purchase text, otherwise its
                    // title; the choice is kept in selectedText and then passed to the billing
                    // call.
                    act.selectedText = item.enabled ? item.subtitle : item.title;
                    act.getBillingHelper().purchase(code, act.selectedText, new DelegateCallback(act, (byte)15));
                }
                return u;
            }
            case 1: {
                FilterListAdapter adapter = (FilterListAdapter)o;
                PhotoFilter filter = (PhotoFilter)p;
                ((View)obj).getClass();
                adapter.onItemClick.invoke(filter);
                return u;
            }
            case 2: {
                ScopeHolder holder = (ScopeHolder)o;
                ScannedNegativeId id = (ScannedNegativeId)p;
                SQLiteConnection db = (SQLiteConnection)obj;
                db.getClass();
                holder.deleteAdapter.handle(db, id);
                return u;
            }
            case 3: {
                ScopeHolder holder = (ScopeHolder)o;
                PhotoRecord item = (PhotoRecord)p;
                SQLiteConnection db = (SQLiteConnection)obj;
                db.getClass();
                // The only case whose result is not Unit: it returns whatever insertAndReturnId
                // gives back for the record.
                return holder.insertAdapter.insertAndReturnId(db, item);
            }
            case 4: {
                PreviewAIVideoActivity act = (PreviewAIVideoActivity) o;
                ShareActivityBinding b = (ShareActivityBinding) p;
                ((View) obj).getClass();
                AppCompatImageView img2 = b.btnMore;
                img2.getClass();
                // Opens the report popup anchored to the More button for the current video path,
                // with the video-specific analytics event names.
                ReportPopup.show(act, img2, "video", act.videoPath, new ReportEvents(
                        "AISuccessScr_Video_More_Clicked", "AISuccessScr_Video_Report_Clicked", "AISuccessScr_Video_Report_Sent"));
                return u;
            }
            case 5: {
                BaseActivity act = (PreviewActivity)o;
                CreateForYouItem item = (CreateForYouItem)p;
                ((View)obj).getClass();
                act.getAnalytics(); Analytics.logEvent("PreviewScr_ThumbC4U_Clicked");
                int mode = CreateForYouPreviewActivity.INIT_MARKER;
                WidgetLauncher.start(act, item);
                return u;
            }
            case 6: {
                PreviewImageActivity act = (PreviewImageActivity)o;
                PreviewImageBinding b = (PreviewImageBinding)p;
                ((View)obj).getClass();
                AppCompatImageView img = b.btnMore; img.getClass();
                ArrayList paths = act.imagePaths;
                // Unlike the video case, the path comes from imagePaths at currentIndex through
                // ListUtils2.getOrNull, and the image event names are used.
                ReportPopup.show(act, img, "image", (String) ListUtils2.getOrNull(act.currentIndex, paths),
                        new ReportEvents("AISuccessScr_More_Clicked", "AISuccessScr_Report_Clicked", "AISuccessScr_Report_Sent"));
                return u;
            }
            case 7: {
                RenderActivity act = (RenderActivity)o;
                RenderArgumentProvider action = (RenderArgumentProvider)p;
                boolean b = (Boolean)obj;
                AppCompatTextView tv = ((RenderActivityBinding)act.getBinding()).progressBinding.titleText; tv.getClass();
                ViewAnimHelper.hide(tv);
                AppCompatTextView tv3 = ((RenderActivityBinding)act.getBinding()).progressBinding.messageText; tv3.getClass();
                ViewAnimHelper.hide(tv3);
                // Both branches hide the progress texts and then run the action; a true result
                // also sets userConfirmed first, so the action already sees the flag.
                if (!b) action.invoke();
                else { act.userConfirmed = true; action.invoke(); }
                return u;
            }
            case 8: {
                ReportDialogFragment dlg = (ReportDialogFragment)o;
                ReportReason reason = (ReportReason)p;
                ((View)obj).getClass();
                // The reason is stored before branching so both paths read it: OTHER moves the
                // dialog to step 1, while any other reason only refreshes the selection.
                dlg.reason = reason;
                if (reason == ReportReason.OTHER) dlg.setStep(1);
                else dlg.updateSelection();
                return u;
            }
            case 9: {
                SingleEvent controller = (SingleEvent)o;
                EventObserver callback = (EventObserver)p;
                // compareAndSet flips pending from true to false atomically, so one value is
                // delivered per pending flag; a second or concurrent call finds it false and drops
                // the value.
                if (controller.pending.compareAndSet(true, false)) callback.onChanged(obj);
                return u;
            }
            case 10: {
                PhotoAdapter adapter = (PhotoAdapter)o;
                Image image = (Image)p;
                ((View)obj).getClass();
                EditActivity act = (EditActivity)adapter.host;
                act.getAnalytics(); Analytics.logEvent("PhotoScr_XPhoto_Clicked");
                String path = image.getPath();
                // Photos without a path are ignored.
                if (path != null) {
                    // Fewer than three distinct images blocks the action with a toast: with 2
                    // images the toast shows, with 3 the confirmation dialog opens.
                    if (PhotoSelector.distinctImages(act).size() <= 2) {
                        Toast.makeText(act, R.string.select_more_one_pic, Toast.LENGTH_SHORT).show();
                    } else {
                        // Any open dialog is dismissed first, so activeDialog tracks only the new
                        // one.
                        Dialog dlg = act.activeDialog; if (dlg != null) dlg.dismiss();
                        SlideHolder msg = new SlideHolder(act, new SwitchAction(act, path, (byte)7), (byte)0);
                        msg.show(); act.activeDialog = msg;
                    }
                }
                return u;
            }
            case 11: {
                FolderAdapter adapter = (FolderAdapter)o;
                FolderItem item = (FolderItem)p;
                ((View)obj).getClass();
                adapter.onSelect.invoke(item);
                return u;
            }
            case 12: {
                TemplateTextAdapter adapter = (TemplateTextAdapter)o;
                String text = (String)p;
                ((View)obj).getClass();
                ((TemplateTextAction)adapter.source).invoke(text);
                return u;
            }
            case 13: {
                FilterDao dao = (FilterDao)o;
                List list = (List)p;
                SQLiteConnection db = (SQLiteConnection)obj;
                db.getClass();
                EntityInsertAdapter ins = dao.insertAdapter;
                Iterable iterable = (Iterable)list;
                // INSERT OR REPLACE overwrites a row with a conflicting key; nullif turns an id of
                // 0 into NULL before it is stored.
                SQLiteStatement stmt = db.prepare("INSERT OR REPLACE INTO `ThemeDb` (`id`,`name`,`usageCount`,`isNew`,`firstUse`,`lastUse`,`trendingScore`,`isRecentUse`,`isFavoriteCategory`,`usageShare`,`usageView`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)");
                try {
                    // One prepared statement serves every entity: bind, step, then reset readies
                    // it for the next row. Null entries are skipped.
                    for (Object entity : iterable) {
                        if (entity != null) {
                            ins.bind(stmt, entity);
                            stmt.step();
                            stmt.reset();
                        }
                    }
                } catch (Throwable e) {
                    // On failure the statement is closed with the error attached and the throwable
                    // propagates; on success it is closed once after the loop.
                    try {
                        throw e;
                    } finally {
                        AutoCloseUtils.closeFinally(stmt, e);
                    }
                }
                AutoCloseUtils.closeFinally(stmt, null);
                return u;
            }
            case 14: {
                ThemeDetailsBinding binding = (ThemeDetailsBinding)o;
                ThemeDetailsActivity act = (ThemeDetailsActivity)p;
                ((View)obj).getClass();
                // The binding is unregistered from the default EventBus before the activity
                // finishes, so it gets no more events.
                org.greenrobot.eventbus.EventBus.getDefault().unregister(binding);
                act.finish();
                return u;
            }
            case 15: {
                ThemeDetailsActivity act = (ThemeDetailsActivity)o;
                DetailsAction lambda = (DetailsAction)p;
                ((Boolean)obj).getClass();
                AppCompatTextView tv = ((ThemeDetailsBinding)act.getBinding()).progressBinding.titleText; tv.getClass();
                ViewAnimHelper.hide(tv);
                ConstraintLayout group = ((ThemeDetailsBinding)act.getBinding()).progressBinding.container; group.getClass();
                ViewAnimHelper.hide(group);
                // Progress title and container are hidden before the follow-up runs, whatever the
                // Boolean says; the value is only null-checked.
                lambda.invoke();
                return u;
            }
            case 16: {
                ThemeListAdapter themeAdapter = (ThemeListAdapter)o;
                EditorPanelBinding bind = (EditorPanelBinding)p;
                ((View)obj).getClass();
                    // Load-more is ignored while the adapter is loading or an earlier preview job
                    // is still active, so repeated taps start at most one job at a time.
                    if (!themeAdapter.isLoading) {
                        Analytics.INSTANCE.getClass(); Analytics.logEvent("Theme_Loadmore_Clicked");
                        Context ctx = bind.iconFifth.getContext(); ctx.getClass();
                        ThemeManager mgr = ((EditActivity)ctx).getThemeManager();
                        EditActivity act = mgr.activity;
                        Job job = mgr.previewJob;
                        if (job == null || !job.isActive()) {
                            // Offline taps show the no-internet dialog instead of starting a job.
                            if (ConnectivityUtils.isConnected(act)) {
                                ThemeManager mgr2 = act.getThemeManager();
                                ThemeEditAdapter adapter = mgr2.adapter;
                                if (adapter != null) adapter.updateSelectedState(true);
                                // The job runs in the activity's lifecycle scope and is stored in
                                // previewJob, which the active check above reads on the next tap.
                                mgr2.previewJob = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mgr2.activity), Defaults3.DEFAULT_CONFIG, new LoadCoroutine(mgr2, null, (byte) 10), 2);
                            } else {
                                act.showNoInternetDialog();
                            }
                        }
                    }
                    return u;
            }
            case 17: {
                ThemeItemBinding itemBinding = (ThemeItemBinding)o;
                ThemeAnimation theme = (ThemeAnimation)p;
                ((View)obj).getClass();
                Context c = itemBinding.container.getContext(); c.getClass();
                ThemeActivity act = (ThemeActivity)c;
                theme.getClass(); act.getAnalytics();
                String category = theme.category;
                String themeName = theme.name;
                // The theme name is sent both in the analytics bundle and as an extra for the
                // details screen, together with the thumbnail and audio file name.
                Bundle bundle = BundleUtils.bundleOf("Category_Clicked", category, "Theme_Clicked", themeName);
                Analytics.log(new AnalyticsEvent2(bundle, "ThemeScr_Theme_Clicked"));
                Intent intent = new Intent(act, ThemeDetailsActivity.class);
                intent.putExtra("EXTRA_NAME_THEME", themeName);
                    intent.putExtra("EXTRA_NAME_THUMB", theme.thumbnail);
                intent.putExtra("EXTRA_NAME_AUDIO", theme.audioFileName);
                act.startActivity(intent);
                // The listener is registered only after the details screen has been started.
                // A second theme opened registers nothing more: the bus takes a listener once.
                if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(act.eventListener)) {
                    org.greenrobot.eventbus.EventBus.getDefault().register(act.eventListener);
                }
                return u;
            }
            case 18: {
                TransitionViewHolder vh = (TransitionViewHolder)o;
                TransitionManager mgr = (TransitionManager)p;
                ((View)obj).getClass();
                // -1 is RecyclerView.NO_POSITION: the holder no longer maps to an item, so the
                // click is dropped.
                if (vh.getAbsoluteAdapterPosition() != -1) {
                    BaseActivity act = mgr.activity;
                    Job job = mgr.previewJob;
                    // Same gating as the load-more case: skipped while a previous job is active,
                    // otherwise either the no-internet dialog or a new job tracked in previewJob.
                    if (job == null || !job.isActive()) {
                        if (ConnectivityUtils.isConnected(act)) {
                            TransitionAdapter ad = mgr.adapter;
                            if (ad != null) ad.setLoading(true);
                            mgr.previewJob = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(act), Defaults3.DEFAULT_CONFIG, new LoadCoroutine(mgr, null, (byte) 11), 2);
                        } else {
                            mgr.activity.showNoInternetDialog();
                        }
                    }
                }
                return u;
            }
            case 19: {
                TransitionViewHolder vh = (TransitionViewHolder)o;
                TransitionAdapter adapter = (TransitionAdapter)p;
                ((View)obj).getClass();
                int pos = vh.getAbsoluteAdapterPosition();
                // Clicks on an unbound holder, or on the item already selected, do nothing.
                if (pos == -1) return u;
                int totalPos = adapter.getSelectedPosition();
                TransitionManager mgr = ((EditActivity) adapter.getCallback()).getTransitionViewModel();
                if (pos == totalPos) return u;
                // The flag passed to scrollToAdjacent depends on which side of the clicked item
                // the current selection lies. With 5 selected and 3 clicked it passes false; with
                // 1 selected and 3 clicked it passes true.
                if (totalPos > pos) {
                    RecyclerView loadingBinding = ((EditVideoBinding)mgr.activity.getBinding()).layoutMenuEdit.rcvTransition;
                    loadingBinding.getClass();
                    FutureUtils.scrollToAdjacent(loadingBinding, pos, false, 1);
                } else {
                    RecyclerView loadingBinding = ((EditVideoBinding)mgr.activity.getBinding()).layoutMenuEdit.rcvTransition;
                    loadingBinding.getClass();
                    FutureUtils.scrollToAdjacent(loadingBinding, pos, true, 1);
                }
                Transition item = (Transition)((ArrayList)adapter.getTransitions()).get(pos);
                // Items that are not IMAGE_TRANSIT are selected at once. IMAGE_TRANSIT items are
                // selected only when their folder already exists; otherwise their zip is
                // downloaded first.
                if (!Equality.areEqual(item.getType(), "IMAGE_TRANSIT")) {
                    item.getType();
                    vh.select(pos);
                } else if (TransitionSorter.folderFor(item).exists()) {
                    vh.select(pos);
                } else {
                    mgr.getClass();
                    EditActivity act = mgr.activity;
                    if (!ConnectivityUtils.isConnected(act)) act.showNoInternetDialog();
                    else {
                        // A download dialog over the frame preview receives progress;
                        // requireNonNull throws if the binding has no preview view.
                        DownloadDialog dlg = new DownloadDialog(act, Objects.requireNonNull(((EditVideoBinding)act.getBinding()).imgFramePreview),
                                item.getLinkPreview());
                        dlg.show();
                        HttpClientBuilder builder = new HttpClientBuilder();
                        // Connect, read and write timeouts are all 9; AppSettings is initialized
                        // with this client before the download request is built.
                        builder.connectTimeout(9L); builder.readTimeout(9L); builder.writeTimeout(9L);
                        AppSettings.initialize(act, new HttpClientConfig(builder));

                        String fileName = ExceptionFactory.concat(item.getName(), ".zip");
                        File file = TransitionSorter.folderFor(item);
                        // The zip is named after the item: folder /x and name Fade give Fade.zip
                        // and the path /x/Fade.zip, which is handed to the completion callback.
                        String extractPath = BundleUtils.join(file.getAbsolutePath(), "/", fileName);

                        act.getAdManager().getClass();
                        // The target folder is prepared for reading and writing before the request
                        // is built.
                        MediaFileUtils.ensureReadWrite(file);

                        DownloadRequestBuilder req = AppSettings.download(item.getLinkDownload(), file.getAbsolutePath(), fileName);
                        req.priority = 3;
                        req.progressInterval = 50;
                        DownloadRequest nr = req.build();
                        // Progress goes to MultiCallback with the dialog; completion goes to
                        // DownloadCallback with the zip path, folder, dialog, clicked position and
                        // item.
                        nr.progressListener = new MultiCallback(mgr, dlg, (byte) 29);
                        nr.start(new DownloadCallback(mgr, extractPath, file, dlg, pos, item, (byte)5));
                    }
                }
                return u;
            }
            case 20: {
                String s = (String)p;
                Activity act = (UsageActivity)o;
                boolean granted = (Boolean)obj;
                int i = UsageActivity.INIT_MARKER;
                // Only a granted result continues, and it does so on the UI thread; a denial does
                // nothing. Kind 21 does the same for UsageTwoActivity with its own runnable kind.
                if (granted) {
                    act.runOnUiThread(new SwitchRunnable(act, s, (byte)24));
                }
                return u;
            }
            case 21: {
                String s = (String)p;
                Activity act = (UsageTwoActivity)o;
                boolean granted = (Boolean)obj;
                int i = UsageTwoActivity.INIT_MARKER;
                if (granted) {
                    act.runOnUiThread(new SwitchRunnable(act, s, (byte)27));
                }
                return u;
            }
            // Covers kind 22 and any other unlisted value: hides the loading text, then runs the
            // follow-up action.
            default: {
                ViewOneVideoFullActivity act = (ViewOneVideoFullActivity)o;
                VideoActionLambda action = (VideoActionLambda)p;
                ((Boolean)obj).getClass();
                ((ViewOneVideoFullBinding)act.getBinding()).loadingAdsBinding.txtLoading.setVisibility(View.GONE);
                action.invoke();
                return u;
            }
        }
    }
}
