/*
 * Builds an offscreen GLES 2 setup of a fixed size. It consists of an EGL pbuffer surface and
 * context, a shader program that samples an external OES texture through a texture matrix, and a
 * SurfaceTexture plus Surface wrapping that texture so a producer can write frames into it.
 * initialize runs initEgl, initProgram and createBuffers in that order, because the GL calls need
 * the context made current in initEgl and the SurfaceTexture needs the texture id created in
 * initProgram. Any exception during setup calls release, which frees whatever was created and
 * resets each handle to its empty value.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class SurfaceTextureRenderer {
    /**
     * Texture coordinates in the same corner order as VERTEX_COORDS, so the top-left vertex
     * samples (0, 0).
     */
    public static final float[] TEX_COORDS = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    /**
     * Four clip-space corners covering the whole viewport, ordered top-left, top-right,
     * bottom-left, bottom-right.
     */
    public static final float[] VERTEX_COORDS = {-1.0f, 1.0f, 1.0f, 1.0f, -1.0f, -1.0f, 1.0f, -1.0f};
    public int textureId;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public ByteBuffer pixelBuffer;
    public final int width;
    public final int height;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public int program;
    public int positionHandle;
    public int texCoordHandle;
    public int textureHandle;
    public int texMatrixHandle;
    /**
     * Set true only at the end of a successful initialize, and cleared first in release.
     */
    public boolean initialized;
    /**
     * EGL handles start at their NO_* sentinels; release compares against these to decide what to
     * destroy.
     */
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    /**
     * Holds a 4x4 matrix, the size the uTexMatrix uniform takes.
     */
    public final float[] texMatrix = new float[16];

    public SurfaceTextureRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Compiles one shader and returns its handle when the compile status reads 1. Otherwise it
     * reads the info log, deletes the shader, passes the message to ErrorUtils.fail and returns 0.
     */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        // 35713 = GL_COMPILE_STATUS
        GLES20.glGetShaderiv(shader, 35713, status, 0);
        if (status[0] == 1) {
            return shader;
        }
        String infoLog = GLES20.glGetShaderInfoLog(shader);
        GLES20.glDeleteShader(shader);
        ErrorUtils.fail(ExceptionFactory.concat("Shader compile failed: ", infoLog));
        return 0;
    }

    public final void createBuffers() {
        // 32 bytes hold 8 floats of 4 bytes each, one x/y pair per corner, in a direct
        // native-order buffer for GL to read.
        FloatBuffer vertexFloats = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        float[] vertexCoords = VERTEX_COORDS;
        FloatBuffer vertexData = vertexFloats.put(vertexCoords, 0, vertexCoords.length);
        this.vertexBuffer = vertexData;
        // put advances the position, so the buffer is rewound to 0 for readers to start at the
        // first coordinate.
        vertexData.position(0);
        FloatBuffer texCoordFloats = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        float[] texCoords = TEX_COORDS;
        FloatBuffer texCoordData = texCoordFloats.put(texCoords, 0, texCoords.length);
        this.texCoordBuffer = texCoordData;
        texCoordData.position(0);
        // Four bytes per pixel; e.g. 1280 x 720 gives 3,686,400 bytes.
        ByteBuffer pixels = ByteBuffer.allocateDirect((this.width * this.height) * 4);
        pixels.order(ByteOrder.nativeOrder());
        this.pixelBuffer = pixels;
    }

    /**
     * Each failing step hands a message to ErrorUtils.fail and returns, leaving the handles
     * already stored in fields for release to destroy.
     */
    public final void initEgl() {
        EGLDisplay display = EGL14.eglGetDisplay(0);
        this.eglDisplay = display;
        if (display.equals(EGL14.EGL_NO_DISPLAY)) {
            ErrorUtils.fail("Unable to get EGL display");
            return;
        }
        int[] version = new int[2];
        // The version array receives the major number at index 0 and the minor number at index 1.
        if (!EGL14.eglInitialize(this.eglDisplay, version, 0, version, 1)) {
            ErrorUtils.fail("Unable to initialize EGL");
            return;
        }
        int[] configAttributes = {12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12339, 1, 12344};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        // Asks for at most one matching config; configs[0] stays null when none match, which the
        // next check catches.
        if (!EGL14.eglChooseConfig(this.eglDisplay, configAttributes, 0, configs, 0, 1, configCount, 0)) {
            ErrorUtils.fail("Unable to choose EGL config");
            return;
        }
        EGLConfig config = configs[0];
        if (config == null) {
            ErrorUtils.fail("No EGL config found");
            return;
        }
        EGLContext context = EGL14.eglCreateContext(this.eglDisplay, config, EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
        this.eglContext = context;
        if (context.equals(EGL14.EGL_NO_CONTEXT)) {
            ErrorUtils.fail("Unable to create EGL context");
            return;
        }
        // The pbuffer is sized to the renderer's width and height, giving an offscreen draw target
        // with no window.
        EGLSurface pbufferSurface = EGL14.eglCreatePbufferSurface(this.eglDisplay, config, new int[]{12375, this.width, 12374, this.height, 12344}, 0);
        this.eglSurface = pbufferSurface;
        if (pbufferSurface.equals(EGL14.EGL_NO_SURFACE)) {
            ErrorUtils.fail("Unable to create EGL surface");
            return;
        }
        if (!EGL14.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext)) {
            ErrorUtils.fail("Unable to make EGL context current");
        }
    }

    /**
     * Must run after initEgl, since every GL call here needs a current context.
     */
    public final void initProgram() {
        int vertexShader = compileShader(35633, "\n            attribute vec4 aPosition;\n            attribute vec4 aTexCoord;\n            varying vec2 vTexCoord;\n            uniform mat4 uTexMatrix;\n            void main() {\n                gl_Position = aPosition;\n                vTexCoord = (uTexMatrix * aTexCoord).xy;\n            }\n        ");
        int fragmentShader = compileShader(35632, "\n            #extension GL_OES_EGL_image_external : require\n            precision mediump float;\n            varying vec2 vTexCoord;\n            uniform samplerExternalOES uTexture;\n            void main() {\n                gl_FragColor = texture2D(uTexture, vTexCoord);\n            }\n        ");
        int createdProgram = GLES20.glCreateProgram();
        this.program = createdProgram;
        GLES20.glAttachShader(createdProgram, vertexShader);
        GLES20.glAttachShader(this.program, fragmentShader);
        GLES20.glLinkProgram(this.program);
        int[] linkStatus = new int[1];
        // 35714 = GL_LINK_STATUS
        GLES20.glGetProgramiv(this.program, 35714, linkStatus, 0);
        if (linkStatus[0] != 1) {
            String infoLog = GLES20.glGetProgramInfoLog(this.program);
            GLES20.glDeleteProgram(this.program);
            ErrorUtils.fail(ExceptionFactory.concat("Program link failed: ", infoLog));
            return;
        }
        this.positionHandle = GLES20.glGetAttribLocation(this.program, "aPosition");
        this.texCoordHandle = GLES20.glGetAttribLocation(this.program, "aTexCoord");
        this.textureHandle = GLES20.glGetUniformLocation(this.program, "uTexture");
        this.texMatrixHandle = GLES20.glGetUniformLocation(this.program, "uTexMatrix");
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int texture = textures[0];
        this.textureId = texture;
        // 36197 = GL_TEXTURE_EXTERNAL_OES
        GLES20.glBindTexture(36197, texture);
        GLES20.glTexParameteri(36197, 10241, 9729);
        GLES20.glTexParameteri(36197, 10240, 9729);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        GLES20.glViewport(0, 0, this.width, this.height);
    }

    public final boolean initialize() {
        try {
            initEgl();
            initProgram();
            createBuffers();
            SurfaceTexture texture = new SurfaceTexture(this.textureId);
            this.surfaceTexture = texture;
            // Frames written through the Surface then default to the renderer's size.
            texture.setDefaultBufferSize(this.width, this.height);
            this.surface = new Surface(this.surfaceTexture);
            this.initialized = true;
            return true;
        } catch (Exception unused) {
            release();
            return false;
        }
    }

    /**
     * Each resource is freed only if its field is not empty, so release works after a partial
     * initialize and a second call does nothing.
     */
    public final void release() {
        this.initialized = false;
        Surface currentSurface = this.surface;
        if (currentSurface != null) {
            currentSurface.release();
        }
        this.surface = null;
        SurfaceTexture currentTexture = this.surfaceTexture;
        if (currentTexture != null) {
            currentTexture.release();
        }
        this.surfaceTexture = null;
        // Texture and program are deleted before the context is unbound, because GL deletes act on
        // the current context.
        int texture = this.textureId;
        if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            this.textureId = 0;
        }
        if (this.program != 0) {
            GLES20.glDeleteProgram(this.program);
            this.program = 0;
        }
        if (!this.eglDisplay.equals(EGL14.EGL_NO_DISPLAY)) {
            // Surfaces and context are unbound from this thread before they are destroyed.
            EGL14.eglMakeCurrent(this.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        }
        if (!this.eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
            EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
            this.eglSurface = EGL14.EGL_NO_SURFACE;
        }
        if (!this.eglContext.equals(EGL14.EGL_NO_CONTEXT)) {
            EGL14.eglDestroyContext(this.eglDisplay, this.eglContext);
            this.eglContext = EGL14.EGL_NO_CONTEXT;
        }
        if (this.eglDisplay.equals(EGL14.EGL_NO_DISPLAY)) {
            return;
        }
        // The thread's EGL state is released and the display terminated last, after everything
        // created on it is gone.
        EGL14.eglReleaseThread();
        EGL14.eglTerminate(this.eglDisplay);
        this.eglDisplay = EGL14.EGL_NO_DISPLAY;
    }
}
