/*
 * Packs many unrelated callback roles into one object: two stored collaborators, primary and
 * secondary, are cast to whatever each interface method needs. As a DataSource it forwards every
 * call to a wrapped source and keeps the last opened URI in secondary. As a DataSource.Factory it
 * builds a DefaultDataSource from a context and an HTTP factory. The editor, dialog and billing
 * callbacks drive the objects they were built with. The byte type is never read by these methods,
 * so a caller must build the instance with objects that match the interface it hands it out as, or
 * the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.TransferListener;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.views.indicatorseekbar.IndicatorSeekBar;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class MultiWrapper implements DataSource.Factory, IndicatorSeekBar.OnSeekChangeListener, BillingClientStateListener, WatermarkDialogListener, OptionListener, DismissListener, DataSource {
	/**
	 * Set once by every constructor.
	 */
	public final byte type;
	/**
	 * The main collaborator for the current role: the wrapped DataSource, an EditActivity, an
	 * application Context, a BillingManager or a DialogState.
	 */
	public Object primary;
	/**
	 * The second collaborator: the HTTP factory, the edit screen host or activity, or a
	 * ClickHandler. In the DataSource role it instead holds the most recently opened URI.
	 */
	public Object secondary;

	@Override
	public final Map getResponseHeaders() {
		return ((DataSource) this.primary).getResponseHeaders();
	}

	/**
	 * Pauses the preview, logs the slide duration, reloads any JSON overlay or background, then
	 * rebuilds the player. The steps run in order: durationFrames is copied to the player before
	 * rebuild, and the timeline is recalculated before totalDuration is read, so the transition
	 * and effect layers are stretched to the new total rather than the old one.
	 */
	@Override
	public void applySettings(IndicatorSeekBar indicatorSeekBar) {
		EditActivity editActivity = (EditActivity) primary;
		editActivity.pausePreview();
		int slideDuration = editActivity.getConfig().durationFrames;
		Bundle bundle = new Bundle();
		bundle.putString("TimeSlide", "" + slideDuration);
		Analytics.log(new AnalyticsEvent(bundle, "Duration_TimeSlide_Number"));
		// Only paths ending in .json are pushed to the player; a null or empty path leaves the
		// current overlay unchanged.
		if (editActivity.getConfig().overlayPath != null && !editActivity.getConfig().overlayPath.isEmpty() && StringUtils2.endsWith(editActivity.getConfig().overlayPath, ".json", false)) {
			editActivity.getPlayer().setOverlayJson(editActivity.getConfig().overlayPath);
		}
		if (editActivity.getConfig().backgroundPath != null && !editActivity.getConfig().backgroundPath.isEmpty() && StringUtils2.endsWith(editActivity.getConfig().backgroundPath, ".json", false)) {
			editActivity.getPlayer().setBackgroundJson(editActivity.getConfig().backgroundPath);
		}
		editActivity.updateSlides();
		editActivity.getPlayer().slideDuration = editActivity.getConfig().durationFrames;
		SlidePlayer player = editActivity.getPlayer();
		player.rebuild();
		SlideTimeline timeline = player.timeline;
		timeline.recalculate();
		RenderLayers layers = player.getLayers();
		int totalDuration = timeline.totalDuration;
		TransitionLayer transitionLayer = layers.transitionLayer;
		if (transitionLayer != null) {
			transitionLayer.duration = totalDuration;
		}
		EffectLayer effectLayer = layers.effectLayer;
		if (effectLayer != null) {
			effectLayer.duration = totalDuration;
		}
		editActivity.getPreview().reload();
		editActivity.getTimelineView().refresh();
	}

	@Override
	public void onSeekStop(IndicatorSeekBar indicatorSeekBar) {
		EditActivity editActivity = (EditActivity) primary;
		// Playback is paused only while the preview is playing, but the preview is stopped in both
		// cases.
		if (editActivity.isPreviewPlaying) {
			editActivity.getPlayerView().pause();
		}
		editActivity.getPreview().stop();
	}

	@Override
	public final int read(byte[] bs, int i, int i1) throws IOException {
		return ((DataSource) this.primary).read(bs, i, i1);
	}

	@Override
	public void onWatermarkPopupClicked() {
		Analytics.instance.getClass();
		Analytics.logEvent("EditScr_WatermarkPopup_IAP_Clicked");
		((EditActivity) secondary).openPremium();
	}

	/**
	 * Stores the chosen duration and decides whether it counts as a pro feature. For example,
	 * value 10 with subConfig "1", no premium and nothing unlocked shows the badge and records the
	 * feature with label "10". The same value with options unlocked hides the badge and clears the
	 * feature. A value of 8 or less always clears it.
	 */
	@Override
	public void onOptionSelected(OptionItem optionItem) {
		SlideshowEditBinding binding = ((EditScreenHost) secondary).binding;
		optionItem.getClass();
		EditActivity editActivity = (EditActivity) primary;
		editActivity.getConfig().durationFrames = optionItem.value;
		if (editActivity.getConfig().durationFrames > 8 && !editActivity.getPrefs().getSubConfig().equals("0") && !editActivity.isPremium()) {
			LottieAnimationView proAnimation = binding.animationPro;
			proAnimation.getClass();
			ViewExtensions.visible(proAnimation);
			if (editActivity.getConfig().options.unlocked) {
				LottieAnimationView unlockedAnimation = binding.animationPro;
				unlockedAnimation.getClass();
				ViewExtensions.gone(unlockedAnimation);
				editActivity.getProState().feature.enabled = false;
				editActivity.getProState().feature.label = "None";
				editActivity.isProFeatureUsed = false;
				return;
			}
			ProFeature proFeature = editActivity.getProState().feature;
			String str = String.valueOf(optionItem.value);
			proFeature.enabled = true;
			proFeature.label = str;
			editActivity.isProFeatureUsed = true;
			return;
		}
		LottieAnimationView proAnimation = binding.animationPro;
		proAnimation.getClass();
		ViewExtensions.gone(proAnimation);
		editActivity.getProState().feature.enabled = false;
		editActivity.getProState().feature.label = "None";
		editActivity.isProFeatureUsed = false;
	}

	@Override
	public void onWatermarkAdClicked() {
		Analytics.instance.getClass();
		Analytics.logEvent("EditScr_WatermarkDlg_AD_Clicked");
		EditActivityHelper.showRewardedOrFallback((EditActivity) secondary, ExportMode.WATERMARK);
	}

	@Override
	public DataSource createDataSource() {
		// Each call builds a new DefaultDataSource around a fresh HTTP source from the shared
		// factory. Here primary is the application context stored by the single-argument
		// constructor.
		Context context = (Context) primary;
		return new DefaultDataSource(context, ((DefaultHttpDataSource.Factory) this.secondary).createDataSource());
	}

	@Override
	public void onBillingServiceDisconnected() {
		BillingManager billingManager = (BillingManager) primary;
		billingManager.finishIfAlive();
	}

	@Override
	public final void close() throws IOException {
		((DataSource) this.primary).close();
	}

	@Override
	public final void onDismiss() {
		((DialogState) this.primary).showing = false;
	}

	@Override
	public void openWifiSettings() {
		Analytics.instance.getClass();
		Analytics.logEvent("EditScr_WatermarkDlg_Connect_Clicked");
		EditActivity editActivity = (EditActivity) secondary;
		try {
			Intent intent = new Intent("android.settings.WIFI_SETTINGS");
			// From API 29 the internet connectivity panel is opened instead of the Wi-Fi settings
			// screen. If starting it throws, the plain Wi-Fi settings screen is tried instead.
			if (Build.VERSION.SDK_INT >= 29) {
				intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
			}
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			editActivity.startActivity(intent, null);
		} catch (Exception ignored) {
			Intent intent2 = new Intent("android.settings.WIFI_SETTINGS");
			intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			editActivity.startActivity(intent2, null);
		}
	}

	@Override
	public final void addTransferListener(TransferListener listener) {
		listener.getClass();
		((DataSource) this.primary).addTransferListener(listener);
	}

	@Override
	public final long open(DataSpec request) throws IOException {
		DataSource source = (DataSource) this.primary;
		// The requested URI is recorded first, so secondary is set even if open fails. In the
		// finally block it is replaced by the URI the wrapped source reports, when that is
		// non-null.
		this.secondary = request.uri;
		Map map = Collections.EMPTY_MAP;
		try {
			return source.open(request);
		} finally {
			Uri uri = source.getUri();
			if (uri != null) {
				this.secondary = uri;
			}
			source.getResponseHeaders();
		}
	}

	@Override
	public final void onBillingSetupFinished(BillingResult response) {
		response.getClass();
		int responseCode = response.getResponseCode();
		BillingManager billingManager = (BillingManager) this.primary;
		// Any code other than 0 (OK) ends the billing manager. On success, in-app purchases are
		// queried asynchronously only if a client exists, and the results go to a listener
		// wrapping the ClickHandler in secondary.
		if (responseCode != 0) {
			billingManager.finishIfAlive();
			return;
		}
		BillingClient client = billingManager.billingClient;
		if (client != null) {
			QueryPurchasesParams.Builder queryBuilder = QueryPurchasesParams.newBuilder();
			queryBuilder.setProductType("inapp");
			QueryPurchasesParams query = queryBuilder.build();
			client.queryPurchasesAsync(query, new PurchasesQueryListener((ClickHandler) this.secondary));
		}
	}

	@Override
	public final Uri getUri() {
		return ((DataSource) this.primary).getUri();
	}

	/**
	 * Factory role, tagged 5. It keeps the application context rather than the given context, so
	 * the factory does not hold onto a short-lived context.
	 */
	public MultiWrapper(Context context) {
		this.type = (byte) 5;
		DefaultHttpDataSource.Factory factorySource = new DefaultHttpDataSource.Factory();
		this.primary = context.getApplicationContext();
		this.secondary = factorySource;
	}

	public MultiWrapper(Object first, Object second, byte type) {
		this.type = type;
		this.primary = first;
		this.secondary = second;
	}

	/**
	 * The boolean is unused. It only gives this overload a signature distinct from the one above,
	 * so callers can pass the secondary object first.
	 */
	public MultiWrapper(Object second, boolean reversed, Object first, byte type) {
		this.type = type;
		this.secondary = second;
		this.primary = first;
	}

	/**
	 * DataSource wrapper role, tagged 25. secondary starts as Uri.EMPTY until the first open
	 * records a URI.
	 */
	public MultiWrapper(DataSource source) {
		this.type = (byte) 25;
		this.primary = source;
		this.secondary = Uri.EMPTY;
		Map map = Collections.EMPTY_MAP;
	}

}
