/*
 * Owns one MediaPlayer at a time for a device song. Callbacks and failures go to listener objects
 * built with this instance, and errors raised while setting up are posted to the activity's UI
 * thread. state starts at -1.
 */
package unnamed;

import android.media.MediaPlayer;

import com.jalnorex.slideshow.data.model.music.MusicInDevice;

/**
 * Plays a device song for a track list (AudioHandle): prepared, it starts; finished or failed, it
 * lets the list know.
 */
public final class MessengerIpcClient
{
	public Object context;
	public Object looper;
	public int state;
	public Object player;

	public MessengerIpcClient(BaseActivity baseActivity, AudioHandle audioHandle) {
		super();
		context = baseActivity;
		looper = audioHandle;
		state = -1;
	}

	/**
	 * Prepares asynchronously, so playback starts only once the prepared listener fires. If
	 * setDataSource or prepareAsync throws, a PlayerErrorTask for the same song runs on the UI
	 * thread instead.
	 */
	public void playDevice(final MusicInDevice m) {
		player = new MediaPlayer();
		((MediaPlayer) player).setOnCompletionListener(new PlayerCompletionListener(this));
		MediaPlayer mp = (MediaPlayer) player;
		if(mp == null) {
			return;
		}
		try {
			mp.setOnErrorListener(new PlayerErrorListener(this, m));
			mp.setOnPreparedListener(new PlayerPreparedListener(this, (byte) 0));
			// A null song passes a null path on to MediaPlayer.
			mp.setDataSource(m != null ? m.getPath() : null);
			mp.prepareAsync();
		}catch (Exception e) {
			((BaseActivity) context).runOnUiThread(new PlayerErrorTask(this, m, (byte) 0));
		}
	}

	/**
	 * Does nothing when no player is held. Otherwise it clears the field first, so a second call
	 * returns at once.
	 */
	public void release() {
		final MediaPlayer mp = (MediaPlayer) player;
		if(mp == null) {
			return;
		}
		player = null;
		// Detaches every listener so no callback reaches this instance after release.
		mp.setOnPreparedListener(null);
		mp.setOnCompletionListener(null);
		mp.setOnBufferingUpdateListener(null);
		mp.setOnErrorListener(null);
		// Hands the detached player to a BackgroundTask launched in a new coroutine scope, keeping
		// that work off the calling thread.
		Coroutines.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Defaults3.DEFAULT_CONFIG), null, new BackgroundTask(this, mp, null, (byte) 13), 3);
	}
}
