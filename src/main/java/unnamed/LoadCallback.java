/*
 * Receives a Retrofit call's outcome: the Response on success or the Throwable on failure, each
 * together with its Call.
 */
package unnamed;

import retrofit2.Call;

public interface LoadCallback {
  void onSuccess2(Call task, retrofit2.Response result);
  void onError2(Call task, Throwable error);
}
