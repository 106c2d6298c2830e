package unnamed;

import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.retrofit.api.generation.GenerationJob;
import com.jalnorex.slideshow.retrofit.api.generation.GenerationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's answer to the add-photo screen's upload: an accepted generation keeps its id and
 * schedules the status checks (VideoAiQuotaUtils.enqueueStatusCheck); a refused or failed upload
 * puts the screen back and shows the AI error dialog.
 */
public final class GenerationResultCallback implements Callback<GenerationResponse> {
    public final VideoAIAddPhotoActivity activity;

    public GenerationResultCallback(VideoAIAddPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<GenerationResponse> call, Response<GenerationResponse> response) {
        GenerationResponse body = response.body();
        GenerationJob job = body != null && body.getSuccess() ? body.getData() : null;
        if (job == null) {
            fail();
            return;
        }
        activity.genId = job.getId();
        VideoAiQuotaUtils.enqueueStatusCheck(activity);
    }

    @Override
    public void onFailure(Call<GenerationResponse> call, Throwable t) {
        fail();
    }

    private void fail() {
        activity.resetErrorState();
        VideoAIAddPhotoHelpersKt.showAiErrorDialog(activity);
    }
}
