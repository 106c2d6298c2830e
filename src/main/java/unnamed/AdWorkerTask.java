/*
 * Runs one of three background jobs, picked by the kind byte that its constructor sets, each
 * working on a different payload. Kind 0 asks the advertising ID client whether the ad ID is fake
 * for debug logging and stores the answer in AdDebugSettings. Kind 1 calls
 * PriceFormatter2.configureCsi with a CsiConfigTask's settings while holding that task's lock.
 * Every other kind, which the overlay loader constructor sets to 2, turns a stored bitmap into a
 * drawable, blurred when the overlay info asks for it, and posts it to the main-thread handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.zzl;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class AdWorkerTask extends RequestBuilder {
	/**
	 * Picks the branch that clearBuffer runs; only the constructors set it, to 0, 1 or 2.
	 */
	public final byte kind;
	/**
	 * The object that clearBuffer casts according to kind: a Context for 0, a CsiConfigTask for 1
	 * and an AdOverlayLoader for 2.
	 */
	public final Object payload;

	public AdWorkerTask(AdOverlayLoader loader) {
		super((byte)9);
		this.kind = 2;
		this.payload = loader;
	}

	public AdWorkerTask(Context context) {
		super((byte)9);
		this.kind = 0;
		this.payload = context;
	}

	public AdWorkerTask(CsiConfigTask task) {
		super((byte)9);
		this.kind = 1;
		// Throws NullPointerException on a null task before the field is set.
		Objects.requireNonNull(task);
		this.payload = task;
	}

	@Override
	public final void clearBuffer() {
		boolean z = false;
		switch (kind) {
		default: {
			AdOverlayLoader loader = (AdOverlayLoader)payload;
			BitmapStore store = AdRuntime.instance.bitmapStore;
			zzl overlay = loader.request.overlayInfo;
			// Looks up the bitmap by the overlay info's f value; when there is no entry, the job
			// ends without posting anything.
			Bitmap bitmap = (Bitmap)((ConcurrentHashMap)store.bitmaps).get(overlay.f);
			if (bitmap != null) {
				zzl overlayInfo = loader.request.overlayInfo;
				boolean blurEnabled = overlayInfo.d;
				float f = overlayInfo.e;
				Context context = loader.context;
				BitmapDrawable drawable;
				// blur only for radii RenderScript accepts (0, 25]
				if (blurEnabled && !(f <= 0.0f) && !(f > 25.0f)) {
					RenderScript script = null;
					try {
						// scaled is the blur input and blurred is the output target, both with the
						// source's width and height.
						Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
						Bitmap blurred = Bitmap.createBitmap(scaled);
						script = RenderScript.create(context);
						ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
						Allocation input = Allocation.createFromBitmap(script, scaled);
						Allocation output = Allocation.createFromBitmap(script, blurred);
						blur.setRadius(f);
						blur.setInput(input);
						blur.forEach(output);
						output.copyTo(blurred);
						drawable = new BitmapDrawable(context.getResources(), blurred);
					} catch (RuntimeException unused) {
						// If any RuntimeException comes from the RenderScript steps, the unblurred
						// source bitmap is used instead.
						drawable = new BitmapDrawable(context.getResources(), bitmap);
					} finally {
						// Destroys the RenderScript context on both the success path and the
						// fallback path; script stays null if create itself failed.
						if (script != null) {
							script.destroy();
						}
					}
				} else {
					drawable = new BitmapDrawable(context.getResources(), bitmap);
				}
				// Posts the drawable to the main-thread handler, wrapped with this task in a
				// ServiceTask of kind 22.
				MainThread.handler.post(new ServiceTask(this, drawable, (byte) 22));
			}
			return;
		}
		case 1: {
			CsiConfigTask task = (CsiConfigTask)payload;
			EmojiMetadataRepo metadata = new EmojiMetadataRepo(task.appContext, task.sdkInfo.version);
			synchronized (task.lock) {
				try {
					PriceFormatter2 reporter = AdRuntime.instance.csiReporter;
					PriceFormatter2.configureCsi(task.settings, metadata);
				} catch (IllegalArgumentException unused) {
					// An IllegalArgumentException from configuration is swallowed, and the job
					// still returns normally.
					int level = AdLog.defaultLevel;
					AdLog.isLoggable(5);
				}
			}
			return;
		}
		case 0: {
			try {
				// z starts false, so any of the listed failures records false.
				z = AdvertisingIdClient.getIsAdIdFakeForDebugLogging((Context)payload);
			} catch (IOException | IllegalStateException | AdIdUnavailableException | AdIdRecoverableException unused) {
				int level = AdLog.defaultLevel;
				AdLog.reportFailure();
			}
			// resolved is set to true even when the lookup failed, and both fields are written in
			// one block under AdDebugSettings.lock.
			synchronized (AdDebugSettings.lock) {
				AdDebugSettings.resolved = true;
				AdDebugSettings.fakeAdIdLogging = z;
			}
			// The capacity is the flag's text length plus 38, which is the length of the fixed
			// prefix: false gives 5 + 38 = 43.
			StringBuilder sb = new StringBuilder(String.valueOf(z).length() + 38);
			sb.append("Update ad debug logging enablement as ");
			sb.append(z);
			int level = AdLog.defaultLevel;
			AdLog.logWarning(sb.toString());
			return;
		}
		}
	}
}
