/*
 * Serves a music list presenter as both a value consumer and a runnable. Running it schedules a
 * refresh of the presenter's listener, cast to MusicFragment, 60 ms later.
 */
package unnamed;

import android.os.Handler;

import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

public final class MusicLoadCallback implements ValueConsumer, Runnable {

    public final MusicListPresenter owner;

    public MusicLoadCallback(MusicListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        ItemMusic selected = (ItemMusic) value;
        ((MusicFragment) owner.listener).getClass();
    }

    @Override
    public void run() {
        final MusicFragment fragment = (MusicFragment) owner.listener;
        // Refresh the fragment shortly after the work completes.
        new Handler().postDelayed(
                new MusicUpdateRunnable(fragment, (byte) 2),
                60L);
    }
}
