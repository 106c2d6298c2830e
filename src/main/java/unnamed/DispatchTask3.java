/*
 * Packs a payload object and a byte kind into one Callback whose invoke switches on the kind,
 * casts the payload to the type that kind expects and runs one small action. Most kinds show a
 * dialog's root view only while its activity is still alive, log analytics events, or send the
 * user to connectivity settings when there is no network. A few kinds produce a value instead: an
 * activity-alive flag, the result of applying an AdsConfig, a Callable's result, an exception, or
 * a Room query cursor. The kind and the payload's type must match when the object is built,
 * because a mismatch only fails with a ClassCastException once invoke runs.
 */
package unnamed;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.InflateException;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.libads.model.AdsConfig;
import com.jalnorex.slideshow.features.add_widget.WidgetTutorialActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.paywall.PaywallActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.support.SupportAssistantActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.features.view_image.ViewImageActivity;
import com.jalnorex.slideshow.remote_config.RemoteConfig;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class DispatchTask3 implements Callback {

	/**
	 * Holds the object that invoke casts according to kind; its expected type differs per kind,
	 * such as a dialog, an activity, a Callable or a SqlQuery.
	 */
	public final Object payload;
	/**
	 * Selects the branch in invoke; values 0 to 19 each have their own case, and any other value
	 * falls to the default, which opens the widget tutorial.
	 */
	public final byte kind;

	public DispatchTask3(Object payload, byte kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object invoke() {
		// Kinds 8, 9, 11, 14 and 15 replace this with a real value; all others return
		// Unit.INSTANCE.
		Object result = Unit.INSTANCE;
		switch (kind) {
			case 0: {
				MaintenanceDialog dialog = (MaintenanceDialog) payload;
				Activity activity = dialog.activity;
				// The root is shown only while the activity is neither finishing nor destroyed, so
				// a delayed call never touches views of an activity that is going away; cases 1,
				// 4, 5, 10, 13, 16 and 18 repeat this guard.
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					View root = dialog.getBinding().getRoot();
					// getClass here only forces a NullPointerException if the binding's root is
					// null, before the root is used; the later getClass calls on views, the
					// database and map entries do the same.
					root.getClass();
					root.setVisibility(View.VISIBLE);
				}
				break;
			}
			case 1: {
				AiDialog dialog = (AiDialog) payload;
				Activity activity = dialog.activity;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					View root = dialog.getBinding().getRoot();
					root.getClass();
					root.setVisibility(View.VISIBLE);
					Analytics analytics = Analytics.INSTANCE;
					analytics.getClass();
					// The show event is logged only when the dialog was actually made visible.
					Analytics.logEvent("AIPolicyDlg_Show");
				}
				break;
			}
			case 2: {
				DeferredCallback2 task = (DeferredCallback2) payload;
				int marker = MusicActivity.stateMarker;
				// The task runs directly on whichever thread calls invoke.
				task.run();
				break;
			}
			case 3: {
				BaseActivity activity = ((MusicController) payload).activity;
				// Nothing in the app makes this kind: the keyboard comes up (implicitly) for the music list's search.
				MediaFileUtils.showKeyboard(activity);
				break;
			}
			case 4: {
				PermissionDialog dialog = (PermissionDialog) payload;
				Activity activity = dialog.activity;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					View root = ((StorageItemBinding2) dialog.getBinding()).root;
					root.getClass();
					root.setVisibility(View.VISIBLE);
				}
				break;
			}
			case 5: {
				ConfirmationDialog dialog = (ConfirmationDialog) payload;
				Activity activity = dialog.activity;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					View root = ((SaveDialogBinding) dialog.getBinding()).container;
					root.getClass();
					root.setVisibility(View.VISIBLE);
				}
				break;
			}
			case 6: {
				PaywallActivity activity = (PaywallActivity) payload;
				int marker = PaywallActivity.stateMarker;
				Analytics analytics = Analytics.INSTANCE;
				analytics.getClass();
				Analytics.logEvent("Paywall_NoInternet_Connect_Clicked");
				// With a connection the paywall reloads and drops the no-internet dialog if one
				// exists; without one, openedSettings is set to true before any settings intent is
				// started.
				if (ExperimentFlags.isNetworkAvailable(activity.getBinding().getRoot())) {
					activity.reload();
					Dialog dialog = activity.noInternetDialog;
					if (dialog != null) {
						dialog.dismiss();
					}
				} else {
					activity.openedSettings = true;
					try {
						Intent intent = null;
						// API 29 and above get the connectivity panel and older versions open
						// Wi-Fi settings; if starting the first intent throws, the catch retries
						// with Wi-Fi settings.
						if (Build.VERSION.SDK_INT >= 29) {
							intent = new Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
						} else {
							intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
						}
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						activity.startActivity(intent, null);
					} catch (Exception e2) {
						Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						activity.startActivity(intent, null);
					}
				}
				break;
			}
			case 7: {
				Object dialog = ((Ref.ObjectRef) payload).element;
				if (dialog != null) {
					((MaintenanceDialog) dialog).dismiss();
					break;
				} else {
					// A null element means the dialog reference was never assigned, so the
					// uninitialized-property error is raised instead of a dismiss.
					BindingErrors.throwUninitialized("dialog");
					throw null;
				}
			}
			case 8: {
				BaseActivity preview = (PreviewActivity) payload;
				// Gives TRUE only when the preview activity is alive and not paused; for example,
				// an activity that is alive but paused gives FALSE.
				result = (!preview.isActivityAlive() || preview.isPaused) ? Boolean.FALSE : Boolean.TRUE;
				break;
			}
			case 9: {
				result = RemoteConfig.applyAdsConfig((AdsConfig) payload);
				break;
			}
			case 10: {
				AiDialog dialog = (AiDialog) payload;
				Activity activity = dialog.activity;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					View root = ((ItemStorageBinding) dialog.getBinding()).rootLayout;
					root.getClass();
					root.setVisibility(View.VISIBLE);
				}
				break;
			}
			case 11: {
				Callable callable = (Callable) payload;
				try {
					// Checked exceptions from call pass through sneakyThrow unchanged, so invoke
					// needs no throws clause and callers see the original exception.
					result = callable.call();
				} catch (Exception e) {
					throw sneakyThrow(e);
				}
				break;
			}
			case 12: {
				WorkSpecUpdater runnable = (WorkSpecUpdater) payload;
				runnable.run();
				break;
			}
			case 13: {
				AiDialog dialog = (AiDialog) payload;
				Activity activity = (VideoAIAddPhotoActivity) dialog.activity;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					View root = ((DialogSensitiveContentBinding) dialog.getBinding()).root;
					root.getClass();
					root.setVisibility(View.VISIBLE);
				}
				break;
			}
			case 14: {
				InflateException exception = (InflateException) payload;
				// The exception is returned, not thrown, which leaves the decision to throw it to
				// the caller.
				result = exception;
				break;
			}
			case 15: {
				SqlQuery request = (SqlQuery) payload;
				String sql = request.getSql();
				RoomDatabase db = request.database;
				db.getClass();
				// Room's assertions reject a call on the main thread or inside a suspending
				// transaction before the raw SQL runs on the writable database; the returned
				// cursor becomes the result and is not closed here.
				db.assertNotMainThread();
				db.assertNotSuspendingTransaction();
				Object cursor = db.getOpenHelper().getWritableDatabase().query(sql);
				result = cursor;
				break;
			}
			case 16: {
				AiDialog dialog = (AiDialog) payload;
				Activity activity = (VideoAIAddPhotoActivity) dialog.activity;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					View root = ((DialogSomethingWentWrongBinding) dialog.getBinding()).root;
					root.getClass();
					root.setVisibility(View.VISIBLE);
				}
				break;
			}
			case 17: {
				SupportAssistantActivity activity = (SupportAssistantActivity) payload;
				// The helper dialog and the popup are dismissed first, before the analytics event
				// and the connectivity check.
				Dialog dialog = activity.helper;
				if (dialog != null) {
					dialog.dismiss();
				}
				activity.dismissPopup();
				Analytics.logEvent("Chatbot_NoInternetDlg_Connect_Clicked");
				// Without a network the user is sent to settings as in case 6; with a network the
				// no-internet layout is hidden and the chat content is shown through
				// ViewAnimHelper.
				if (!ExperimentFlags.isNetworkAvailable(activity.getBinding().getRoot())) {
					try {
						Intent intent = null;
						if (Build.VERSION.SDK_INT >= 29) {
							intent = new Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
						} else {
							intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
						}
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						activity.startActivity(intent, null);
					} catch (Exception e2) {
						Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						activity.startActivity(intent, null);
					}
				} else {
					ConstraintLayout noConnView = ((ChatContentBinding) activity.getBinding()).layoutNoInternet;
					noConnView.getClass();
					ViewAnimHelper.hide(noConnView);
					ConstraintLayout contentView = ((ChatContentBinding) activity.getBinding()).layoutChatContent;
					contentView.getClass();
					ViewAnimHelper.setVisible(contentView);
				}
				break;
			}
			case 18: {
				UsageDialog2 dialog = (UsageDialog2) payload;
				Activity activity = dialog.activity;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					View root = dialog.getBinding().getRoot();
					root.getClass();
					root.setVisibility(View.VISIBLE);
				}
				break;
			}
			case 19: {
				VideoFramePrefetcher pool = (VideoFramePrefetcher) payload;
				pool.prepare();
				// The counter goes back to zero after prepare and before any cached frames are
				// evicted.
				pool.counter.set(0);
				LruBitmapCache cache = pool.frameCache;
				cache.getClass();
				// Iteration and removal happen under the cache lock, and entries are removed
				// through the iterator so the map can change while it is being walked.
				synchronized (cache.lock) {
					// Evict bitmaps whose key is at least 1000000 and whose mapped value reached 30
					Iterator it = cache.map.entrySet().iterator();
					while (it.hasNext()) {
						Object obj = it.next();
						obj.getClass();
						Map.Entry entry = (Map.Entry) obj;
						Object key = entry.getKey();
						key.getClass();
						Integer intKey = (Integer) key;
						Object value = entry.getValue();
						value.getClass();
						Bitmap bitmap = (Bitmap) value;
						// Short-circuit: sizeOf is called only for keys of at least 1000000.
						if ((intKey.intValue() >= 1000000) && (((Integer) cache.sizeOf.invoke(intKey)).intValue() >= 30)) {
							it.remove();
							// largeCount drops by one for each evicted entry, and onRemoved
							// receives the bitmap only after it has left the map.
							cache.largeCount = cache.largeCount - 1;
							cache.onRemoved.invoke(bitmap);
						}
					}
				}
				break;
			}
			default: {
				// Any kind outside 0 to 19 expects a ViewImageActivity payload and starts
				// WidgetTutorialActivity from it.
				Activity activity = (ViewImageActivity) payload;
				activity.startActivity(new Intent(activity, WidgetTutorialActivity.class));
				break;
			}
		}
		return result;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates as it is; the
		// RuntimeException return type only lets callers write throw in front of the call.
		throw (T) thrown;
	}
}
