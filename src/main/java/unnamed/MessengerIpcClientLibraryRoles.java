/*
 * Holds four untyped slots (context, looper, state, player) whose meaning depends on which
 * constructor or factory filled them. The overlay constructor detaches an ad's view from its
 * parent and records where it sat. The four-argument constructor stores a load event that
 * handleResult replays to a listener. getInstance builds the process-wide request client, whose
 * player is the RequestConnection that sendRequest fills. getLooper2 uses context as a
 * HandlerThread, player as the lock and state as a count of users.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The outside libraries' roles that were merged into MessengerIpcClient: play-services' messenger
 * IPC client and request queue, Google Mobile Ads' expanded-overlay placeholder and looper
 * provider, and media3's load-event dispatch. They read internals that no served artifact holds
 * under these names. Nothing in the app makes one.
 */
public final class MessengerIpcClientLibraryRoles implements ResultHandler
{
	public static MessengerIpcClientLibraryRoles instance;
	public Object context;
	public Object looper;
	public int state;
	public Object player;

	/**
	 * Keeps the view's layout params in looper, the parent in player and the view's index in
	 * state, then removes the view and marks the ad expanded; a parent that is not a ViewGroup
	 * throws OverlayException before the view is touched.
	 */
	public MessengerIpcClientLibraryRoles(AdActivity adActivity) throws OverlayException {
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

	public MessengerIpcClientLibraryRoles(EventSource client, LoadInfo result, LoadSpec specs, int currentViews) {
		super();
		context = client;
		looper = result;
		player = specs;
		state = currentViews;
	}

	public MessengerIpcClientLibraryRoles() {}

	/**
	 * Builds the single instance once, with a one-thread scheduled executor wrapped so its
	 * configuration cannot be changed, the application context and a first RequestConnection;
	 * later calls return that instance and ignore their context.
	 */
	public static synchronized MessengerIpcClientLibraryRoles getInstance(Context context) {
		MessengerIpcClientLibraryRoles messengerIpcClient;
		synchronized (MessengerIpcClientLibraryRoles.class) {
			if(instance == null) {
				ScheduledExecutorService scheduledExecutorServiceUnconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient", (byte) 2)));
				MessengerIpcClientLibraryRoles messengerIpcClient1 = new MessengerIpcClientLibraryRoles();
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

	public Looper getLooper2() {
		synchronized (player) {
			// State counts the callers that took the looper. The first caller starts the
			// LooperProvider thread or, if a thread already exists, wakes the threads waiting on
			// the lock; later callers require the thread to exist.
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

	/**
	 * A RequestConnection that refuses the request is replaced by a new one that takes it, and the
	 * caller gets the request's task to await the reply.
	 */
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
