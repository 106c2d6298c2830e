/*
 * Runs one of many deferred bodies, chosen by kind, using two Object slots. Each case fixes the
 * slots' types by casting, so a kind paired with the wrong arguments fails with
 * ClassCastException. The constructors fill the slots. run then reads only those slots and static
 * state, hands results to listeners, futures, executors or views, and returns. Kinds without a
 * case of their own, such as 7, 9 and 25, take the default path: it wraps both slots in a new task
 * and passes that task to an executor. Only kind 0 has its own toString.
 */
package unnamed;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;

import androidx.lifecycle.WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1;
import androidx.work.Worker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * The outside libraries' runnables that were merged into DispatchRunnable2: Google ads and
 * measurement, Play Billing, Google sign-in, WorkManager, lifecycle, fragment, RecyclerView and
 * coroutine internals under their shrunk names. Nothing in the app makes one.
 */
public final class DispatchRunnable2LibraryRoles implements Runnable
{
	/**
	 * Selects the case in run and in toString; the meaning of first and second depends on it.
	 */
	public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The slots are swapped relative to the arguments: the first argument lands in second and the
     * third in first. Callers using this form must pass them in that order.
     */
    public DispatchRunnable2LibraryRoles(Object first, boolean second, Object third, byte fourth)
    {
        this.kind = fourth;
        this.second = first;
        this.first = third;
    }

