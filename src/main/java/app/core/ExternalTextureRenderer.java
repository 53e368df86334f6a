/*
 * Shows frames that a producer writes into a SurfaceTexture-backed Surface on a GLSurfaceView.
 * onSurfaceCreated builds three programs, the external and offscreen textures, a framebuffer and a
 * quad, and probes GPU details once per process; onSurfaceChanged then records the view size and
 * sizes the offscreen texture. Each onDrawFrame copies the newest frame into that texture,
 * optionally passes it through the adaptive enhancer, which resizes and steps its quality tier by
 * measured frame time, and draws the result into an aspect-corrected viewport, or as a split
 * comparison in demo mode.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class ExternalTextureRenderer implements GLSurfaceView.Renderer {
    /**
     * Texture transform refreshed by getTransformMatrix each frame and uploaded to uTexMat
     * untransposed, as the column-major layout GL expects.
     */
    public final float[] transformMatrix = new float[16];
    public int viewWidth;
    public int viewHeight;
    /**
     * oesTextureId receives producer frames; outputTextureId is the first-pass target attached to
     * outputFramebuffer and also the left half of the demo split.
     */
    public int oesTextureId;
    public int outputTextureId;
    public int outputFramebuffer;
    public int externalProgram;
    public int externalPosAttrib;
    public int externalUvAttrib;
    public int externalTexMatUniform;
    public int externalTexSamplerUniform;
    public int plainProgram;
    public int plainPosAttrib;
    public int plainUvAttrib;
    public int plainTexUniform;
    public int splitProgram;
    public int splitPosAttrib;
    public int splitUvAttrib;
    public int splitLeftTexUniform;
    public int splitRightTexUniform;
    public int splitPosUniform;
    /**
     * One vertex buffer holding the full-screen quad, shared by all three programs through
     * drawQuad.
     */
    public int quadBuffer;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public boolean quadInitialized;
    /**
     * A positive override replaces the view size as the offscreen buffer size; zero or less falls
     * back to the view size floored at 16.
     */
    public int bufferWidthOverride;
    public int bufferHeightOverride;
    /**
     * Incremented on every onDrawFrame call, including those that return early, and used only to
     * pace the periodic GL error check.
     */
    public int frameCount;
    /**
     * Last size passed to onRenderedSize, so the callback fires only when the buffer size changes.
     */
    public int renderedWidth;
    public int renderedHeight;
    public final VideoGlSurfaceView host;
    /**
     * When non-null it must be an AdaptiveEnhanceRenderer, since onDrawFrame casts it; null skips
     * the enhancement pass and demo mode.
     */
    public GlRenderer qualityController;

    public ExternalTextureRenderer(VideoGlSurfaceView owner) {
        this.host = owner;
    }

    /**
     * Draws the shared six-vertex quad with whatever program is bound: each 16-byte vertex holds
     * two position floats at offset 0 and two uv floats at offset 8, fed to the given attribute
     * locations. The arrays are disabled and the buffer unbound afterwards so no later draw
     * inherits them.
     */
    public final void drawQuad(int i, int i2) {
        GLES20.glBindBuffer(34962, this.quadBuffer);
        GLES20.glEnableVertexAttribArray(i);
        GLES20.glVertexAttribPointer(i, 2, 5126, false, 16, 0);
        GLES20.glEnableVertexAttribArray(i2);
        GLES20.glVertexAttribPointer(i2, 2, 5126, false, 16, 8);
        GLES20.glDrawArrays(4, 0, 6);
        GLES20.glDisableVertexAttribArray(i);
        GLES20.glDisableVertexAttribArray(i2);
        GLES20.glBindBuffer(34962, 0);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        ViewportRect viewportRect;
        boolean needsClear = true;
        this.host.renderRequested.set(false);
        this.frameCount++;
        // Only every 120th call reads the error queue, keeping glGetError off most frames.
        if (this.frameCount % 120 == 0) {
            // Drain up to 8 pending GL errors
            int error = GLES20.glGetError();
            int i2 = 0;
            while (error != 0 && i2 < 8) {
                error = GLES20.glGetError();
                i2++;
            }
        }
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // Before onSurfaceCreated builds the SurfaceTexture there is nothing to show, so the call
        // draws nothing.
        if (surfaceTexture == null) {
            return;
        }
        // updateTexImage latches the newest producer frame into oesTextureId and must run on this
        // GL thread; the matrix fetched next maps quad uv into that frame's crop and orientation.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(this.transformMatrix);
        // Buffer size follows the same rule as in onSurfaceChanged: the override when positive,
        // else the view size floored at 16, so a 10x600 view gives 16x600.
        int bufferWidth = this.viewWidth;
        if (this.bufferWidthOverride > 0) {
            bufferWidth = this.bufferWidthOverride;
        } else if (bufferWidth < 16) {
            bufferWidth = 16;
        }
        int bufferHeight = this.viewHeight;
        if (this.bufferHeightOverride > 0) {
            bufferHeight = this.bufferHeightOverride;
        } else if (bufferHeight < 16) {
            bufferHeight = 16;
        }
        // Unless both overrides are set, the producer is asked each frame to use this buffer size.
        if (this.bufferWidthOverride <= 0 || this.bufferHeightOverride <= 0) {
            SurfaceTexture surfaceTexture2 = this.surfaceTexture;
            if (surfaceTexture2 != null) {
                surfaceTexture2.setDefaultBufferSize(bufferWidth, bufferHeight);
            }
        }
        // First pass: the external texture is drawn through the transform into outputTextureId at
        // buffer resolution; binding framebuffer 0 afterwards sends the second pass to the view.
        GLES20.glBindFramebuffer(36160, this.outputFramebuffer);
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, this.outputTextureId, 0);
        GLES20.glViewport(0, 0, bufferWidth, bufferHeight);
        GLES20.glClear(16384);
        GLES20.glUseProgram(this.externalProgram);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(36197, this.oesTextureId);
        GLES20.glUniform1i(this.externalTexSamplerUniform, 0);
        GLES20.glUniformMatrix4fv(this.externalTexMatUniform, 1, false, this.transformMatrix, 0);
        drawQuad(this.externalPosAttrib, this.externalUvAttrib);
        GLES20.glBindTexture(36197, 0);
        GLES20.glBindFramebuffer(36160, 0);
        // textureId is what the final pass shows: the first-pass texture, or the enhancer's output
        // when the enhancer runs.
        int textureId = this.outputTextureId;
        GlRenderer renderer = this.qualityController;
        if (renderer != null) {
            AdaptiveEnhanceRenderer upscaler = (AdaptiveEnhanceRenderer) renderer;
            if (bufferWidth > 0 && bufferHeight > 0) {
                upscaler.prepare();
                int outputWidth;
                int outputHeight;
                // Only the top tier with supported capabilities upscales; every other tier renders
                // at buffer size.
                if (upscaler.quality == QualityTier.T5_ULTRA && upscaler.capabilities.supported) {
                    // Upscale as far as the device limits allow, capped at 4096
                    outputWidth = Math.min(Math.min(upscaler.capabilities.maxWidth, upscaler.maxOutputWidth), 4096);
                    outputHeight = Math.min(Math.min(upscaler.capabilities.maxHeight, upscaler.maxOutputHeight), 4096);
                    float scale;
                    if (upscaler.capabilities.supported) {
                        scale = Math.max(1.0f, Math.min((float) outputWidth / bufferWidth, (float) outputHeight / bufferHeight));
                    } else {
                        scale = 1.0f;
                    }
                    // E.g. a 1280x720 buffer with limits 3840x2160 gets scale min(3, 3) = 3 and
                    // 3840x2160; a 1920x1080 buffer with limits 2560x2560 gets scale 1.33 and
                    // 2560x1440, keeping aspect. Scale never drops below 1, so output shrinks
                    // below the buffer only when the limits do.
                    outputWidth = Math.min(outputWidth, Math.max(16, MathUtils.roundToInt(bufferWidth * scale)));
                    outputHeight = Math.min(outputHeight, Math.max(16, MathUtils.roundToInt(bufferHeight * scale)));
                } else {
                    outputWidth = bufferWidth;
                    outputHeight = bufferHeight;
                }
                // Resizing happens only on change, so steady frames reuse the enhancer's current
                // targets.
                if (outputWidth != upscaler.outputWidth || outputHeight != upscaler.outputHeight) {
                    upscaler.resize(outputWidth, outputHeight);
                }
                // glFinish before and after brackets the render so the timing covers completed GPU
                // work rather than command submission, at the cost of stalling the pipeline on
                // every enhanced frame.
                long startNanos = System.nanoTime();
                GLES20.glFinish();
                upscaler.render(upscaler.quality, textureId, bufferWidth, bufferHeight);
                GLES20.glFinish();
                float elapsedMs = (System.nanoTime() - startNanos) / 1E06F;
                float[] frameTimes = upscaler.frameTimes;
                int frameIndex = upscaler.frameIndex;
                // Slot frameIndex % 30 is overwritten each frame; frameIndex only grows, so from
                // the 30th enhanced frame on every frame averages the whole array.
                frameTimes[frameIndex % 30] = elapsedMs;
                if ((upscaler.frameIndex = frameIndex + 1) >= 30) {
                    // Step the quality down when frames are too slow, up when they stay well under target
                    double sum = 0.0;
                    int count = 0;
                    for (float frameTime : frameTimes) {
                        sum += (double) frameTime;
                        count++;
                    }
                    // An empty array gives NaN, which fails both comparisons below and so resets
                    // both counters.
                    float averageMs = (float) (count == 0 ? Double.NaN : sum / count);
                    float targetMs = upscaler.targetFrameMs;
                    // slowFrames counts consecutive frames whose rolling average exceeds target;
                    // ten in a row step down one tier, and at the first tier getOrNull returns
                    // null so the tier holds.
                    if (averageMs > targetMs) {
                        int slowFrames = ++upscaler.slowFrames;
                        upscaler.fastFrames = 0;
                        if (slowFrames >= 10) {
                            QualityTier lower = (QualityTier) CollectionUtils.getOrNull(upscaler.quality.ordinal() - 1, QualityTier.ENTRIES);
                            if (lower != null) {
                                upscaler.quality = lower;
                            }
                            upscaler.slowFrames = 0;
                        }
                    } else if (averageMs < targetMs * 0.7F) {
                        int fastFrames = ++upscaler.fastFrames;
                        upscaler.slowFrames = 0;
                        if (fastFrames >= 30) {
                            QualityTier preferred = upscaler.preferredQuality;
                            int preferredLevel = preferred.level;
                            QualityTier maxQuality = upscaler.maxQuality;
                            QualityTier limit = preferredLevel > maxQuality.level ? maxQuality : preferred;
                            QualityTier higher = (QualityTier) CollectionUtils.getOrNull(upscaler.quality.ordinal() + 1, QualityTier.ENTRIES);
                            if (higher != null && higher.level <= limit.level) {
                                upscaler.quality = higher;
                            }
                            upscaler.fastFrames = 0;
                        }
                    } else {
                        // Averages between 70% and 100% of target break both streaks.
                        upscaler.slowFrames = 0;
                        upscaler.fastFrames = 0;
                    }
                }
                textureId = upscaler.outputTextureId;
            }
        }
        if (bufferWidth != this.renderedWidth || bufferHeight != this.renderedHeight) {
            this.renderedWidth = bufferWidth;
            this.renderedHeight = bufferHeight;
            Function2 onRenderedSize = this.host.getOnRenderedSize();
            if (onRenderedSize != null) {
                onRenderedSize.invoke(Integer.valueOf(this.renderedWidth), Integer.valueOf(this.renderedHeight));
            }
        }
        // The viewport is fitted to the view size, while the content aspect comes from the mode or
        // the buffer.
        int i4 = this.viewWidth;
        int i5 = this.viewHeight;
        AspectRatioMode aspectRatio = this.host.aspectRatio;
        // With any zero dimension the whole view is used; otherwise ordinals 4 and 5 force 16:9
        // and 4:3 content, and the rest use the buffer's own aspect.
        if (bufferWidth <= 0 || bufferHeight <= 0 || i4 <= 0 || i5 <= 0) {
            viewportRect = new ViewportRect(0, 0, i4, i5);
        } else {
            float contentAspect;
            switch (aspectRatio.ordinal()) {
                case 4:
                    contentAspect = 1.7777778f;
                    break;
                case 5:
                    contentAspect = 1.3333334f;
                    break;
                default:
                    contentAspect = (float) bufferWidth / bufferHeight;
                    break;
            }
            float viewAspect = (float) i4 / (float) i5;
            switch (aspectRatio.ordinal()) {
                case 0:
                case 4:
                case 5:
                    // Fit inside the view, bars on the short side
                    if (contentAspect > viewAspect) {
                        // E.g. a 1080x1920 view showing 16:9 content: 1080 / 1.778 gives 607 rows,
                        // with top (1920 - 607) / 2 = 656.
                        int height = (int) (i4 / contentAspect);
                        viewportRect = new ViewportRect(0, (i5 - height) / 2, i4, height);
                    } else {
                        int width = (int) (i5 * contentAspect);
                        viewportRect = new ViewportRect((i4 - width) / 2, 0, width, i5);
                    }
                    break;
                case 1:
                case 3:
                    // Ordinals 1 and 3 cover the view exactly, distorting the picture when the
                    // aspects differ.
                    viewportRect = new ViewportRect(0, 0, i4, i5);
                    break;
                case 2:
                    // Fill the view, overflowing on the long side
                    if (contentAspect > viewAspect) {
                        // E.g. the same 1080x1920 view with 16:9 content: width 1920 * 1.778 =
                        // 3413 and left (1080 - 3413) / 2 = -1166, so both sides extend past the
                        // view and are cropped.
                        int width = (int) (i5 * contentAspect);
                        viewportRect = new ViewportRect((i4 - width) / 2, 0, width, i5);
                    } else {
                        int height = (int) (i4 / contentAspect);
                        viewportRect = new ViewportRect(0, (i5 - height) / 2, i4, height);
                    }
                    break;
                default:
                    // Ordinals above 5 throw, so every AspectRatioMode value needs a branch here.
                    throw new NoWhenBranchMatchedException();
            }
        }
        int left = viewportRect.left;
        int top = viewportRect.top;
        int width = viewportRect.width;
        int height = viewportRect.height;
        GLES20.glViewport(left, top, width, height);
        // Clearing is needed only when bars are visible; glClear ignores the viewport, so the
        // whole view turns black before the quad draws into its rectangle.
        if (this.host.aspectRatio == AspectRatioMode.STRETCH || (left <= 0 && top <= 0 && width >= this.viewWidth && height >= this.viewHeight)) {
            needsClear = false;
        }
        if (needsClear) {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(16384);
            GLES20.glViewport(left, top, width, height);
        }
        // Demo mode needs an enhancer: left of the middle shows the first-pass texture on unit 0,
        // right shows textureId on unit 1, with a thin solid line between them drawn by
        // SPLIT_FRAG.
        if (this.host.demoMode && this.qualityController != null) {
            GLES20.glUseProgram(this.splitProgram);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, this.outputTextureId);
            GLES20.glUniform1i(this.splitLeftTexUniform, 0);
            GLES20.glActiveTexture(33985);
            GLES20.glBindTexture(3553, textureId);
            GLES20.glUniform1i(this.splitRightTexUniform, 1);
            GLES20.glUniform1f(this.splitPosUniform, 0.5f);
            drawQuad(this.splitPosAttrib, this.splitUvAttrib);
            // Unit 0 is made active again so later texture binds do not land on unit 1.
            GLES20.glActiveTexture(33984);
        } else {
            GLES20.glUseProgram(this.plainProgram);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, textureId);
            GLES20.glUniform1i(this.plainTexUniform, 0);
            drawQuad(this.plainPosAttrib, this.plainUvAttrib);
        }
        this.host.renderRequested.set(false);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int i, int i2) {
        this.viewWidth = i;
        this.viewHeight = i2;
        GLES20.glViewport(0, 0, i, i2);
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            // The producer's default size is floored at 16 here without overrides; onDrawFrame
            // applies overrides per frame.
            int width = i;
            if (width < 16) {
                width = 16;
            }
            int height = i2;
            if (height < 16) {
                height = 16;
            }
            surfaceTexture.setDefaultBufferSize(width, height);
        }
        int textureWidth = i;
        if (this.bufferWidthOverride > 0) {
            textureWidth = this.bufferWidthOverride;
        } else if (textureWidth < 16) {
            textureWidth = 16;
        }
        int textureHeight = i2;
        if (this.bufferHeightOverride > 0) {
            textureHeight = this.bufferHeightOverride;
        } else if (textureHeight < 16) {
            textureHeight = 16;
        }
        GLES20.glBindTexture(3553, this.outputTextureId);
        GLES20.glTexImage2D(3553, 0, 6407, textureWidth, textureHeight, 0, 6407, 33635, null);
        GLES20.glBindTexture(3553, 0);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Blending stays off, so each pass replaces pixels and alpha plays no part.
        GLES20.glDisable(3042);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // Attribute and uniform locations are looked up once and cached in fields; the names must
        // match the shader sources, since a name that is not found yields -1.
        this.externalProgram = ShaderCompiler.compile(EXTERNAL_FRAG);
        this.externalPosAttrib = GLES20.glGetAttribLocation(this.externalProgram, "aPos");
        this.externalUvAttrib = GLES20.glGetAttribLocation(this.externalProgram, "aUv");
        this.externalTexMatUniform = GLES20.glGetUniformLocation(this.externalProgram, "uTexMat");
        this.externalTexSamplerUniform = GLES20.glGetUniformLocation(this.externalProgram, "uTexOes");
        this.plainProgram = ShaderCompiler.compile(PLAIN_FRAG);
        this.plainPosAttrib = GLES20.glGetAttribLocation(this.plainProgram, "aPos");
        this.plainUvAttrib = GLES20.glGetAttribLocation(this.plainProgram, "aUv");
        this.plainTexUniform = GLES20.glGetUniformLocation(this.plainProgram, "uTex");
        this.splitProgram = ShaderCompiler.compile(SPLIT_FRAG);
        this.splitPosAttrib = GLES20.glGetAttribLocation(this.splitProgram, "aPos");
        this.splitUvAttrib = GLES20.glGetAttribLocation(this.splitProgram, "aUv");
        this.splitLeftTexUniform = GLES20.glGetUniformLocation(this.splitProgram, "uTexLeft");
        this.splitRightTexUniform = GLES20.glGetUniformLocation(this.splitProgram, "uTexRight");
        this.splitPosUniform = GLES20.glGetUniformLocation(this.splitProgram, "uSplitPos");
        // The external texture is bound to the GL_TEXTURE_EXTERNAL_OES target SurfaceTexture
        // needs, with linear filtering and edge clamping.
        int[] oesIds = new int[1];
        GLES20.glGenTextures(1, oesIds, 0);
        int i = oesIds[0];
        GLES20.glBindTexture(36197, i);
        GLES20.glTexParameteri(36197, 10241, 9729);
        GLES20.glTexParameteri(36197, 10240, 9729);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        this.oesTextureId = i;
        // Frames posted to this Surface land in oesTextureId; the listener tells the host a frame
        // is ready, and onSurfaceReady hands the Surface to the producer.
        SurfaceTexture surfaceTexture = new SurfaceTexture(this.oesTextureId);
        surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(this.host));
        this.surfaceTexture = surfaceTexture;
        this.surface = new Surface(this.surfaceTexture);
        Function1 onSurfaceReady = this.host.getOnSurfaceReady();
        if (onSurfaceReady != null) {
            Surface surface = this.surface;
            Intrinsics.checkNotNull(surface);
            onSurfaceReady.invoke(surface);
        }
        // The output texture gets parameters only; its storage comes in onSurfaceChanged, which
        // GLSurfaceView calls after this.
        int[] outputIds = new int[1];
        GLES20.glGenTextures(1, outputIds, 0);
        int i2 = outputIds[0];
        GLES20.glBindTexture(3553, i2);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        this.outputTextureId = i2;
        int[] framebufferIds = new int[1];
        GLES20.glGenFramebuffers(1, framebufferIds, 0);
        this.outputFramebuffer = framebufferIds[0];
        this.quadInitialized = false;
        if (!this.quadInitialized) {
            // Two triangles, interleaved position (x, y) and uv (u, v)
            FloatBuffer quadData = ByteBuffer.allocateDirect(96).order(ByteOrder.nativeOrder()).asFloatBuffer();
            // Six vertices of four 4-byte floats make the 96 bytes; positions span clip space
            // -1..1 and uv 0..1, uploaded as static since the data never changes.
            quadData.put(new float[]{-1.0f, -1.0f, 0.0f, 0.0f, 1.0f, -1.0f, 1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, -1.0f, 1.0f, 0.0f, 1.0f}).position(0);
            int[] bufferIds = new int[1];
            GLES20.glGenBuffers(1, bufferIds, 0);
            this.quadBuffer = bufferIds[0];
            GLES20.glBindBuffer(34962, this.quadBuffer);
            GLES20.glBufferData(34962, 96, quadData, 35044);
            GLES20.glBindBuffer(34962, 0);
            this.quadInitialized = true;
        }
        // GPU details are probed once per process and kept in the static FlowUtils.gpuInfo; a null
        // string from glGetString becomes Unknown, or empty for the extension list.
        if (FlowUtils.gpuInfo == null) {
            String str = GLES20.glGetString(7936);
            if (str == null) {
                str = "Unknown";
            }
            String str2 = GLES20.glGetString(7937);
            if (str2 == null) {
                str2 = "Unknown";
            }
            String str3 = GLES20.glGetString(7938);
            if (str3 == null) {
                str3 = "Unknown";
            }
            int[] maxTextureSizes = new int[1];
            GLES20.glGetIntegerv(3379, maxTextureSizes, 0);
            int i3 = maxTextureSizes[0];
            // Max texture size is floored at 2048 before it feeds the tier check and GpuInfo.
            if (i3 < 2048) {
                i3 = 2048;
            }
            String str4 = GLES20.glGetString(7939);
            if (str4 == null) {
                str4 = "";
            }
            String str5 = str4;
            // Float texture support is a plain substring test on the extension list.
            boolean hasFloatTextures = StringsKt.contains(str5, (CharSequence) "OES_texture_float", false) || StringsKt.contains(str5, (CharSequence) "EXT_color_buffer_float", false);
            IntBuffer range = IntBuffer.allocate(2);
            IntBuffer precision = IntBuffer.allocate(1);
            // A nonzero precision for high float in fragment shaders means the device supports it.
            GLES20.glGetShaderPrecisionFormat(35632, 36338, range, precision);
            boolean highPrecision = precision.get(0) > 0;
            Locale locale = Locale.ROOT;
            String rendererLower = str2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(rendererLower, "toLowerCase(...)");
            Intrinsics.checkNotNullExpressionValue(str.toLowerCase(locale), "toLowerCase(...)");
            // Substring lists are tried in order high, medium, low, so a renderer matching several
            // gets the first; a renderer matching none is LOW only when max texture size is under
            // 4096, else MEDIUM.
            GpuTier gpuTier = (StringsKt.contains(rendererLower, "adreno 6", false) || StringsKt.contains(rendererLower, "adreno 7", false) || StringsKt.contains(rendererLower, "mali-g7", false) || StringsKt.contains(rendererLower, "mali-g9", false) || StringsKt.contains(rendererLower, "immortalis", false) || StringsKt.contains(rendererLower, "xclipse", false) || (StringsKt.contains(rendererLower, "powervr", false) && StringsKt.contains(rendererLower, "gt", false)) || StringsKt.contains(rendererLower, "nvidia", false)) ? GpuTier.HIGH : (StringsKt.contains(rendererLower, "adreno 5", false) || StringsKt.contains(rendererLower, "adreno 4", false) || StringsKt.contains(rendererLower, "mali-g5", false) || StringsKt.contains(rendererLower, "mali-g6", false) || StringsKt.contains(rendererLower, "mali-t8", false) || StringsKt.contains(rendererLower, "powervr", false)) ? GpuTier.MEDIUM : (StringsKt.contains(rendererLower, "adreno 3", false) || StringsKt.contains(rendererLower, "mali-4", false) || StringsKt.contains(rendererLower, "mali-t6", false) || StringsKt.contains(rendererLower, "mali-g31", false) || StringsKt.contains(rendererLower, "mali-g32", false) || StringsKt.contains(rendererLower, "mali-g33", false) || StringsKt.contains(rendererLower, "mali-g52", false) || StringsKt.contains(rendererLower, "vivante", false) || StringsKt.contains(rendererLower, "sgx", false) || i3 < 4096 || i3 < 4096) ? GpuTier.LOW : GpuTier.MEDIUM;
            int maxResolution;
            // The tier's ordinal picks the resolution cap: 1920, 2560 or 3840.
            switch (gpuTier.ordinal()) {
                case 0:
                    maxResolution = 1920;
                    break;
                case 1:
                    maxResolution = 2560;
                    break;
                case 2:
                    maxResolution = 3840;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            GpuInfo gpuInfo = new GpuInfo(str, str2, str3, i3, gpuTier, hasFloatTextures, highPrecision, maxResolution);
            gpuTier.toString();
            FlowUtils.gpuInfo = gpuInfo;
        }
        // Calibration is keyed by renderer string in the gpu_calibration preferences; when the key
        // is missing, CalibrationRunnable is posted to the main thread, since this callback runs
        // on the GL thread.
        Context context = this.host.getContext();
        Intrinsics.checkNotNull(context);
        Context context2 = context;
        GpuInfo gpuInfo2 = (GpuInfo) FlowUtils.gpuInfo;
        boolean calibrated = false;
        if (gpuInfo2 != null) {
            calibrated = context2.getSharedPreferences("gpu_calibration", 0).contains(gpuInfo2.renderer);
        }
        if (calibrated) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new CalibrationRunnable(this.host));
    }

    /**
     * Fragment sources compiled in onSurfaceCreated; their uniform names must match the lookups
     * made there.
     */
    private static final String PLAIN_FRAG = "precision mediump float;\nuniform sampler2D uTex;\nvarying vec2 vUv;\nvoid main() {\n  gl_FragColor = texture2D(uTex, vUv);\n}";
    /**
     * Pixels within 0.0015 of uSplitPos in u take the line color; all others sample only one of
     * the two textures.
     */
    private static final String SPLIT_FRAG = "precision mediump float;\nuniform sampler2D uTexLeft;\nuniform sampler2D uTexRight;\nuniform float uSplitPos;\nvarying vec2 vUv;\nvoid main() {\n  float lineWidth = 0.003;\n  float splitLine = uSplitPos;\n\n  // Conditionally sample only the texture we need (saves ~50% bandwidth on tile-based GPUs)\n  if (vUv.x < splitLine - lineWidth * 0.5) {\n    gl_FragColor = texture2D(uTexLeft, vUv);\n  } else if (vUv.x > splitLine + lineWidth * 0.5) {\n    gl_FragColor = texture2D(uTexRight, vUv);\n  } else {\n    gl_FragColor = vec4(0.14, 0.84, 1.0, 1.0);\n  }\n}";
    private static final String EXTERNAL_FRAG = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nuniform samplerExternalOES uTexOes;\nuniform mat4 uTexMat;\nvarying vec2 vUv;\nvoid main() {\n  vec2 uv = (uTexMat * vec4(vUv, 0.0, 1.0)).xy;\n  gl_FragColor = texture2D(uTexOes, uv);\n}";
}
