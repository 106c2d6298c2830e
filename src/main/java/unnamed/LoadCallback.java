package unnamed;

public interface LoadCallback {
  void onSuccess2(CancellableJob task, VideoAiState result);
  void onError2(CancellableJob task, Throwable error);
}
