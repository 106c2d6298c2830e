/*
 * Function0 whose invoke runs one of many unrelated actions or factories, selected by the kind
 * byte given at construction. Each case casts target to the type that case needs, so a target of
 * the wrong type throws ClassCastException. Action cases return Unit after their side effect.
 * Factory cases return a new object, such as a DAO, view model, HTTP client, adapter, binding or
 * ad. Any kind with no listed case falls to default, which treats target as a WidgetContextHolder.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomDatabase;
import com.google.gson.Gson;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.obrinex.ads.bannercollapsible.CollapseRoundedView;
import com.obrinex.ads.interstitial.EcoInterstitialAd;
import com.obrinex.core.image_analysis.data.db.ImageAnalysisDatabase_Impl;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.about_us.AboutUsActivity;
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;
import com.jalnorex.slideshow.retrofit.api.auth.TokenAuthenticator;
import com.jalnorex.slideshow.retrofit.api.auth.TokenInterceptor;
import com.jalnorex.slideshow.room_database.AppDatabase_Impl;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyProvider2 implements Function0<Object> {
    public final byte kind;
    public final Object target;

    public LazyProvider2(Object obj, byte b2) {
        this.kind = b2;
        this.target = obj;
    }

    public final Object invoke() {
        Unit done;
        switch (this.kind) {
            case 0:
                int i = AboutUsActivity.staticMarker;
                // UiHelpers chooses the main activity class from the activity's prefs.
                Class cls = UiHelpers.getMainActivityClass(((AboutUsActivity) this.target).getPrefs());
                Intent intent = new Intent((AboutUsActivity) this.target, cls);
                // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK |
                // FLAG_ACTIVITY_CLEAR_TASK. The main activity starts as the root of a new task
                // with the old stack cleared, and finish() then closes this activity.
                intent.setFlags(268468224);
                ((AboutUsActivity) this.target).startActivity(intent);
                ((AboutUsActivity) this.target).finish();
                return Unit.INSTANCE;
            case 1:
                Activity activity = ((UsageDialog) this.target).activity;
                // The content view is shown only while the dialog's activity is neither finishing
                // nor destroyed. Unit is returned either way. Kinds 10, 14, 16, 20, 26 and 28
                // repeat this check for other bindings.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    done = Unit.INSTANCE;
                } else {
                    ((UsageDialogBinding) ((UsageDialog) this.target).getBinding()).contentView.setVisibility(View.VISIBLE);
                    done = Unit.INSTANCE;
                }
                return done;
            case 2:
                return new FilterDao((AppDatabase_Impl) this.target);
            case 3:
                BaseActivity baseActivity = ((UpgradeAction) this.target).activity;
                // API level 34 and above use startModern, while older levels use startLegacy. Both
                // get the same activity, prefs and code 11.
                if (Build.VERSION.SDK_INT >= 34) {
                    baseActivity.getPurchaseHelper().startModern(baseActivity, baseActivity.getPrefs(), 11);
                } else {
                    baseActivity.getPurchaseHelper().startLegacy(baseActivity, baseActivity.getPrefs(), 11);
                }
                return Unit.INSTANCE;
            case 4:
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) this.target;
                // The provider is scoped to the fragment, so an existing view model of that class
                // in the fragment's store is returned instead of a new one.
                return new ViewModelProvider(baseBindingFragment).get(baseBindingFragment.getViewModelClass());
            case 9:
                // The ForYouState gets a DispatchLambda2 of kind 1 that wraps the bottom sheet.
                return new ForYouState(new DispatchLambda2((CreateForYouBottomSheet) this.target, (byte) 1));
            case 10:
                Activity activity2 = ((AiDialog) this.target).activity;
                if (activity2.isFinishing() || activity2.isDestroyed()) {
                    done = Unit.INSTANCE;
                } else {
                    ((DialogSomethingWentWrongBinding) ((AiDialog) this.target).getBinding()).contentView.setVisibility(View.VISIBLE);
                    done = Unit.INSTANCE;
                }
                return done;
            case 11:
                ChatRepository chatRepository = (ChatRepository) this.target;
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Timeouts are 15 s for connect, 60 s for read and 15 s for write. Each invoke
                // builds a new client.
                builder.connectTimeout(15L, TimeUnit.SECONDS);
                builder.readTimeout(60L, TimeUnit.SECONDS);
                builder.writeTimeout(15L, TimeUnit.SECONDS);
                TokenInterceptor tokenInterceptor = chatRepository.apiLazy.getValue();
                // The interceptor runs on every request this client sends.
                builder.addInterceptor(tokenInterceptor);
                TokenAuthenticator tokenAuthenticator = chatRepository.scopeLazy.getValue();
                // OkHttp consults the authenticator when a response is 401.
                builder.authenticator(tokenAuthenticator);
                return builder.build();
            case 12:
                return CollapseRoundedView.provideFromView((CollapseRoundedView) this.target);
            case 14:
                Activity activity3 = ((AppDialog) this.target).activity;
                if (activity3.isFinishing() || activity3.isDestroyed()) {
                    done = Unit.INSTANCE;
                } else {
                    ((NoticeDialogBinding) ((AppDialog) this.target).getBinding()).contentView.setVisibility(View.VISIBLE);
                    done = Unit.INSTANCE;
                }
                return done;
            case 15:
                PrefsStore prefsStore = (PrefsStore) this.target;
                Gson gsonContext = CouponStore.gson;
                // Clears the stored coupon data to an empty string and resets the static hasCoupon
                // flag.
                prefsStore.putString("PREFS_COUPON_DATA", "");
                CouponStore.hasCoupon = false;
                return Unit.INSTANCE;
            case 16:
                Activity activity4 = ((AppDialog) this.target).activity;
                if (activity4.isFinishing() || activity4.isDestroyed()) {
                    done = Unit.INSTANCE;
                } else {
                    ((CropDialogBinding) ((AppDialog) this.target).getBinding()).contentView.setVisibility(View.VISIBLE);
                    done = Unit.INSTANCE;
                }
                return done;
            case 17:
                // The same activity is passed as the first and last arguments and also supplies
                // its songs and prefs.
                return new DeviceMusicAdapter((DeviceMusicActivity) this.target, ((DeviceMusicActivity) this.target).songs, ((DeviceMusicActivity) this.target).getPrefs(), (DeviceMusicActivity) this.target);
            case 18:
                LayoutInflater proInflater = LayoutInflater.from(((VipDialog) this.target).context);
                // Inflates the pro layout with no parent and without attaching it, so the caller
                // must place the root view.
                return (LayoutDialogProBinding) BindingInflater.inflate(proInflater, R.layout.layout_dialog_pro, null, false);
            case 19:
                // Builds an interstitial ad for the holder's activity.
                return new EcoInterstitialAd.Builder(((InterstitialHolder) this.target).activity).setAdId("233").build();
            case 20:
                Activity activity5 = ((AiDialog) this.target).activity;
                if (activity5.isFinishing() || activity5.isDestroyed()) {
                    done = Unit.INSTANCE;
                } else {
                    ((CouponInputBinding) ((AiDialog) this.target).getBinding()).rootLayout.setVisibility(View.VISIBLE);
                    done = Unit.INSTANCE;
                }
                return done;
            case 21:
                LayoutInflater exportInflater = LayoutInflater.from(((QualityHost) this.target).activity);
                return BindingInflater.inflate(exportInflater, R.layout.layout_export_quality, null, false);
            case 23:
                Analytics.logEvent("AudioPerDlg_Allow_Clicked");
                ((PermissionDialog) this.target).isDismissedByUser = true;
                ((PermissionDialog) this.target).callback.invoke();
                ((PermissionDialog) this.target).dismiss();
                return Unit.INSTANCE;
            case 24:
                // Wraps the image-analysis database in a new ScopeHolder.
                return new ScopeHolder((ImageAnalysisDatabase_Impl) this.target);
            case 25:
                ToggleState toggleState = (ToggleState) this.target;
                // Marks the toggle as done and no longer pending.
                toggleState.pending = false;
                toggleState.done = true;
                return Unit.INSTANCE;
            case 26:
                Activity activity6 = ((AiDialog) this.target).activity;
                if (activity6.isFinishing() || activity6.isDestroyed()) {
                    done = Unit.INSTANCE;
                } else {
                    ((DialogInvalidRatioBinding) ((AiDialog) this.target).getBinding()).contentView.setVisibility(View.VISIBLE);
                    done = Unit.INSTANCE;
                }
                return done;
            case 28:
                Activity activity7 = ((AppDialog) this.target).activity;
                if (activity7.isFinishing() || activity7.isDestroyed()) {
                    done = Unit.INSTANCE;
                } else {
                    ((ActivityDialogBinding) ((AppDialog) this.target).getBinding()).contentView.setVisibility(View.VISIBLE);
                    done = Unit.INSTANCE;
                }
                return done;
            default:
                try {
                    // Any exception from getInstance results in null, so callers must handle a
                    // null manager.
                    return AppWidgetManager.getInstance(((WidgetContextHolder) this.target).context);
                } catch (Exception e) {
                    return null;
                }
        }
    }
}
