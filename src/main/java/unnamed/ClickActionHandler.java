/*
 * Callback whose invoke does one of three jobs chosen by mode, with payload, holder and extra cast
 * to types that depend on that mode. Mode 0 handles a filter tap in the edit screen: it logs the
 * tap, updates the project's filter, refreshes the filter list, sets or clears the renderer's
 * color filter and redraws a paused preview. Mode 1 handles a theme tap: it downloads a theme zip
 * with a progress dialog, or starts a coroutine task when flag is set. Any other mode receives a
 * purchase list and sends one quota status request per purchase, plus one for a saved coupon, with
 * shared counters handed to every callback.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Filter;
import com.jalnorex.slideshow.features.about_us.coupon.SavedCoupon;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaApiService;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ClickActionHandler implements ActionCallback {
    /**
     * Selects the branch in invoke. payload, holder and extra must match the types that branch
     * casts them to, or invoke throws ClassCastException.
     */
    public final byte mode;
    public final Object payload;
    public final Object holder;
    /**
     * Meaning depends on mode: in mode 0 true clears the filter, in mode 1 true takes the
     * coroutine path, and in other modes it is forwarded to the quota callbacks and UI refresh.
     */
    public final boolean flag;
    public final Object extra;

    public ClickActionHandler(byte mode, Object payload, Object holder, Object extra, boolean flag) {
        this.mode = mode;
        this.payload = payload;
        this.holder = holder;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Shortcut for filter taps. It fixes mode at 0 and keeps the same field roles as the general
     * constructor.
     */
    public ClickActionHandler(Filter filter, boolean flag, FilterHolder holder, RecyclerView.ViewHolder extra) {
        this.mode = 0;
        this.payload = filter;
        this.flag = flag;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        byte modeCaptured = mode;
        boolean flagCaptured = flag;
        Object holderCaptured = holder;
        Object payloadCaptured = payload;
        Object extraCaptured = extra;
        // Every branch returns this Unit value.
        Unit result = Unit.INSTANCE;

        switch (modeCaptured) {
            case 0: {
                Filter filter = (Filter) payloadCaptured;
                FilterHolder view = (FilterHolder) holderCaptured;
                RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) extraCaptured;
                ((View) obj).getClass();
                // Logged only when the tapped filter was not already selected, so repeated taps on
                // the current filter add no analytics events.
                if (!filter.isSelected()) {
                    Analytics analytics = Analytics.instance;
                    Bundle bundle = BundleUtils.createBundle("FilterName", filter.getName());
                    AnalyticsEvent2 event = new AnalyticsEvent2(bundle, "FilterScr_FilterClick_String");
                    analytics.getClass();
                    Analytics.logEvent(event);
                }
                // In the flag branch, the project keeps only the filter name and its filter object
                // is cleared. The renderer paint loses its color matrix.
                if (flagCaptured) {
                    // The holder root's context must be an EditActivity; any other context throws
                    // ClassCastException.
                    Context context = view.root.getContext();
                    context.getClass();
                    FilterManager manager = ((EditActivity) context).getFilterManager();
                    manager.getClass();
                    EditActivity activity = manager.activity;
                    ProCheckHelper helper = activity.getProCheckHelper();
                    // The pro check runs only when a helper exists. Here it runs before the
                    // project is changed, and its FilterCallbackImpl gets mode 1; the other branch
                    // passes mode 0.
                    if (helper != null) {
                        helper.checkProStatus(filter, activity.getBillingManager(), new FilterCallbackImpl(manager, (byte) 1));
                    }
                    activity.getProject().filterName = filter.getName();
                    activity.getProject().selectedFilter = null;
                    FilterAdapter adapter = manager.adapter;
                    // With no adapter bound, nothing more happens in this branch: no list refresh,
                    // no color filter reset and no redraw.
                    if (adapter != null) {
                        manager.clearSelectedFilter(adapter);
                        SlideshowRenderer drawer = activity.getRenderer();
                        if (drawer != null) {
                            // Clearing the pages' color filter drops any matrix set by the
                            // other branch.
                            drawer.paint.setColorFilter(null);
                        }
                        // Only the row at position 0 is rebound here, while the other branch
                        // rebinds the tapped position.
                        filter.setSelected(true);
                        adapter.notifyItemChanged(0);
                        // A redraw is requested only while the preview is not playing.
                        if (!activity.getPreviewPlayer().playing) {
                            activity.getPreviewPlayer().redraw();
                        }
                    }
                } else {
                    Context context = view.root.getContext();
                    context.getClass();
                    FilterManager manager = ((EditActivity) context).getFilterManager();
                    // Read from the ViewHolder at tap time. For an unbound holder it is
                    // RecyclerView.NO_POSITION (-1). Then clearedIndex >= -1 holds and position >
                    // 0 fails, so the list scrolls to 0, and notifyItemChanged(-1) is called
                    // below.
                    int position = holder2.getAbsoluteAdapterPosition();
                    manager.getClass();
                    EditActivity activity = manager.activity;
                    // Both the filter object and its name are stored, and the pro check runs after
                    // this update.
                    activity.getProject().selectedFilter = filter;
                    activity.getProject().filterName = filter.getName();
                    ProCheckHelper helper = activity.getProCheckHelper();
                    if (helper != null) {
                        helper.checkProStatus(filter, activity.getBillingManager(), new FilterCallbackImpl(manager, (byte) 0));
                    }
                    FilterAdapter adapter = manager.adapter;
                    if (adapter != null) {
                        // The cast requires adapter.items to be an ArrayList.
                        ArrayList items = (ArrayList) adapter.items;
                        // The returned index is compared with the tapped position to pick the
                        // index the filter list scrolls to. With 10 items: cleared 5 and tapped 3
                        // gives 2; cleared 2 and tapped 3 gives 4; tapped 9 (last) gives 9; tapped
                        // 0 gives 0.
                        int clearedIndex = manager.clearSelectedFilter(adapter);
                        // Any exception while scrolling is swallowed, so the selection, row
                        // refresh and color filter below still run.
                        try {
                            if (clearedIndex >= position) {
                                if (position > 0 && items.size() >= position) {
                                    ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvFilter.smoothScrollToPosition(position - 1);
                                } else {
                                    ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvFilter.smoothScrollToPosition(0);
                                }
                            } else if (position == items.size() - 1) {
                                ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvFilter.smoothScrollToPosition(position);
                            } else if (position == 0) {
                                ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvFilter.smoothScrollToPosition(0);
                            } else {
                                int nextIndex = position + 1;
                                // When position + 1 is not a valid index, the list does not
                                // scroll.
                                if (items.size() > nextIndex) {
                                    ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvFilter.smoothScrollToPosition(nextIndex);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // The tapped filter is marked selected after clearSelectedFilter has run,
                        // and then only its row is rebound.
                        filter.setSelected(true);
                        adapter.notifyItemChanged(position);
                        SlideshowRenderer drawer = activity.getRenderer();
                        if (drawer != null) {
                            // getClass throws if the filter has no ColorMatrix. A new
                            // ColorMatrixColorFilter wrapping the matrix is built on every tap.
                            ColorMatrix matrix = filter.getColorMatrix();
                            matrix.getClass();
                            drawer.paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                        }
                        if (!activity.getPreviewPlayer().playing) {
                            activity.getPreviewPlayer().redraw();
                        }
                    }
                }
                return result;
            }
            // In mode 1, the item is marked selected and the click is logged before the same-theme
            // check. Tapping the current theme is therefore still counted but changes nothing.
            case 1: {
                // payload, holder and extra must be a FilterItem, an EditorPanelBinding and a
                // ViewHolder.
                FilterItem filterItem = (FilterItem) payloadCaptured;
                EditorPanelBinding panelBinding = (EditorPanelBinding) holderCaptured;
                RecyclerView.ViewHolder itemHolder = (RecyclerView.ViewHolder) extraCaptured;
                ((View) obj).getClass();
                filterItem.setSelected(true);
                Analytics.instance.getClass();
                Analytics.logEventName("Theme_OnlineTheme_Clicked");
                Context context = panelBinding.getRoot().getContext();
                context.getClass();
                // When the project's themeKey equals the tapped item's name, the method returns
                // before any download or coroutine starts.
                String currentThemeName = ((EditActivity) context).getProject().themeKey;
                if (StringUtils2.areEqual(currentThemeName, filterItem.getName())) {
                    return result;
                }
                View view2 = panelBinding.getRoot();
                // Without flag the theme is downloaded directly. With flag the work is handed to a
                // coroutine task instead.
                if (!flagCaptured) {
                    Context context2 = view2.getContext();
                    context2.getClass();
                    ThemeManager themeAdapter = ((EditActivity) context2).getThemeManager();
                    // This path casts the item to DownloadableThemeItem, so any other FilterItem
                    // type throws ClassCastException.
                    DownloadableThemeItem theme = (DownloadableThemeItem) filterItem;
                    int position = itemHolder.getAbsoluteAdapterPosition();
                    themeAdapter.getClass();
                    BaseActivity activity = themeAdapter.activity;
                    // When there is no network, only a short no_internet toast is shown and
                    // nothing is downloaded.
                    boolean hasInternet = ConnectivityUtils.isNetworkAvailable(activity.getPurchaseHelper().context);
                    if (hasInternet) {
                        String imageUrl = theme.getThumbnailPad();
                        AppCompatImageView imageView = ((EditVideoBinding) activity.getBinding()).imgFramePreview;
                        imageView.getClass();
                        // The dialog gets the preview image view and the theme's pad thumbnail
                        // URL. The same dialog is shared with the progress listener and
                        // DownloadParams.
                        DownloadDialog progressDialog = new DownloadDialog(activity, imageView, imageUrl);
                        progressDialog.show();
                        HttpClientBuilder downloadOptions = new HttpClientBuilder();
                        // Connect, read and write get the same timeout value, in
                        // HttpClientBuilder's unit. AppSettings.initialize applies this config
                        // again on every tap before the download is built.
                        downloadOptions.connectTimeout(9L);
                        downloadOptions.readTimeout(9L);
                        downloadOptions.writeTimeout(9L);
                        AppSettings.initialize(activity, new HttpClientConfig(downloadOptions));
                        // The zip is named after the theme id, so id abc gives abc.zip, and
                        // savePath joins the theme folder path, "/" and that name.
                        String fileName = theme.getId().concat(".zip");
                        File outputDir = new File(activity.getAdManager().getThemeFolderPath());
                        String outputPath = outputDir.getAbsolutePath();
                        String savePath = BundleUtils.joinPath(outputPath, "/", fileName);
                        activity.getAdManager().getClass();
                        // The folder is prepared for read and write before the download request
                        // targets it.
                        MediaFileUtils.ensureReadWrite(outputDir);
                        DownloadRequestBuilder request = AppSettings.download(theme.getFileLink(), outputDir.getAbsolutePath(), fileName);
                        request.priority = 3;
                        request.progressInterval = 50;
                        DownloadRequest networkRequest = request.build();
                        networkRequest.progressListener = new MultiCallback(activity, progressDialog, (byte) 27);
                        // DownloadParams bundles the activity, theme manager, theme, target paths,
                        // dialog and tapped position, and it is passed to start with the request.
                        DownloadParams params = new DownloadParams();
                        params.activity = activity;
                        params.themeManager = themeAdapter;
                        params.theme = theme;
                        params.savePath = savePath;
                        params.dialog = progressDialog;
                        params.position = position;
                        params.outputDir = outputDir;
                        networkRequest.start(params);
                    } else {
                        Toast.makeText(activity, R.string.no_internet, 0).show();
                    }
                } else {
                    Context context2 = view2.getContext();
                    context2.getClass();
                    // The binding, item and holder go to a SuspendLambdaTask launched in the
                    // EditActivity's lifecycleScope, so the task is cancelled when that activity
                    // is destroyed.
                    Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((EditActivity) context2), Defaults3.DEFAULT_CONFIG, new SuspendLambdaTask(panelBinding, filterItem, itemHolder, null, (byte) 12), 2);
                }
                return result;
            }
            default: {
                // obj is the purchase list. savedCoupon may be null; when it is present it adds
                // one more request to the pending total.
                SavedCoupon savedCoupon = (SavedCoupon) payloadCaptured;
                VideoAIAddPhotoActivity activity = (VideoAIAddPhotoActivity) holderCaptured;
                QuotaData quotaData = (QuotaData) extraCaptured;
                List purchases = (List) obj;
                purchases.getClass();
                RetrofitUtil retrofitUtil = RetrofitUtil.INSTANCE;
                Object apiService = retrofitUtil.getInstance().create(QuotaApiService.class);
                QuotaApiService service = (QuotaApiService) apiService;
                // Example: 2 purchases plus a coupon give total 3, so pendingCount starts at 3 and
                // three requests are sent.
                int couponCount = savedCoupon == null ? 0 : 1;
                int total = purchases.size() + couponCount;
                // These counters, flags, holders and the list are created once per call and passed
                // to every callback, so all responses share the same objects.
                Counter pendingCount = new Counter();
                pendingCount.value = total;
                Counter usedCount = new Counter();
                Counter limitCount = new Counter();
                Counter remainingCount = new Counter();
                Counter totalAfterIndex = new Counter();
                Flag totalObj = new Flag();
                Flag hasFailure = new Flag();
                Counter num = new Counter();
                Counter totalIntConstant = new Counter();
                Counter totalProVip = new Counter();
                Counter proCount = new Counter();
                Flag isExpired = new Flag();
                SettingsHolder created = new SettingsHolder();
                created.value = "";
                SettingsHolder virtualSource = new SettingsHolder();
                virtualSource.value = "";
                ArrayList viewBounds = new ArrayList<>();
                // With no purchases and no coupon, no request is sent, and the quota UI is
                // refreshed at once on the UI thread with the fresh zero counters.
                if (total == 0) {
                    activity.runOnUiThread(() -> VideoAiQuotaUtils.refreshQuotaUi(flagCaptured, activity, quotaData, purchases, num, savedCoupon, totalIntConstant, usedCount, limitCount, totalProVip, proCount, viewBounds, created, isExpired, virtualSource, totalObj, remainingCount, hasFailure, totalAfterIndex));
                } else {
                    if (savedCoupon != null) {
                        PrefsStore billingManager = activity.getPrefsStore();
                        String packageName2 = activity.getPackageName();
                        packageName2.getClass();
                        QuotaCallback callback = new QuotaCallback(pendingCount, totalIntConstant, isExpired, totalProVip, proCount, totalObj, hasFailure, activity, flagCaptured, quotaData, purchases, num, savedCoupon, usedCount, limitCount, viewBounds, created, virtualSource, remainingCount, totalAfterIndex);
                        billingManager.getClass();
                        String purchaseToken = savedCoupon.getPurchaseToken();
                        String productId = savedCoupon.getProductId();
                        String couponPackage = savedCoupon.getPackageName();
                        // A blank coupon package name falls back to the app's own package name.
                        String requestPackage = !StringUtils.isBlank(couponPackage) ? couponPackage : packageName2;
                        LazyProvider2 errorHandler = new LazyProvider2(billingManager, (byte) 15);
                        // getClass throws on a null token or product id before any coupon request
                        // is sent.
                        purchaseToken.getClass();
                        productId.getClass();
                        QuotaApiService service2 = (QuotaApiService) retrofitUtil.getInstance().create(QuotaApiService.class);
                        QuotaStatusRequest body = new QuotaStatusRequest(purchaseToken, productId, requestPackage);
                        service2.checkQuotaStatus(body).enqueue(new TypedHolder(errorHandler, callback, productId));
                    }
                    // Each purchase sends its own request, using its first product id, or "" when
                    // it lists none, and always the app's package name. Calls are enqueued
                    // asynchronously, so responses can arrive in any order.
                    for (Purchase p : (List<Purchase>) purchases) {
                        String orderId = p.getPurchaseToken();
                        orderId.getClass();
                        List productsList = p.getProducts();
                        String productId2 = (String) ListUtils2.firstOrNull(productsList);
                        if (productId2 == null) {
                            productId2 = "";
                        }
                        String packageName = activity.getPackageName();
                        packageName.getClass();
                        QuotaStatusRequest body2 = new QuotaStatusRequest(orderId, productId2, packageName);
                        PurchaseQuotaCallback quotaCallback = new PurchaseQuotaCallback(p, pendingCount, num, viewBounds, created, virtualSource, usedCount, limitCount, remainingCount, totalAfterIndex, totalObj, hasFailure, activity, flagCaptured, quotaData, purchases, savedCoupon, totalIntConstant, totalProVip, proCount, isExpired);
                        service.checkQuotaStatus(body2).enqueue(quotaCallback);
                    }
                }
                // Returns right after enqueuing; the results arrive later through the callbacks.
                return result;
            }
        }
    }
}
