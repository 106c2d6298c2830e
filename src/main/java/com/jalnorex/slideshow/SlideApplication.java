/*
 * Installs MultiDex, builds the Dagger AppComponent on first use, and in onCreate starts the ad
 * SDK, registers AppOpenManager and runs the startup helpers. moveVideoFiles is a one-time
 * migration guarded by a preference flag. It renames the old storage folder to the current one and
 * asks the media scanner to index what was moved.
 */
package com.jalnorex.slideshow;

import android.content.Context;
import android.media.MediaScannerConnection;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.MobileAds;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.io.File;

import unnamed.AdsInitListener;
import unnamed.AppComponent;
import unnamed.AppModule;
import unnamed.AppStartup;
import unnamed.DaggerAppComponent;
import unnamed.FolderScanListener;
import unnamed.ServiceInitializer;
import unnamed.StoragePaths;
import unnamed.VideoScanListener;

public class SlideApplication extends MultiDexApplication {
    public AppComponent appComponent;
    public AppOpenManager appOpenManager;

    /**
     * Built on the first call and reused afterwards, so every caller shares one component and its
     * preferences.
     */
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent
                    .builder()
                    .appModule(new AppModule(this))
                    .build();
        }
        return appComponent;
    }



    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext so the secondary dex files are loaded before onCreate
        // touches any class in them.
        MultiDex.install(this);
    }

    public void moveVideoFiles() {
            if (!getAppComponent().getPreferences().getBoolean("PREFS_MOVE_FILE_SUCCESS")) {
                File previousDir = new File(StoragePaths.PREVIOUS_FOLDER);
                // With no old folder there is nothing to migrate, and the flag stays unset.
                if (!previousDir.exists()) {
                    return;
                }
                String path = StoragePaths.CURRENT_FOLDER;
                File currentDir = new File(path);
                try {
                    // The move runs only when the current folder is absent, so an existing target
                    // folder is never overwritten.
                    if (!currentDir.exists()) {
                        currentDir.mkdirs();
                        // The success flag is written only after a successful rename. A failed
                        // rename leaves it false, so a later call retries.
                        if (previousDir.renameTo(currentDir)) {
                            getAppComponent().getPreferences().
                                    putBoolean("PREFS_MOVE_FILE_SUCCESS", true);
                            File[] videoFiles = currentDir.listFiles();
                            if (videoFiles != null && videoFiles.length > 0) {
                                for (File file : videoFiles) {
                                    if (file.exists()) {
                                        // Only .mp4 files go to the media scanner. Any other file
                                        // marks PREFS_MOVE_VIDEO instead.
                                        if (file.getName().endsWith(".mp4")) {
                                            try {
                                                MediaScannerConnection.scanFile(this,
                                                        new String[]{file.getAbsolutePath()}, null, VideoScanListener.INSTANCE);
                                            } catch (Exception ignored) {
                                            }
                                        } else {
                                            getAppComponent().getPreferences().
                                                    putBoolean("PREFS_MOVE_VIDEO", true);
                                        }
                                    }

                                }
                            }
                        }
                        // The folder path is scanned whether or not the rename succeeded.
                        MediaScannerConnection.scanFile(this, new String[]{path}, null, FolderScanListener.INSTANCE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    }

    public static final int initialValue = 0;

    /**
     * Starts the ad SDK; a screen calls it again when the device comes online (BaseActivity.showAdsIfNeeded).
     */
    public void initAds() {
        MobileAds.initialize(this, AdsInitListener.INSTANCE);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initAds();
        // The app-open ad shows whenever the app comes back to the front.
        appOpenManager = new AppOpenManager();
        // Registering for both activity callbacks and process lifecycle events lets the manager
        // track the current activity and react when the app returns to the foreground.
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);

        AppStartup.initialize(this);
        ServiceInitializer.initialize(this);

        // The application id is set before sdkInitialize so initialization can read it.
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());

        AppStartup.prepare();
        AppStartup.begin();
    }
}
