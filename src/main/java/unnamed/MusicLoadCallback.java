package unnamed;

import android.os.Handler;

import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

public final class MusicLoadCallback implements ValueConsumer, CompletionAction {

    public final MusicPresenter owner;

    public MusicLoadCallback(MusicPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        ItemMusic selected = (ItemMusic) value;
        ((MusicFragment) owner.view).getClass();
    }

    @Override
    public void run() {
        final MusicFragment fragment = (MusicFragment) owner.view;
        // Refresh the fragment shortly after the work completes.
        new Handler().postDelayed(
                new MusicUpdateRunnable(fragment, (byte) 2),
                60L);
    }
}
