package com.jalnorex.slideshow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.koin.java.KoinJavaComponent;

import java.io.File;

import unnamed.PrefsStore;
import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The manifest's application starts Koin and moves the old video folder once; the settings
     * that Koin hands the screens see the flag it sets.
     */
    @Test
    public void appStartsFromManifestAndMovesOldVideoFolder() throws Exception {
        SlideShowApplication app = ApplicationProvider.getApplicationContext();
        File previous = new File(StoragePaths.PREVIOUS_FOLDER);
        assertTrue(previous.mkdirs());
        assertTrue(new File(previous, "a.mp4").createNewFile());
        app.moveVideoFiles();
        assertTrue(new File(StoragePaths.CURRENT_FOLDER, "a.mp4").exists());
        assertFalse(previous.exists());
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        assertTrue(prefs.isEnabled("PREFS_MOVE_FILE_SUCCESS"));
    }
}
