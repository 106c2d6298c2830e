/*
 * Drives a slideshow through a SlideshowEngine and SlideRenderer that are assigned from outside;
 * engine must be set before startPlayback, applyDuration or setEffectId, since each one
 * dereferences it. The constructor only records whether the device reports OpenGL ES 2.0.
 * startPlayback resets the slides, seeks the engine clock, reports progress or completion to the
 * engine's listener as an EditActivity, and then resumes rendering.
 */
package com.jalnorex.photovideomaker.slideshow.videoslidedemo;

import android.app.ActivityManager;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.renderscript.Matrix4f;
import android.util.AttributeSet;

import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.List;

import unnamed.SlideItem;
import unnamed.SlideRenderer;
import unnamed.SlideshowEngine;

public class OGLView extends GLSurfaceView {

    public static int frameRate = 60;

    public List<String> listImages;
    public int numberImage;
    public int seconds;
    public int duration;

    public final boolean supportsGles2;
    public SlideRenderer renderer;
    public SlideshowEngine engine;


    public OGLView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 131072 (0x20000) is OpenGL ES 2.0
        supportsGles2 = (((ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE)).
                getDeviceConfigurationInfo().reqGlEsVersion >= 131072);

    }

    public void startPlayback(int layoutW, int layoutH) {
        engine.elapsedMillis = 0L;
        int index = 0;
        engine.elapsedSeconds = 0;
        engine.shownIndex = 0;
        engine.currentIndex = 0;
        // The quotient picks the starting slide, so layoutH must be nonzero: layoutW 10 and
        // layoutH 5 give slide 2.
        engine.currentIndex = layoutW / layoutH;
        // reset every slide to its initial transform and zoom
        for (; index < engine.slideCount; index++) {
            SlideItem slide = engine.slides.get(index);
            slide.transform = new Matrix4f();
            slide.resetTransform();
            slide.zoom = 3.0F;
        }
        // Treats layoutH as seconds per slide, so slide 2 at 5 seconds gives 10000 ms.
        engine.elapsedMillis = (engine.shownIndex = engine.currentIndex) * layoutH * 1000;
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedMillis = engine.elapsedMillis;
        // Backdating startTime by the elapsed time makes currentTime equal to now, so later
        // readings continue from the seek point.
        engine.currentTime = (engine.startTime = currentTimeMillis - elapsedMillis) + elapsedMillis;
        int elapsedSeconds = engine.elapsedSeconds = (int) (System.currentTimeMillis() - engine.startTime) / 1000;
        int slideCount = engine.slideCount;
        // This parses as (slides exist and the index is in range) or the index is zero, so slide 0
        // always reports play time.
        if (slideCount != 0 && engine.currentIndex < slideCount || engine.currentIndex == 0) {
            ((EditActivity) engine.listener).updatePlayTime(elapsedSeconds);
        } else {
            ((EditActivity) engine.listener).onPlayCompleted();
        }
        onResume();
    }


    public void applyDuration(int seconds) {
        this.duration = seconds;
        engine.durationMillis = seconds * 1000;
        // For 4 seconds this gives 3.0 / 7500 = 0.0004. Zero seconds gives an infinite step,
        // because float division does not throw.
        engine.zoomStep = 3.0F / (seconds * 1875);
        engine.setTotalSeconds(seconds * engine.slideCount);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEffectId(int effectId) {
        engine.effectId = effectId;
        engine.applyEffect();
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setListImages(List<String> listImages) {
        this.listImages = listImages;
    }

    public void setNumberImage(int numberImage) {
        this.numberImage = numberImage;
    }

}
