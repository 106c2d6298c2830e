package unnamed;

import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.retrofit.api.generation.GenerationJob;
import com.jalnorex.slideshow.retrofit.api.generation.GenerationResponse;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's answer to the add-photo screen's upload: an accepted generation keeps its id and
 * schedules the status checks (VideoAiQuotaUtils.enqueueStatusCheck); a refused upload puts the
 * screen back and shows the dialog of its error code (PhotoFlowCoroutine), a failed one the AI
 * error dialog.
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
            GenerationResponse refusal = body;
            try {
                if (refusal == null && response.errorBody() != null) {
                    refusal = new Gson().fromJson(response.errorBody().string(), GenerationResponse.class);
                }
            } catch (IOException | JsonParseException e) {
                refusal = null;
            }
            activity.resetErrorState();
            Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new PhotoFlowCoroutine(refusal == null ? null : refusal.getErrorCode(), activity, null, (byte) 9), 3);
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
