package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The online music list's presenter: reload marks which tracks of the list (listener, a
 * MusicFragment) are already downloaded (MultiCallback 16), off the main thread, then
 * MusicLoadCallback shows them.
 */
public final class MusicListPresenter extends BasePresenter {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public MediaFileUtils fileUtils;

    public MusicListPresenter(byte variant) {
        super(variant);
    }

    @Override
    public void reload() {
        MusicFragment fragment = (MusicFragment) listener;
        MultiCallback loader = new MultiCallback(this, fragment.musicList, (byte) 16);
        MusicLoadCallback callback = new MusicLoadCallback(this);
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> loader.loadItems(new BaseSubscriber(new DownstreamSubscriber() {
            @Override
            public void onNext(Object item) {
                main.post(() -> callback.accept(item));
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
                main.post(callback);
            }
        }) {
        }));
    }
}
