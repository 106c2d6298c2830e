/*
 * Robolectric tests of shared helpers: unwrapping a coroutine result that may hold a failure, and
 * the filename and string rules in StringUtils. A third test covers ScopeRegistry sharing several
 * content URIs through a chooser. Each test calls the helper directly and checks what it returns,
 * or, for sharing, the intent Robolectric records as started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Result;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonHelpersTest {

    @Test
    public void failedCoroutineResultRethrowsItsErrorAndAValuePasses() {
        IllegalStateException error = new IllegalStateException("server down");
        Object failed = ResultUtils.createFailure(error);
        // A failure wrapper gives back the very same exception object, while a plain value counts
        // as success and gives null.
        assertSame(error, Results.exceptionOrNull(failed));
        assertNull(Results.exceptionOrNull("a value"));
        Results.throwOnFailure("a value");
        try {
            // The rethrown exception must be the wrapped one itself, not a new one, which
            // assertSame checks.
            ResultUtils.throwOnFailure(new Result.Failure(error));
            fail("a failed result must throw");
        } catch (IllegalStateException thrown) {
            assertSame(error, thrown);
        }
    }

    @Test
    public void pathAndExtensionRules() {
        assertEquals("mp4", StringUtils.extensionOr("https://host/a/video.mp4", ".", "png"));
        assertEquals("png", StringUtils.extensionOr("https://host/a/video", ".", "png"));
        assertEquals("/sdcard/Music/song", StringUtils.removeExtension("/sdcard/Music/song.mp3"));
        // A dot in a directory name is not an extension: only the text after the last path
        // separator is examined.
        assertEquals("/sdcard/dir.v2/song", StringUtils.removeExtension("/sdcard/dir.v2/song"));
        // Adjacent separators and a trailing separator each give an empty string, and split keeps
        // them.
        assertEquals(Arrays.asList("a", "", "b", ""), StringUtils.split("a||b|", new String[]{"|"}));
        assertEquals(-1, StringUtils.indexOfText("Photo", "x", 0, true, 0));
        // With the true flag a lower-case needle is found in upper-case text, so the match ignores
        // case.
        assertEquals(1, StringUtils.indexOfText("PHOTO", "hot", 0, true, 0));
    }

    @Test
    public void sharingSeveralFilesSendsThemAllReadable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Uri first = Uri.parse("content://media/1");
        Uri second = Uri.parse("content://media/2");
        ScopeRegistry share = new ScopeRegistry(activity);
        share.addStream(first);
        share.addStream(second);
        ((Intent) share.intent).setType("image/*");
        share.prepare();
        share.launch();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        ArrayList<Uri> streams = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Arrays.asList(first, second), streams);
        // Only the read-grant bit is compared, so other flags set on the sent intent do not
        // matter.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
