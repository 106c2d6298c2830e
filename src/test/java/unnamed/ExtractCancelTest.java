package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The stop button of a running extraction ends the FFmpeg run as cancelled and closes its dialog. */
@RunWith(RobolectricTestRunner.class)
public class ExtractCancelTest {
    @Test
    public void stopCancelsTheRunningExtractionAndDismisses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        File out = File.createTempFile("extract", ".aac");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<FFmpegSession> ended = new AtomicReference<>();
        // A minute of tone read at its own pace: the run is still going when stop is pressed.
        FFmpegKit.executeWithArgumentsAsync(new String[]{"-y", "-re", "-f", "lavfi", "-i", "sine=duration=60",
                "-c:a", "aac", out.getAbsolutePath()}, session -> {
            ended.set(session);
            done.countDown();
        });
        Thread.sleep(1000);

        new DialogClickListener2((byte) 1).onClick(dialog, 0);

        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertTrue(ReturnCode.isCancel(ended.get().getReturnCode()));
        assertFalse(dialog.isShowing());
    }
}