    public DispatchRunnable2LibraryRoles(Object first, Object second, byte kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
	public final void run()
	{
		// Used only by case 20, as a 0/1 record of whether the counter was nonzero before it was
		// reset.
		int oldValue = 0;

		switch(this.kind)
		{
			// Cases 24, 22 and 18 share one shape. The same static result goes first to client.E,
			// with 24 and a case-specific number (9, 7 or 3), and then to the listener.
			case 24:
			{
				ut client = (ut) this.first;
				rl3 listener = (rl3) this.second;

				yt result = hw6.k;
				client.E(24, 9, result);
				wb6 wb6Value = gd6.b;
				listener.d(result, gi6.e);
				break;
			}

			case 23:
			{
				kf4 clickTrackingWebClient = (kf4) this.first;
				String string = (String) this.second;

				WebView webView = clickTrackingWebClient.b;
				Context context = clickTrackingWebClient.a;
				// If by5 is thrown, the assignment that threw never happens. uri keeps its last
				// value, so the click below is still recorded with the parsed string.
				Uri uri = Uri.parse(string);
				try
				{
					x46 flag = g56.xd;
					Boolean b = (Boolean) fx5.e.c.a(flag);
					// When flag xd reads true and d is present, d rewrites the uri; in every other
					// case c does.
					if(b.booleanValue())
					{
						vo7 signals = clickTrackingWebClient.d;
						if(signals != null)
						{
							uri = signals.a(uri, context, webView, null);
						}
						else
						{
							uri = clickTrackingWebClient.c.b(uri, context, webView, null);
						}
					}
					else
					{
						uri = clickTrackingWebClient.c.b(uri, context, webView, null);
					}
				}
				catch(by5 exception)
				{
					int logLevel = u77.b;
					u77.j(3);
					rq9.B.h.d("TaggingLibraryJsInterface.recordClick", exception);
				}
				clickTrackingWebClient.i.b(uri.toString(), null, null, null);
				break;
			}

			case 22:
			{
				ut client = (ut) this.first;
				uj3 listener = (uj3) this.second;

				yt result = hw6.k;
				client.E(24, 7, result);
				wb6 wb6Value = gd6.b;
				gi6 emptyList = gi6.e;
				listener.b(result, new p23(emptyList, (byte) 14));
				break;
			}

			case 21:
			{
				((kf4) ((u06) this.first).c).b.evaluateJavascript((String) this.second, null);
				break;
			}

			case 20:
			{
				((a59) this.first).c();
				// When mx2.y() is true, this same runnable is handed to C1().p0 and the reset
				// below is skipped on this run.
				if(mx2.y())
				{
					((a59) this.first).C1().p0(this);
				}
				else
				{
					// The counter is zeroed, and c() is called only if it was nonzero before. For
					// example, c = 5 becomes 0 and calls c(); c = 0 calls nothing.
					if(((ds5) this.second).c != 0)
					{
						oldValue = 1;
					}

					((ds5) this.second).c = 0;

					if(oldValue != 0)
					{
						((ds5) this.second).c();
					}
				}
				break;
			}

			case 19:
			{
				pq5 adRequestBuilder = (pq5) this.first;
				Executor executor2 = (nk6) this.second;

				rq9 services = rq9.B;
				ev3 checker = services.n;
				Context context = adRequestBuilder.a;
				// Only when the check passes is of5 kind 3 handed to the executor. Otherwise i is
				// called with the same three values and nothing is executed.
				if(!checker.h(context, adRequestBuilder.d, adRequestBuilder.e))
				{
					services.n.i(context, adRequestBuilder.d, adRequestBuilder.e);
					break;
				}

				executor2.execute(new of5(adRequestBuilder, (byte) 3));
				break;
			}

			case 18:
			{
				ut client = (ut) this.first;
				z4 listener = (z4) this.second;
				yt result = hw6.k;
				client.E(24, 3, result);
				listener.a(result);
				break;
			}

			case 17:
			{
				h99 dataHolder = (h99) this.first;
				hc6 payload = (hc6) this.second;

				String tag = qo7.a;
				w99 target = (w99) dataHolder.c;
				target.getClass();
				vb7 task = new vb7(payload, (byte) 9);
				qg2 queue = target.a.o;
				// The task is given to the queue with 25 before j() is called on that queue.
				queue.i(25, task);
				queue.j();
				break;
			}

			case 16:
			{
				((ji5) ((uc5) this.first).d).c.remove((String) this.second);
				break;
			}

			case 15:
			{
				zak signInResponse = (zak) this.first;
				x95 coordinator = (x95) this.second;
				ConnectionResult connectionResult = signInResponse.b;
				// Every path through this case calls coordinator.g.o() exactly once: at the end on
				// success or when the outer code is nonzero, and before the early break when the
				// resolve code is nonzero.
				if(connectionResult.b == 0)
				{
					zav resolveAccountResponse = signInResponse.c;
					s49.h(resolveAccountResponse);
					ConnectionResult connectionResult2 = resolveAccountResponse.c;
					if(connectionResult2.b == 0)
					{
						IBinder iBinder = resolveAccountResponse.b;
						yu1 accountAccessor = null;
						if(!(iBinder == null))
						{
							int ignored = y4.b;
							// queryLocalInterface returns the object itself when the binder lives
							// in this process. Otherwise the binder is wrapped in pq9 under the
							// same descriptor.
							IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
							if(queryLocalInterface instanceof yu1)
							{
								accountAccessor = (yu1) queryLocalInterface;
							}
							else
							{
								accountAccessor = new pq9(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 1);
							}
						}
						Set set = coordinator.e;
						qp0 callback = coordinator.h;
						callback.getClass();
						// Both the accessor and the scope set must be present. They are stored on
						// the callback and passed on to l only while callback.a is true. Otherwise
						// a ConnectionResult with code 4 is reported.
						if(accountAccessor != null && set != null)
						{
							callback.d = accountAccessor;
							callback.e = set;
							if(callback.a)
							{
								((fd) callback.b).l(accountAccessor, set);
							}
						}
						else
						{
							Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
							callback.c(new ConnectionResult(4, null, null));
						}
					}
					else
					{
						String valueOf = String.valueOf(connectionResult2);
						Exception exception = new Exception();
						Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
						coordinator.h.c(connectionResult2);
						coordinator.g.o();
						break;
					}
				}
				else
				{
					coordinator.h.c(connectionResult);
				}
				coordinator.g.o();
				break;
			}

			case 14:
			{
				b75 videoPlayer = ((b75) this.second);
				b75.iv(videoPlayer);
				// The message with code 110 and the SurfaceHolder is sent only when zg returns
				// non-null.
				if(b75.zg(videoPlayer) != null)
				{
					b75.zg(videoPlayer).obtainMessage(110, (SurfaceHolder) this.first).sendToTarget();
				}
				break;
			}

			case 13:
			{
				n24 foregroundFuture = (n24) this.first;
				try
				{
					Worker worker = (Worker) this.second;
					// Any Throwable, errors included, goes to k instead, so the future receives an
					// outcome on every path.
					foregroundFuture.j(worker.getForegroundInfo());
				}
				catch(Throwable throwable)
				{
					foregroundFuture.k(throwable);
				}
				break;
			}

			case 12:
			{
				((be2) this.first).a((WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1) this.second);
				break;
			}

			case 11:
			{
				androidx.fragment.app.f controller = (androidx.fragment.app.f) this.second;
				ArrayList arrayList = controller.b;
				androidx.fragment.app.x operation = (androidx.fragment.app.x) this.first;
				// The operation is removed from both lists, b and c.
				arrayList.remove(operation);
				controller.c.remove(operation);
				break;
			}

			case 10:
			{
				((h10) this.second).D((d91) this.first);
				break;
			}

			case 8:
			{
				x92 continuation = (x92) this.first;
				Throwable throwable = (Throwable) this.second;
				// The throwable is wrapped by r79.b and resumes the continuation with it.
				ux6.a(continuation).resumeWith(r79.b(throwable));
				break;
			}

			case 6:
			{
				zr1 tracker = zr1.a();
				tracker.getClass();
				us4.a();

				tracker.c.set(true);
				((ff1) this.second).b.a = true;
				View view = ((ff1) this.second).a;
				ff1 drawListener = (ff1) this.first;

				android.view.ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();

				// The draw listener held in first is removed from the view's tree observer before
				// the set is cleared.
				viewTreeObserver.removeOnDrawListener(drawListener);
				((Set) ((ff1) this.second).b.b).clear();
				break;
			}

			case 5:
			{
				xv2 instance = xv2.l();
				int count = mt0.d;
				n55[] items = {((n55) this.first)};
				instance.getClass();
				((mt0) this.second).a.e(items);
				break;
			}

			case 4:
			{
				nr0 itemAnimator = (nr0) this.second;
				ArrayList pendingAdditions = (ArrayList) this.first;
				// Each pending holder fades to alpha 1 over c milliseconds and is added to o
				// before its animation starts. The batch is then emptied and dropped from l.
				for(androidx.recyclerview.widget.t holder: (ArrayList<androidx.recyclerview.widget.t>) pendingAdditions)
				{
					itemAnimator.getClass();
					View view = holder.itemView;
					ViewPropertyAnimator animation = view.animate();
					itemAnimator.o.add(holder);

					long duration = itemAnimator.c;
					animation.alpha(1).setDuration(duration).setListener(new ir0(itemAnimator, holder, view, animation)).start();
				}
				pendingAdditions.clear();
				itemAnimator.l.remove(pendingAdditions);
				break;
			}


			case 3:
			{
				li result = (li) this.second;
				mi differ = (mi) result.f;
				int j = differ.g;
				// The list is applied only when the generation g still equals the result's b; a
				// mismatch, such as g = 3 and b = 2, drops the result. Both the list and an
				// unmodifiable view of it are stored before the callback and the runnable run.
				if(j == result.b)
				{
					List list = (List) result.d;
					nx0 callback = (nx0) this.first;
					Runnable runnable = (Runnable) result.e;
					differ.e = list;
					differ.f = Collections.unmodifiableList(list);
					callback.a(differ.a);
					differ.a(runnable);
				}
				break;
			}

			case 2:
			{
				((v7) this.first).a = this.second;
				break;
			}

			case 1:
			{
				((cu9) this.second).i((d1) this.first, false);
				break;
			}

			case 0:
			{
				h99 holder = (h99) this.second;
				c79 service = (c79) holder.c;
				zzno task = (zzno) holder.b;
				fg2 future = (fg2) this.first;
				try
				{
					// A failed future ends the case after the failure is passed to holder.n. An
					// ExecutionException is unwrapped to its cause; runtime exceptions and errors
					// are passed as they are.
					ow5.b(future);
				}
				catch(ExecutionException executionException)
				{
					holder.n(executionException.getCause());
					break;
				}
				catch(RuntimeException | java.lang.Error error)
				{
					holder.n(error);
					break;
				}
				String str = task.a;

				service.c0();
				// Both branches clear k and call G0. Only when flag M0 is on is task.b stored
				// under key task.c in the sparse array, written back, and l set to 1. That branch
				// logs before G0; the other branch logs after it.
				if(((qs8) service.b).g.q0((String) null, c26.M0))
				{
					SparseArray sparseArray = service.O().p0();
					sparseArray.put(task.c, task.b);
					service.O().k0(sparseArray);
					service.k = false;
					service.l = 1;
					service.B1().o.a(str, "Successfully registered trigger URI");
					service.G0();
				}
				else
				{
					service.k = false;
					service.G0();
					service.B1().o.a(str, "registerTriggerAsync ran. uri");
				}

				break;
			}

			case 28:
			{
				ho6 target = (ho6) this.first;
				target.G((String) this.second);
				break;
			}

			case 27:
			{
				wl6 exoPlayerAdapter = (wl6) this.first;
				String str2 = (String) this.second;
				gl6 listener = exoPlayerAdapter.g;
				// The error event is reported only when a listener is attached.
				if(!(listener == null))
				{
					listener.c("error", "what", "ExoPlayerAdapter error", "extra", str2);
				}
				break;
			}

			case 26:
			{
				cl6 adMediaPlayerView = (cl6) this.second;
				MediaPlayer mediaPlayer = (MediaPlayer) this.first;
				eo6 eventListener = adMediaPlayerView.c;
				x46 flag = g56.x2;

				// Metadata is collected only when flag x2 is on and both the listener and the
				// player are non-null. The q.e() call after this block runs in every case.
				if(((Boolean) fx5.e.c.a(flag)).booleanValue() && !(eventListener == null) && !(mediaPlayer == null))
				{
					MediaPlayer.TrackInfo[] trackInfos;
					try
					{
						trackInfos = mediaPlayer.getTrackInfo();
					}
					catch(RuntimeException runtimeException)
					{
						rq9.B.h.d("AdMediaPlayerView.reportMetadata", runtimeException);
						trackInfos = null;
					}
					if(trackInfos != null)
					{
						HashMap hashMap = new HashMap();
						for(MediaPlayer.TrackInfo trackInfo: trackInfos)
						{
							if(!(trackInfo == null))
							{
								int trackType = trackInfo.getTrackType();
								// Track type 1 is video and 2 is audio in MediaPlayer.TrackInfo;
								// every other type is skipped.
								if(trackType != 1)
								{
									if(trackType != 2)
									{
										continue;
									}
									MediaFormat format = trackInfo.getFormat();
									if(format != null)
									{
										if(format.containsKey("mime"))
										{
											hashMap.put("audioMime", format.getString("mime"));
										}
										// The codecs-string key is read only on API level 30 and
										// later.
										if(Build.VERSION.SDK_INT >= 30 && format.containsKey("codecs-string"))
										{
											hashMap.put("audioCodec", format.getString("codecs-string"));
										}
									}
								}
								else
								{
									MediaFormat format2 = trackInfo.getFormat();
									if(format2 != null)
									{
										if(format2.containsKey("frame-rate"))
										{
											// frame-rate is read as a float first. A
											// ClassCastException means it was stored as an
											// integer, so it is read again that way.
											try
											{
												hashMap.put("frameRate", String.valueOf(format2.getFloat("frame-rate")));
											}
											catch(ClassCastException e2)
											{
												hashMap.put("frameRate", String.valueOf(format2.getInteger("frame-rate")));
											}
										}
										if(format2.containsKey("bitrate"))
										{
											Integer integer = Integer.valueOf(format2.getInteger("bitrate"));
											adMediaPlayerView.s = integer;
											hashMap.put("bitRate", String.valueOf(integer));
										}
										if(format2.containsKey("width") && format2.containsKey("height"))
										{
											int integer2 = format2.getInteger("width");
											int integer3 = format2.getInteger("height");
											int integer4 = od7.i(integer2, 1);
											String valueOf2 = String.valueOf(integer3);
											// This only sizes the builder. The text is width, "x",
											// height: 1280 and 720 give "1280x720".
											int capacity = integer4 + String.valueOf(valueOf2).length();
											String resolution = new StringBuilder(capacity).append(integer2).append("x").append(valueOf2).toString();
											hashMap.put("resolution", resolution);
										}
										if(format2.containsKey("mime"))
										{
											hashMap.put("videoMime", format2.getString("mime"));
										}
										if(Build.VERSION.SDK_INT >= 30 && format2.containsKey("codecs-string"))
										{
											hashMap.put("videoCodec", format2.getString("codecs-string"));
										}
									}
								}
							}
						}

						// The metadata event is sent only when at least one key was found.
						if(!hashMap.isEmpty())
						{
							eventListener.b("onMetadataEvent", hashMap);
						}
					}
				}

				gl6 gl62 = adMediaPlayerView.q;
				if(!(gl62 == null))
				{
					gl62.e();
				}
				break;
			}

			default:
			{
				nk6 executor = ok6.f;
				uq6 target = (uq6) this.first;
				Runnable runnable2 = (Runnable) this.second;

				// Wraps both slots in jl6 kind 3 and hands it to executor ok6.f instead of running
				// anything on this thread.
				executor.execute(new jl6(target, runnable2, (byte) 3));
			}
		}
	}

    @Override
    public String toString()
    {
		switch(this.kind)
		{
			case 0:
			{
				// Kind 0 builds its text from a helper. A new value holder is linked after the
				// helper's current d, d moves to that holder, and the holder from second is stored
				// in it. Every other kind uses Object.toString.
				sl8 helper = new sl8(DispatchRunnable2LibraryRoles.class.getSimpleName(), (byte) 9);
				h99 holder = (h99) this.second;
				e55 valueHolder = new e55((byte) 10, false);
				((e55) helper.d).c = valueHolder;
				helper.d = valueHolder;
				valueHolder.b = holder;

				return helper.toString();
			}

			default:
			{
				return super.toString();
			}
		}
    }
}
