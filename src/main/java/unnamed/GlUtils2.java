/*
 * Static helpers for GLES20 rendering and screen sizing. They bind a texture with linear filtering
 * and edge clamping, and turn queued GL errors or failed conditions into a GlException. They also
 * wrap float arrays in native-order direct buffers and convert dp to pixels. Each GL call in
 * bindLinearClampTexture is followed by checkGlError, so errors surface right after each call.
 */
package unnamed;

import android.app.Activity;
import android.opengl.GLES20;
import android.opengl.GLU;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class GlUtils2 {
    public static final ChannelSymbol NO_OWNER = new ChannelSymbol("NO_OWNER", (byte) 2);

    public static OwnerLock createOwnerLock() {
        return new OwnerLock(false);
    }

    public static void bindLinearClampTexture(int target, int texture) {
        GLES20.glBindTexture(target, texture);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();
    }

    public static void checkGlError() {
        StringBuilder builder = new StringBuilder();
        boolean hasError = false;
        while (true) {
            // glGetError returns one error per call, so the loop drains the whole queue and joins
            // the messages with newlines.
            int error = GLES20.glGetError();
            if (error == GLES20.GL_NO_ERROR) {
                break;
            }
            if (hasError) {
                builder.append('\n');
            }
            String message = GLU.gluErrorString(error);
            if (message == null) {
                // Codes that GLU cannot name are shown in hex.
                message = "error code: 0x" + Integer.toHexString(error);
            }
            builder.append("glError: ");
            builder.append(message);
            hasError = true;
        }
        if (hasError) {
            // GlException leaves through sneakyThrow without a throws clause.
            throw sneakyThrow(new GlException(builder.toString()));
        }
    }

    public static void checkCondition(String err, boolean cond) {
        if (!cond) {
            throw sneakyThrow(new GlException(err));
        }
    }

    public static FloatBuffer createFloatBuffer(float[] data) {
        // Direct, native-order storage with 4 bytes per float, as GL calls expect; flip leaves
        // position at 0 and limit at data.length.
        final FloatBuffer buffer = ((ByteBuffer) ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder())).asFloatBuffer();

        buffer.put(data);
        buffer.flip();

        return buffer;
    }

    public static int dpToPx(Activity activity, int dp) {
        // Adding 0.5 before truncating rounds positive results, e.g. 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (activity.getResources().getDisplayMetrics().density * (float) dp + 0.5F);
    }

    public static int getScreenHeightPx(Activity activity) {
        return dpToPx(activity, activity.getResources().getConfiguration().screenHeightDp);
    }

    // Throws the exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
