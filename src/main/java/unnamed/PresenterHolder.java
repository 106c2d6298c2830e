package unnamed;

import com.jalnorex.slideshow.features.about_us.coupon.SavedCoupon;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's quota answer for the add-photo screen's stored purchase (kind 22): it becomes the
 * base quota that the store's purchases and the saved coupon are combined with, as
 * VideoAiQuotaUtils.syncCouponQuota does with an empty one; a failed answer counts as empty.
 */
public final class PresenterHolder implements Callback<QuotaStatusResponse>, MenuCallbacks {
    public final VideoAIAddPhotoActivity activity;
    public final GalleryFragment fragment;
    public final byte kind;

    public PresenterHolder(VideoAIAddPhotoActivity activity, byte kind) {
        this.activity = activity;
        this.fragment = null;
        this.kind = kind;
    }

    /** Kind 14: the my-gallery tab behind a cell's options menu (GalleryItemClickHandler). */
    public PresenterHolder(GalleryFragment fragment, byte kind) {
        this.activity = null;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDialogOpened() {
    }

    @Override
    public void onDeleteClicked() {
    }

    /** A cell's file was deleted: the tab lists the folder again, keeping its cells meanwhile. */
    @Override
    public void onDeleteConfirmed() {
        GalleryFragmentHelper.loadGallery(fragment, true);
    }

    @Override
    public void onResponse(Call<QuotaStatusResponse> call, Response<QuotaStatusResponse> response) {
        QuotaStatusResponse body = response.body();
        QuotaData data = body != null && body.getSuccess() ? body.getData() : null;
        combine(data != null ? data : new QuotaData());
    }

    @Override
    public void onFailure(Call<QuotaStatusResponse> call, Throwable t) {
        combine(new QuotaData());
    }

    private void combine(QuotaData model) {
        SavedCoupon coupon = CouponStore.read(activity.getPrefs());
        new ActivityRequest(activity, (byte) 3).execute(new ClickActionHandler((byte) 2, coupon, activity, model, true));
    }
}
