/*
 * Shows a list of music items from the fragment arguments in a RecyclerView and previews a track
 * through a MediaPlayer held by the hosting MusicActivity. Each play request has the activity
 * release its current player before a new MusicPlayback is built, and the activity records this
 * fragment and the item so that later tab changes can reset them. EventBus registration runs from
 * onCreate to onDestroy. A sticky TabChangeEvent stops playback and clears the playing flags.
 * Callbacks from the presenter and adapter come back through the AudioHandle and ExtractListener
 * methods. Every activity access casts to MusicActivity, so the host must be one.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicFragment extends BaseFragment<MusicListBinding> implements AudioHandle, ExtractListener {

   public static final int DEFAULT_MODE = 0;
   /**
    * Delay in milliseconds before the MusicUpdateRunnable posted by onPause and onResume runs.
    */
   public final short delayMillis = 200;
   public MusicListPresenter player;
   /**
    * Taken from the arguments under "BUNDLE_LIST_ITEM"; it stays null when the fragment has no
    * arguments, and the adapter shares this same list.
    */
   public ArrayList musicList;
   public MusicAdapter adapter;
   public PermissionManager callback;
   public MediaFileUtils musicHelper;
   /**
    * Set true in onPause and false in onResume.
    */
   public boolean paused;
   /**
    * Position last passed to playOnlineMusic, used by resetLoading; it starts at 0.
    */
   public int playingIndex;
   /**
    * When true, onResume hides the loading view and skips the delayed update, and onChangeTabMusic
    * skips stopping playback; onResume clears it.
    */
   public boolean pendingResume;


   @Override
   public int getLayoutId() {
      return R.layout.item_fragment_music_online;
   }

   /**
    * Lowers the activity's pendingCount by one; it does nothing when the fragment is detached.
    */
   public final void decrementCount() {
      if(this.getActivity() != null) {
         MusicActivity activity = (MusicActivity)this.getActivity();
         activity.pendingCount = activity.pendingCount - 1;
      }

   }

   @Override
   public final void notifyItemAt(int position) {
      MusicAdapter musicAdapter = this.adapter;
      if(musicAdapter != null) {
         musicAdapter.notifyItemChanged(position);
      }

   }

   @Override
   public final void refreshList() {
      BasePresenter presenter = this.player;
      if(presenter != null) {
         presenter.reload();
      }

   }

   @Override
   public final void refreshTabs() {
      if(this.getActivity() != null) {
         ((MusicActivity)this.getActivity()).releasePlayer();
      }

   }

   /**
    * Clears the loading-spinner flag on the item at playingIndex and redraws that row, but only
    * when the adapter exists, the list is not empty and the index is not negative.
    */
   @Override
   public final void resetLoading() {
      MusicAdapter musicAdapter = this.adapter;
      if(musicAdapter != null) {
         if(!this.musicList.isEmpty()) {
            int index = this.playingIndex;
            if(index >= 0) {
               ((ItemMusic)this.musicList.get(index)).setLoadingRotate(false);
               this.adapter.notifyItemChanged(this.playingIndex);
            }

         }
      }
   }

   @Subscribe(
      sticky = true,
      threadMode = ThreadMode.MAIN
   )
   public void onChangeTabMusic(TabChangeEvent event) {
      if(!this.pendingResume) {
         if(this.getActivity() != null) {
            if(this.adapter != null) {
               this.adapter.stopPlayback();
            }

            MusicActivity current = (MusicActivity)this.getActivity();
            // The player is released before the current item's play and loading flags are cleared.
            current.releasePlayer();
            MusicActivity activity = (MusicActivity)this.getActivity();
            ItemMusic music = activity.currentMusic;
            if(music != null) {
               music.setPlay(false);
            }

            music = activity.currentMusic;
            if(music != null) {
               music.setLoadingMusicOnline(false);
            }

         }
      }

      EventBus.getDefault().removeStickyEvent(event);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if(this.getArguments() != null) {
         this.musicList = this.getArguments().getParcelableArrayList("BUNDLE_LIST_ITEM");
      }

      // Registration happens here and unregistration in onDestroy, so events arrive for the whole
      // fragment lifetime.
      EventBus.getDefault().register(this);
   }

   @Override
   public final void onDestroy() {
      EventBus.getDefault().unregister(this);
      super.onDestroy();
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.paused = true;
      (new Handler()).postDelayed(new MusicUpdateRunnable(this, (byte)0), (long)this.delayMillis);
   }

   @Override
   public final void onResume() {
      super.onResume();
      if(this.getActivity() != null) {
         ((MusicActivity)this.getActivity()).getClass();
         this.paused = false;
         // pendingResume is used up once: this resume skips the loading view and the delayed
         // update.
         if(this.pendingResume) {
            this.pendingResume = false;
            this.binding.loadingAnimation.setVisibility(View.GONE);
         } else {
            this.binding.loadingAnimation.setVisibility(View.VISIBLE);
            (new Handler()).postDelayed(new MusicUpdateRunnable(this, (byte)1), (long)this.delayMillis);
         }

      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      if(this.getActivity() != null) {
         MusicListBinding viewBinding = this.binding;
         MusicActivity activity = (MusicActivity)this.getActivity();
         activity.getClass();
         // The theme mode is read from the "PREFS" preferences, with 0 when it is unset.
         viewBinding.boundValue = activity.getSharedPreferences("PREFS", 0).getInt("PREFS_THEME_MODE", 0);
         // Mark the theme mode as changed so the binding picks it up on rebind.
         synchronized(viewBinding) {
            viewBinding.pendingFlags |= 1L;
         }

         // notifyChange together with invalidateAll makes the binding rebind with the new theme
         // value.
         viewBinding.notifyChange();
         viewBinding.invalidateAll();
         if(this.getActivity() != null) {
            FragmentActivity fragmentActivity = this.getActivity();
            // The presenter gets file utilities for this activity, and since the fragment is its
            // listener, its callbacks reach refreshList and the other overrides.
            MusicListPresenter presenter = new MusicListPresenter((byte)2);
            presenter.fileUtils = new MediaFileUtils(fragmentActivity);
            this.player = presenter;
            this.callback = ((MusicActivity)this.getActivity()).getActivityBinding();
            this.musicHelper = ((MusicActivity)this.getActivity()).getMediaFileUtils();
            this.player.listener = this;
            MusicActivity musicActivity = (MusicActivity)this.getActivity();
            ArrayList items = this.musicList;
            this.adapter = new MusicAdapter(musicActivity, items, this);
         }

         this.binding.musicList.setHasFixedSize(true);
         RecyclerView recyclerView = this.binding.musicList;
         Context context = this.getContext();
         // Orientation 1 is vertical, not reversed.
         recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
         this.binding.musicList.setAdapter(this.adapter);
         // With no item animator, the notifyItemChanged calls redraw rows without a change
         // animation.
         this.binding.musicList.setItemAnimator(null);
         this.adapter.itemClickListener = new FragmentCallback(this, (byte)10);
      }
   }

   /**
    * Streams the item's URL. Any exception from setDataSource or prepareAsync is caught and
    * ignored, so the player is then left unprepared. Unlike playOnlineMusic, it does not update
    * playingIndex or the activity's current item.
    */
   public final void playMusicUrl(ItemMusic music, int position) {
      if(this.getActivity() != null) {
         MusicActivity activity = (MusicActivity)this.getActivity();
         activity.prepareForPlayback();
         Analytics.logEvent("AddMusic_Online_Play_Clicked");
         activity.releasePlayer();
         activity.musicPlayback = new MusicPlayback(activity, this);
         MusicPlayback playback = activity.musicPlayback;
         playback.player = new MediaPlayer();
         ((MediaPlayer)playback.player).setOnCompletionListener(new PlaybackCompletionListener(playback));
         MediaPlayer mediaPlayer = (MediaPlayer)playback.player;
         if(mediaPlayer != null) {
            // Usage 1 is USAGE_MEDIA, content type 2 is CONTENT_TYPE_MUSIC and stream 3 is
            // STREAM_MUSIC in the Android audio constants.
            mediaPlayer.setAudioAttributes((new AudioAttributes.Builder()).setUsage(1).setContentType(2).setLegacyStreamType(3).build());
            mediaPlayer.setAudioStreamType(3);

            try {
               mediaPlayer.setOnPreparedListener(new OnlinePreparedListener(playback, music, position));
               String url;
               // A null item leads to a null data source.
               if(music != null) {
                  url = music.getUrl();
               } else {
                  url = null;
               }

               mediaPlayer.setDataSource(url);
               mediaPlayer.setOnBufferingUpdateListener(new BufferingListener());
               mediaPlayer.prepareAsync();
            } catch (Exception e) {
               ;
            }
         }

      }
   }

   /**
    * Plays the item's local path with a LocalPreparedListener and records the position. The item
    * must not be null, because isPlay is called on it after the player setup.
    */
   public final void playOnlineMusic(ItemMusic music, int position) {
      if(this.getActivity() != null) {
         this.playingIndex = position;
         MusicActivity activity = (MusicActivity)this.getActivity();
         activity.prepareForPlayback();
         Analytics.logEvent("AddMusic_Online_Play_Clicked");
         activity.releasePlayer();
         activity.musicPlayback = new MusicPlayback(activity, this);
         MusicPlayback playback = activity.musicPlayback;
         playback.player = new MediaPlayer();
         ((MediaPlayer)playback.player).setOnCompletionListener(new PlaybackCompletionListener(playback));
         MediaPlayer mediaPlayer = (MediaPlayer)playback.player;
         if(mediaPlayer != null) {
            try {
               mediaPlayer.setOnPreparedListener(new LocalPreparedListener(playback, music));
               String path;
               if(music != null) {
                  path = music.getPath();
               } else {
                  path = null;
               }

               mediaPlayer.setDataSource(path);
               mediaPlayer.prepareAsync();
            } catch (Exception e) {
               ;
            }
         }

         if(music.isPlay()) {
            List items = this.musicList;
            // It scrolls only near the end of the list; with 10 items, positions 7 to 9 scroll.
            if(items != null && position >= items.size() - 3) {
               this.binding.musicList.smoothScrollToPosition(position);
            }

            activity = (MusicActivity)this.getActivity();
            activity.getClass();
            // Remembering this fragment and item lets onChangeTabMusic clear the item's flags
            // later.
            activity.currentFragment = this;
            activity.currentMusic = music;
         }

      }
   }

   @Override
   public final void updatePlayingItem() {
      MusicAdapter musicAdapter = this.adapter;
      if(musicAdapter != null) {
         int selected = musicAdapter.selectedPosition;
         if(selected != -1 && selected < musicAdapter.items.size()) {
            ((ItemMusic)musicAdapter.items.get(musicAdapter.selectedPosition)).setLoadingRotate(false);
            ((ItemMusic)musicAdapter.items.get(musicAdapter.selectedPosition)).setPlay(true);
            musicAdapter.notifyItemChanged(musicAdapter.selectedPosition);
         }
      }

   }
}
