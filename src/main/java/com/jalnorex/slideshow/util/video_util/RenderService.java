package com.jalnorex.slideshow.util.video_util;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.jalnorex.slideshow.features.render.RenderActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.SlideShowSuspendLambda;

/**
 * Bound by RenderActivity while it renders: prepares the output paths, the audio and the video
 * encoder off the main thread (SlideShowSuspendLambda block 9), which then starts the render loop.
 */
public final class RenderService extends Service {
    public RenderActivity activity;
    private final IBinder binder = new RenderBinder();
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public final class RenderBinder extends Binder {
        public RenderService getService() {
            return RenderService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public final void startRender(RenderActivity activity) {
        this.activity = activity;
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SlideShowSuspendLambda(this, null, (byte) 9));
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        activity = null;
        super.onDestroy();
    }
}
