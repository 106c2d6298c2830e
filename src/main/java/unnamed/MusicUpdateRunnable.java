/*
 * Runnable that updates a MusicFragment's list and loading views, with mode choosing the job. Mode
 * 0 hides the list, shows the loading animation and stops playback when the activity is ready and
 * no resume is pending. Mode 1 reloads the list through the presenter when the network is
 * available, or shows a no-internet message. Any other mode puts the fragment's musicList into the
 * adapter, shows the list and hides the loader.
 */
package unnamed;

import android.view.View;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

import java.util.ArrayList;

public final class MusicUpdateRunnable implements Runnable {
    public final byte mode;
    public final MusicFragment fragment;

    public MusicUpdateRunnable(MusicFragment musicFragment, byte b) {
        this.mode = b;
        this.fragment = musicFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = MusicFragment.DEFAULT_MODE;
                // Skipped when the fragment has no activity, the activity is not ready, or
                // pendingResume is set.
                if (this.fragment.getActivity() != null && ((MusicActivity) this.fragment.getActivity()).isReady() && !this.fragment.pendingResume && this.fragment.getActivity() != null) {
                    this.fragment.binding.musicList.setVisibility(View.GONE);
                    this.fragment.binding.loadingAnimation.setVisibility(View.VISIBLE);
                    MusicAdapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        // Both the adapter's playback and the activity's player are stopped. Then
                        // the current track's play and online-loading flags are cleared.
                        adapter.stopPlayback();
                    }
                    ((MusicActivity) this.fragment.getActivity()).stopMusic();
                    MusicActivity musicActivity = (MusicActivity) this.fragment.getActivity();
                    ItemMusic itemMusic = musicActivity.currentMusic;
                    if (itemMusic != null) {
                        itemMusic.setPlay(false);
                    }
                    ItemMusic itemMusic2 = musicActivity.currentMusic;
                    if (itemMusic2 != null) {
                        itemMusic2.setLoadingMusicOnline(false);
                    }
                }
                return;
            case 1:
                int i2 = MusicFragment.DEFAULT_MODE;
                if (this.fragment.getActivity() != null && ((MusicActivity) this.fragment.getActivity()).isReady()) {
                    // Connectivity is checked with the context held by the fragment's callback.
                    if (ConnectivityUtils.isNetworkAvailable(this.fragment.callback.context)) {
                        this.fragment.binding.musicList.setVisibility(View.GONE);
                        // The presenter marks the downloaded tracks off the main thread, then
                        // MusicLoadCallback shows the list.
                        MusicListPresenter player = this.fragment.player;
                        player.getClass();
                        player.reload();
                    } else {
                        ((MusicActivity) this.fragment.getActivity()).showNoInternet();
                    }
                }
                return;
            default:
                int i4 = MusicFragment.DEFAULT_MODE;
                // This mode does no activity check and touches only the binding and the adapter.
                this.fragment.binding.musicList.setVisibility(View.VISIBLE);
                this.fragment.binding.loadingAnimation.setVisibility(View.GONE);
                ArrayList arrayList2 = this.fragment.musicList;
                MusicAdapter adapter2 = this.fragment.adapter;
                if (adapter2 != null) {
                    // The adapter receives the fragment's list object itself, so later changes to
                    // musicList appear after the next notify.
                    adapter2.items = arrayList2;
                    adapter2.notifyDataSetChanged();
                    // loaded is set only when an adapter exists.
                    this.fragment.adapter.loaded = true;
                }
                return;
        }
    }
}
