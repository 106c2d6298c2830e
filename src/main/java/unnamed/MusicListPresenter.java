package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The online music list's presenter: reload marks which tracks of the list (listener, a
 * MusicFragment) are already downloaded, off the main thread, then MusicLoadCallback shows them.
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
        ArrayList items = fragment.musicList;
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            if (items != null) {
                for (Object item : items) {
                    ItemMusic music = (ItemMusic) item;
                    String path = MediaFileUtils.findDownloadedMusic(music.getTitle());
                    music.setDownloaded(path != null);
                    if (path != null) {
                        music.setPath(path);
                    }
                }
            }
            main.post(new MusicLoadCallback(this));
        });
    }
}
