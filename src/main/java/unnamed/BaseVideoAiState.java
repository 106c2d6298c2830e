package unnamed;

/**
 * What an AI generation left for the main screen to show: its images or video (ImagesAiState), a
 * failure (VideoAiFailure), or one of the fixed states of DefaultSpec.
 */
public abstract class BaseVideoAiState {
}
