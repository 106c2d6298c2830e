package com.jalnorex.slideshow.features.about_us;

import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.about_us.coupon.SavedCoupon;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import com.jalnorex.slideshow.retrofit.api.auth.AuthTokenHelper;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaApiService;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusRequest;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusResponse;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.AiDialog;
import unnamed.BaseActivity;
import unnamed.CouponStore;
import unnamed.DialogCallback;
import unnamed.DispatchLambda2;
import unnamed.LazyProvider2;

/**
 * The about screen, opened from the settings. It keeps BaseActivity's own layout (activity_about_us,
 * ActivityAboutUsBinding) with its theme, edge-to-edge and ad handling: the app's name and version,
 * and the coupon button. aiDialog is its open coupon dialog: a code that the maker's server knows
 * (its quota check) is saved as the SavedCoupon and the app starts again; its server errors
 * DispatchLambda2 shows.
 */
public final class AboutUsActivity extends BaseActivity {
    public static int staticMarker;

    public AiDialog aiDialog;

    public final boolean isScreenActive() {
        return isActivityAlive();
    }

    @Override
    public void onSetup() {
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.txtAboutVersion)).setText(getString(R.string.about_version, version));
        findViewById(R.id.btnAboutCoupon).setOnClickListener(view -> openCouponDialog());
    }

    public final void openCouponDialog() {
        aiDialog = new AiDialog(this, (DialogCallback) code -> {
            redeemCoupon((String) code);
            return Unit.INSTANCE;
        });
        aiDialog.show();
    }

    /** A token first, as the app's other server calls take one; then the server checks the code. */
    public final void redeemCoupon(String code) {
        BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> AuthTokenHelper.INSTANCE.ensureValidToken(this, "AboutUs", continuation))
                .invokeOnCompletion(failure -> {
                    checkCoupon(code);
                    return Unit.INSTANCE;
                });
    }

    /** The server's quota check of the code: known, it is saved and the app starts again; else its message shows. */
    private void checkCoupon(String code) {
        RetrofitUtil.INSTANCE.getInstance().create(QuotaApiService.class)
                .checkQuotaStatus(new QuotaStatusRequest(code, "", getPackageName()))
                .enqueue(new Callback<QuotaStatusResponse>() {
                    @Override
                    public void onResponse(Call<QuotaStatusResponse> call, Response<QuotaStatusResponse> response) {
                        QuotaStatusResponse body = response.body();
                        if (body != null && body.getSuccess() && body.getData() != null) {
                            getPrefs().putString("PREFS_COUPON_DATA", CouponStore.gson.toJson(new SavedCoupon(code, "", getPackageName())));
                            if (aiDialog != null) {
                                aiDialog.dismiss();
                            }
                            new LazyProvider2(AboutUsActivity.this, (byte) 0).invoke();
                            return;
                        }
                        String message = null;
                        try {
                            QuotaStatusResponse error = body != null ? body
                                    : CouponStore.gson.fromJson(response.errorBody().string(), QuotaStatusResponse.class);
                            message = error != null ? error.getMessage() : null;
                        } catch (Exception ignored) {
                        }
                        new DispatchLambda2(AboutUsActivity.this, (byte) 0)
                                .invoke(message != null ? message : getString(R.string.something_went_wrong), response.message());
                    }

                    @Override
                    public void onFailure(Call<QuotaStatusResponse> call, Throwable t) {
                        new DispatchLambda2(AboutUsActivity.this, (byte) 0)
                                .invoke(getString(R.string.something_went_wrong), String.valueOf(t.getMessage()));
                    }
                });
    }
}
