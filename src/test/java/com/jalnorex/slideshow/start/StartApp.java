package com.jalnorex.slideshow.start;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import unnamed.PrefsStore;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric as a device would: the application that the manifest names, then its
 * launcher activity, then each activity that the app starts, for the number of seconds given as
 * the first argument (10 by default). Prints each activity that comes to the front and saves its
 * screen as target/screen-N-Name.png. Each further argument is the id name of a view that a user
 * taps, in turn, once the screen in front has shown it for a second; "is_new_main" instead sets
 * that preference before the launcher starts. The maker's servers are the stand-in in stubs/,
 * started on this machine.
 * Run: mvn -q test-compile exec:java -Dexec.args="SECONDS [is_new_main] [ID ...]"
 */
public final class StartApp {

    public static void main(String[] args) throws Exception {
        // The maker's servers' stand-in, on this machine, for the whole run.
        LocalServer server = LocalServer.start(new File("stubs/server-data"), 0);
        System.setProperty("server.url", server.baseUrl());
        // The test below runs in Robolectric's own class loader, with its own copy of this class.
        System.setProperty("startapp.args", String.join(" ", args));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Device.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("The app stopped: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Device {
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private int shots;

        @Test
        public void run() throws Exception {
            int seconds = 10;
            boolean newMain = false;
            List<String> taps = new ArrayList<>();
            String[] args = System.getProperty("startapp.args", "").trim().split("\\s+");
            if (!args[0].isEmpty()) {
                seconds = Integer.parseInt(args[0]);
            }
            for (int i = 1; i < args.length; i++) {
                if (args[i].equals("is_new_main")) {
                    newMain = true;
                } else {
                    taps.add(args[i]);
                }
            }
            // Time passes only as the loop below lets it: else each frame of a running animation
            // moves the clock on, and the launcher's splash ends inside its own setup().
            ShadowChoreographer.setPaused(true);
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            // The password that the stand-in server knows (the tests set the same).
            app.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("PREFS_PW", "local-server-pw").apply();
            if (newMain) {
                ((PrefsStore) KoinJavaComponent.get(PrefsStore.class)).putBoolean2("is_new_main", true);
            }
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                System.out.println("The manifest names no launcher activity.");
                return;
            }
            Activity front = null;
            int shown = 0;
            for (int tick = 0; tick < seconds * 10; tick++) {
                if (intent != null) {
                    start(intent);
                }
                // An activity is reported as soon as it is in front: the splash may move on within
                // the next 100 ms once its ad has loaded.
                Activity top = top();
                if (top != front && top != null) {
                    System.out.println("front: " + top.getClass().getName());
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    // Images load on Glide's own threads, in real time.
                    Thread.sleep(500);
                    shadowOf(Looper.getMainLooper()).idle();
                    save(top);
                }
                shown = top == front ? shown + 1 : 0;
                front = top;
                if (top != null && shown >= 10 && !taps.isEmpty()) {
                    View view = top.findViewById(app.getResources().getIdentifier(taps.get(0), "id", app.getPackageName()));
                    if (view != null && view.isShown()) {
                        System.out.println("tap: " + taps.remove(0));
                        view.performClick();
                        shown = 0;
                    }
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(app).getNextStartedActivity();
                for (ActivityController<? extends Activity> controller : stack) {
                    Intent next = shadowOf(controller.get()).getNextStartedActivity();
                    if (next != null) {
                        intent = next;
                    }
                }
            }
        }

        private void start(Intent intent) {
            if (intent.getComponent() == null) {
                System.out.println("opens outside the app: " + intent);
                return;
            }
            Class<? extends Activity> type;
            try {
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("not in the build yet: " + intent.getComponent().getClassName());
                return;
            }
            if (top() != null) {
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(Robolectric.buildActivity(type, intent).setup());
        }

        /** The activity in front: finished ones are destroyed and the one below comes back. */
        private Activity top() {
            while (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
            return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        }

        private void save(Activity activity) throws Exception {
            View decor = activity.getWindow().getDecorView();
            int width = decor.getWidth() > 0 ? decor.getWidth() : 720;
            int height = decor.getHeight() > 0 ? decor.getHeight() : 1280;
            // Frames are paused, so views added since the last frame are laid out here.
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File("target", "screen-" + (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + file);
        }
    }
}
