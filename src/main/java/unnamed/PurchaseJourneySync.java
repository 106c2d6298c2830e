/*
 * Sends a purchase's token and product id to a remote analytics endpoint, and turns journey data
 * into stored preferences and analytics. syncPurchase gates each request on remote config stored
 * in preferences, the last synced token and time, and a static in-progress flag, then enqueues it
 * with PreferenceTokenLoader as the callback. syncJourney takes a PurchaseAnalyticsData and
 * derives a lifetime value, renewal and order counts, and a returning-subscriber flag. It saves
 * these together with the token and sync time that syncPurchase reads on its next call, then
 * reports them to Firebase Analytics.
 */
package unnamed;

import com.google.gson.Gson;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalnorex.slideshow.remote_config.JsonRemoteConfig;
import com.jalnorex.slideshow.remote_config.PurchaseAnalyticsConfig;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import com.jalnorex.slideshow.retrofit.api.purchase_analytics.PurchaseAnalyticsApiService;
import com.jalnorex.slideshow.retrofit.api.purchase_analytics.PurchaseAnalyticsData;
import com.jalnorex.slideshow.retrofit.api.purchase_analytics.PurchaseAnalyticsRequest;
import com.jalnorex.slideshow.retrofit.api.purchase_analytics.PurchaseTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles syncing purchase data to the backend for analytics and LTV tracking.
 *
 * A sync only starts for a new token or once the configured interval has passed,
 * and never while another one is in progress.
 */
public abstract class PurchaseJourneySync {
  /** Synchronization guard to prevent concurrent sync requests. */
  public static final AtomicBoolean syncInProgress = new AtomicBoolean(false);

  /** Serializes journey data to JSON. */
  public static final Gson gson = new Gson();

