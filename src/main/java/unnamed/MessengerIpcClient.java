package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.tasks.Task;
import com.jalnorex.slideshow.data.model.music.MusicInDevice;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient implements ResultHandler
{
	public static MessengerIpcClient instance;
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

	public MessengerIpcClient(AdActivity adActivity) throws OverlayException {
		super();
		looper = adActivity.getLayoutParams();
		ViewParent viewParent = adActivity.getParent();
		context = adActivity.getActivityContext();
		if(viewParent instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) viewParent;
			player = viewGroup;
			state = viewGroup.indexOfChild(adActivity.getView());
			viewGroup.removeView(adActivity.getView());
			adActivity.setIsExpanded(true);
			return;
		}else {
			throw new OverlayException("Could not get the parent of the WebView for an overlay.");
		}
	}

	public MessengerIpcClient(EventSource client, LoadInfo result, LoadSpec specs, int currentViews) {
		super();
		context = client;
		looper = result;
		player = specs;
		state = currentViews;
	}

	public MessengerIpcClient() {}

	public static synchronized MessengerIpcClient getInstance(Context context) {
		MessengerIpcClient messengerIpcClient;
		synchronized (MessengerIpcClient.class) {
			if(instance == null) {
				ScheduledExecutorService scheduledExecutorServiceUnconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient", (byte) 2)));
				MessengerIpcClient messengerIpcClient1 = new MessengerIpcClient();
				messengerIpcClient1.player = new RequestConnection(messengerIpcClient1);
				messengerIpcClient1.state = 1;
				messengerIpcClient1.looper = scheduledExecutorServiceUnconfigurableScheduledExecutorService;
				messengerIpcClient1.context = context.getApplicationContext();
				instance = messengerIpcClient1;
			}
			messengerIpcClient = instance;
		}
		return messengerIpcClient;
	}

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
			mp.setDataSource(m != null ? m.getPath() : null);
			mp.prepareAsync();
		}catch (Exception e) {
			((BaseActivity) context).runOnUiThread(new PlayerErrorTask(this, m, (byte) 0));
		}
	}

	public void release() {
		final MediaPlayer mp = (MediaPlayer) player;
		if(mp == null) {
			return;
		}
		player = null;
		mp.setOnPreparedListener(null);
		mp.setOnCompletionListener(null);
		mp.setOnBufferingUpdateListener(null);
		mp.setOnErrorListener(null);
		CoroutineLauncher.launch(CoroutineScopeKt.a(Defaults3.DEFAULT_CONFIG), null, new BackgroundTask(this, mp, null, (byte) 13), 3);
	}

	public Looper getLooper2() {
		synchronized (player) {
			int stateBeforeIncrement = state;
			HandlerThread handlerThread;
			try {
				handlerThread = (HandlerThread) context;
			}catch (Throwable th) {
				throw new IllegalMonitorStateException();
			}
			if(stateBeforeIncrement == 0) {
				if(handlerThread == null) {
					AdLog.logVerbose("Starting the looper thread.");
					HandlerThread thread = new HandlerThread("LooperProvider");
					context = thread;
					thread.start();
					looper = new LooperHandler(((HandlerThread) context).getLooper(), (byte) 6);
					AdLog.logVerbose("Looper thread started.");
				}else {
					AdLog.logVerbose("Resuming the looper thread");
					player.notifyAll();
				}
			}else {
				Preconditions2.checkNotNull(handlerThread, "Invalid state: handlerThread should already been initialized.");
			}
			state++;
			return ((HandlerThread) context).getLooper();
		}
	}

	@Override
	public void handleResult(Object result) {
		EventMetadata metadata = (EventMetadata) ((EventSource) context).metadata;
		((LoadListener) result).onLoadEvent(0, metadata, (LoadInfo) looper, (LoadSpec) player, state);
	}

	public synchronized Task sendRequest(IpcRequest request) {
		if(Log.isLoggable("MessengerIpcClient", 3)) {
			"Queueing ".concat(request.toString());
		}
		RequestConnection queue = (RequestConnection) player;
		if(!queue.enqueue(request)) {
			RequestConnection newQueue = new RequestConnection(this);
			player = newQueue;
			newQueue.enqueue(request);
		}
		return request.taskSource.getTask();
	}
}