  /**
   * Persists journey data, updates user properties, and fires optional analytics events.
   *
   */
  public static void syncJourney(
          @NonNull PrefsStore prefs,
          @NonNull String token,
          @NonNull String productId,
          @NonNull PurchaseAnalyticsData data
  ) {
    List<PurchaseTransaction> transactions = data.getTransactions();
    Double rawTotalUsd = data.getAmountUsd();

    ArrayList transactionList = ListUtils2.toArrayList((Iterable) (transactions == null ? EmptyValues.EMPTY_LIST : transactions));
    ArrayList transactionIds = new ArrayList();

    Iterator iterator = transactionList.iterator();

    // Root order id: the trimmed order id up to "..".
    while (iterator.hasNext()) {
      PurchaseTransaction transaction = (PurchaseTransaction) iterator.next();
      String orderId = transaction.getOrderId();
      String rootId;
      if (orderId != null) {
        String trimmed = StringUtils.trim(orderId).toString();
        if (trimmed != null) {
          // For example, order ids A..0, A..1 and B..0 reduce to the roots A, A and B; an empty
          // root is dropped.
          String candidate = StringUtils.substringBefore(trimmed, "..");
          if (candidate.length() <= 0) {
            candidate = null;
          }

          rootId = candidate;
        } else {
          rootId = null;
        }
      } else {
        rootId = null;
      }

      if (rootId != null) {
        transactionIds.add(rootId);
      }
    }

    // Distinct roots count separate orders: two in that example, which makes the user a returning
    // subscriber.
    Set distinctIds = ListUtils2.toSet(transactionIds);
    double totalUsd = rawTotalUsd != null ? rawTotalUsd.doubleValue() : 0.0D;
    int transactionCount = transactionList.size();
    int renewalCount = 0;
    if (!transactionList.isEmpty()) {
      for (Object element : transactionList) {
        if (StringUtils2.isEqual(((PurchaseTransaction) element).getEventType(), "renewal")) {
          ++renewalCount;
          // A count that wraps negative means overflow, and it throws rather than reporting a
          // wrong number.
          if (renewalCount < 0) {
            ListUtils3.throwCountOverflow();
            throw null;
          }
        }
      }
    }

    int rootOrderCount = distinctIds.size();
    boolean returningSubscriber = distinctIds.size() >= 2;

    // The previous values are read before the writes below replace them, because the change check
    // and the delta need the old ones.
    String prevLtv = prefs.readString("PREFS_PURCHASE_LTV_USD");
    boolean prevReturning = prefs.isEnabled("PREFS_RETURNING_SUBSCRIBER");

    // An empty stored LTV marks the first sync.
    boolean isFirstSync = prevLtv.length() == 0;
    // Locale.US fixes the decimal point, so 12.5 is stored as 12.50, and the string comparison and
    // later parsing agree across device locales.
    String ltvFormatted = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{totalUsd}, 1));
    boolean userPropertyChanged = isFirstSync
            || !ltvFormatted.equals(prevLtv)
            || returningSubscriber != prevReturning;

    // These writes happen even when Analytics.instance is null. The last token and sync time are
    // what syncPurchase compares against on its next call.
    prefs.putString("PREFS_PURCHASE_JOURNEY_JSON", gson.toJson(data));
    prefs.putString("PREFS_PURCHASE_LTV_USD", ltvFormatted);
    prefs.putBoolean2("PREFS_RETURNING_SUBSCRIBER", returningSubscriber);
    prefs.putString("PREFS_PURCHASE_JOURNEY_LAST_TOKEN", token);
    prefs.putLong(System.currentTimeMillis(), "PREFS_PURCHASE_JOURNEY_LAST_SYNC_AT");

    // Both user properties are sent on every sync that reaches this point; the event below is sent
    // only when the LTV string or the returning flag changed.
    if (Analytics.instance != null) {
      MeasurementProxy ltvProxy = FirebaseAnalytics.getInstance(Analytics.context).a;
      ltvProxy.submit(new UserPropertyCall(ltvProxy, null, "ltv_usd", ltvFormatted, false, (byte) 0));

      String returningSubscriberValue = String.valueOf(returningSubscriber);
      if (returningSubscriberValue != null) {
        MeasurementProxy returningProxy = FirebaseAnalytics.getInstance(Analytics.context).a;
        returningProxy.submit(new UserPropertyCall(returningProxy, null, "returning_subscriber", returningSubscriberValue, false, (byte) 0));
      }

      if (userPropertyChanged) {
        Double prevLtvDouble;
        try {
          prevLtvDouble = NumberStrings.isDoubleFormat(prevLtv) ? Double.valueOf(Double.parseDouble(prevLtv)) : null;
        } catch (NumberFormatException e) {
          prevLtvDouble = null;
        }

        // An unparsable or empty previous LTV counts as 0, so a first sync reports the whole total
        // as the delta; a previous 9.99 and a total of 19.98 give 9.99.
        double prevLtvValue = prevLtvDouble != null ? prevLtvDouble.doubleValue() : 0.0D;
        double amountUsdDelta = totalUsd - prevLtvValue;
        Bundle params = new Bundle();
        params.putString("product_id", productId);
        params.putDouble("amount_usd_total", totalUsd);
        params.putDouble("amount_usd_delta", amountUsdDelta);
        params.putLong("transaction_count", (long) transactionCount);
        params.putLong("renewal_count", (long) renewalCount);
        params.putLong("root_order_count", (long) rootOrderCount);
        params.putString("is_first_sync", String.valueOf(isFirstSync));
        Analytics.logBundleEvent(new AnalyticsEvent2(params, "Purchase_Journey_Synced"));
      }
    }
  }

  /**
   * Determines whether to perform a sync using remote config and timing metadata.
   *
   */
  public static void syncPurchase(
          @NonNull PrefsStore prefs,
          @NonNull Purchase purchase
  ) {
    String purchaseToken = purchase.getPurchaseToken();
    String safeToken = purchaseToken;

    // Only the first product id is used; a missing one becomes empty and stops the sync, just as a
    // blank token does.
    String productId = (String) ListUtils2.firstOrNull(purchase.getProducts());
    if (productId == null) {
      productId = "";
    }

    if (StringUtils.isBlank(safeToken) || StringUtils.isBlank(productId)) return;

    String raw = prefs.readString("purchase_analytics_config");
    PurchaseAnalyticsConfig config = (new JsonRemoteConfig()).parsePurchaseAnalyticsConfig(raw);
    // Stops when the stored remote config disables purchase analytics.
    if (!config.is_enabled()) return;

    String lastToken = prefs.readString("PREFS_PURCHASE_JOURNEY_LAST_TOKEN");
    long lastSyncAt = prefs.prefs.getLong("PREFS_PURCHASE_JOURNEY_LAST_SYNC_AT", 0L);
    // Negative hours are clamped to 0, and 24 hours gives 86,400,000 ms; with 0, every call passes
    // the timing check.
    long intervalMs = (long) (config.getSync_interval_hours() < 0 ? 0 : config.getSync_interval_hours()) * 3_600_000L;

    long elapsed = System.currentTimeMillis() - lastSyncAt;
    boolean isSameToken = safeToken.equals(lastToken);
    // A new token, a negative elapsed time from a clock set backwards, or an expired interval
    // makes a sync due. Timing is checked first, so the flag is claimed only when a sync is due,
    // and compareAndSet lets just one of two simultaneous callers win. Nothing in this class
    // clears the flag again.
    boolean shouldSync =
            (!isSameToken || 0L > elapsed || elapsed >= intervalMs)
            &&
            syncInProgress.compareAndSet(false, true);

    if (!shouldSync)
      return;

    RetrofitUtil ins = RetrofitUtil.INSTANCE;
    Object api = ins.getInstance().create(PurchaseAnalyticsApiService.class);
    PurchaseAnalyticsApiService service = (PurchaseAnalyticsApiService) api;

    String packageName = (String) Objects.requireNonNull(
            purchase.getPackageName()
    );

    service.syncPurchaseAnalytics(
            new PurchaseAnalyticsRequest(safeToken, productId, packageName)
    ).enqueue(new PreferenceTokenLoader(prefs, safeToken, productId, (byte) 10));
  }
}
