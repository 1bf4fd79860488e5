/*
 * Composites several input image streams and an optional bitmap overlay onto one output Surface
 * with OpenGL ES 2.0 on a dedicated handler thread. Construction posts EGL and GL setup to that
 * thread. On success the callback receives one Surface per input SurfaceTexture; on failure
 * everything is released and the error is reported. Each new frame on any input latches that
 * texture, redraws all touched inputs as full-screen quads blended in list order, draws the
 * overlay into its own viewport, and swaps the output. Public methods only post work to the render
 * thread, and releaseAndJoinRenderThread has to be the last call.
 */
package ru.alneria.sdk.androidauto

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.Surface
import java.nio.ByteBuffer

/**
 * GL and EGL handles are created, used and destroyed only by work posted to eglThread.
 */
class GLESRenderer(
    private val numberOfInputSurfaces: Int,
    private val outputSurface: Surface,
    private val outputSurfaceSize: Size,
    private val rendererCallback: Callback,
    private val rendererCallbackHandler: Handler
) {

    /**
     * The thread starts at construction and runs every GL call. eglHandler is also handed to
     * glCreateSurfaceTextures together with the frame listener.
     */
    private val eglThread: HandlerThread = HandlerThread("GLESRendererThread").apply { start() }
    private val eglHandler: Handler = Handler(eglThread.looper)

    private var eglDisplay: EGLDisplay = EGL14.EGL_NO_DISPLAY
    private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
    /**
     * A 1x1 pbuffer that is current whenever no frame is being drawn. This gives the context a
     * surface for setup, texture uploads and release work outside glRender.
     */
    private var elgOffScreenSurface: EGLSurface = EGL14.EGL_NO_SURFACE
    private var eglOutputSurface: EGLSurface = EGL14.EGL_NO_SURFACE

    private var glVertexShader: Int = 0
    private var glFragmentShader: Int = 0
    private var glProgram: Int = 0
    /**
     * Attribute and uniform locations are resolved once in glInitialize. glRelease sets the two
     * attribute locations to -1 to mark their arrays as disabled.
     */
    private var glVerticesLocation: Int = 0
    private var glTexturePositionLocation: Int = 0
    private var inputSurfaceTextures: List<SurfaceTextureContainer> = emptyList()
    private var glExternalTextureLocation: Int = 0
    private var glUseExternalTextureFlagLocation: Int = 0
    private var glTextureLocation: Int = 0
    private var glTextureMatrixTransformationLocation: Int = 0
    /**
     * 0 means there is no overlay texture, and glRender then skips the overlay draw. This is how a
     * null bitmap or a failed upload hides the overlay.
     */
    private var glCopyrightTextureId: Int = 0
    private var copyrightViewport: Rect = Rect()
    /**
     * Last values given to setCopyright, kept only to skip redundant updates. glRender never reads
     * them.
     */
    private var copyrightBitmap: Bitmap? = null
    private var copyrightBottomLeftPos: Point = Point(0, 0)

    /**
     * The four corners of clip space in triangle-strip order (bottom-left, bottom-right, top-left,
     * top-right), so four vertices cover the whole viewport with two triangles.
     */
    private val vertexCoordinates: ByteBuffer = makeDirectByteBuffer(
        floatArrayOf(
            -1.0f, -1.0f, 0.0f,
            1.0f, -1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f,
            1.0f, 1.0f, 0.0f
        )
    )
    /**
     * Texture coordinates paired one-to-one with the corners above, e.g. clip (-1,-1) samples
     * (0,0) and (1,1) samples (1,1). Both buffers are passed to glVertexAttribPointer as client
     * memory, so they are held as fields for the renderer's whole lifetime.
     */
    private val textureCoordinates: ByteBuffer = makeDirectByteBuffer(
        floatArrayOf(
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
        )
    )

    /**
     * Drops everything still queued on eglHandler, queues the release, then blocks until the
     * thread ends, so GL objects are freed by the time this returns. Calling it from eglThread
     * itself would block forever, because the thread would be joining itself.
     */
    fun releaseAndJoinRenderThread() {
        eglHandler.removeCallbacksAndMessages(null)
        eglHandler.post { quitRenderThread(this) }
        eglThread.join()
    }

    /**
     * position is the overlay's bottom-left corner in output pixels, measured from the bottom edge
     * as GL viewports are. For example, position (20, 10) with a 100x40 bitmap draws it in the box
     * x 20..120, y 10..50. A new bitmap replaces the texture; a changed position alone only moves
     * the viewport.
     */
    fun setCopyright(bitmap: Bitmap?, position: Point) {
        require(position.x >= 0 && position.y >= 0) { "Invalid position $position" }
        // An equal bitmap and position would change nothing, so no work is posted.
        if ((bitmap == copyrightBitmap) && (copyrightBottomLeftPos == position)) {
            return
        }

        val isBitmapChanged = bitmap != copyrightBitmap
        copyrightBitmap = bitmap
        copyrightBottomLeftPos = position

        // The lambda captures the arguments instead of reading the fields, so each posted update
        // applies its own call's values even if a later call overwrites the fields first.
        eglHandler.post {
            // With a null bitmap the old viewport is kept, but it goes unused because the texture
            // id becomes 0 below.
            if (bitmap != null) {
                // The Rect holds glViewport arguments: left = x, bottom = y, right = width, top = height
                copyrightViewport =
                    Rect(position.x, bitmap.height, bitmap.width, position.y)
            }
            if (isBitmapChanged) {
                // The previous texture is deleted before the upload, so a failed upload leaves id
                // 0 and no overlay rather than the old image.
                if (glCopyrightTextureId != 0) {
                    GLES20.glDeleteTextures(1, intArrayOf(glCopyrightTextureId), 0)
                    glCopyrightTextureId = 0
                }
                if (bitmap != null) {
                    try {
                        glCopyrightTextureId = glCreateTexture(bitmap)
                    } catch (exception: Exception) {
                        Log.e("GLESRenderer", "setCopyrightBitmap: ", exception)
                    }
                }
            }
        }
    }

    /**
     * Runs on eglThread. The pbuffer is made current before any GLES20 call, since those calls
     * need a current context, and the window surface is created last. Any throw leaves the objects
     * created so far for initializeGl to release.
     */
    private fun glInitialize() {
        EGL14.eglBindAPI(EGL14.EGL_OPENGL_ES_API)

        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            throw Exception("eglGetDisplay")
        }
        val versions = IntArray(2)
        // versions receives the major version at index 0 and the minor version at index 1; neither
        // is checked afterwards.
        if (!EGL14.eglInitialize(eglDisplay, versions, 0, versions, 1)) {
            throw Exception("eglInitialize")
        }
        // Asks for 8-bit RGBA, ES 2 rendering and window support, because this same config later
        // creates the window surface on outputSurface.
        val eglConfigAttributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
            EGL14.EGL_NONE
        )
        val eglConfigs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        if (!EGL14.eglChooseConfig(
                eglDisplay,
                eglConfigAttributes,
                0,
                eglConfigs,
                0,
                eglConfigs.size,
                numConfigs,
                0
            )
        ) {
            throw Exception("eglChooseConfig")
        }
        // If no config matches, eglChooseConfig can still succeed with numConfigs 0 and leave the
        // slot null. The !! then throws, and initializeGl catches that like any other failure.
        val eglConfig = eglConfigs[0]!!
        val contextAttributes = intArrayOf(
            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
            EGL14.EGL_NONE
        )
        eglContext = EGL14.eglCreateContext(
            eglDisplay,
            eglConfig,
            EGL14.EGL_NO_CONTEXT,
            contextAttributes,
            0
        )
        if (eglContext == EGL14.EGL_NO_CONTEXT) {
            throw Exception("eglCreateContext")
        }
        // A 1x1 size is enough because nothing is drawn to this surface; it only lets the context
        // be current.
        val pbufferAttributes = intArrayOf(
            EGL14.EGL_WIDTH, 1,
            EGL14.EGL_HEIGHT, 1,
            EGL14.EGL_NONE
        )
        elgOffScreenSurface =
            EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, pbufferAttributes, 0)
        if (elgOffScreenSurface == EGL14.EGL_NO_SURFACE) {
            throw Exception("eglCreatePbufferSurface")
        }
        EGL14.eglMakeCurrent(eglDisplay, elgOffScreenSurface, elgOffScreenSurface, eglContext)

        glVertexShader = glMakeShader(GLES20.GL_VERTEX_SHADER, eglVertexShaderTxt)
        glFragmentShader = glMakeShader(GLES20.GL_FRAGMENT_SHADER, eglFragmentShaderTxt)
        // The shader ids are kept after linking so glRelease can delete them.
        glProgram = glMakeProgram(glVertexShader, glFragmentShader)
        glCheckError("glUseProgram")

        glVerticesLocation = GLES20.glGetAttribLocation(glProgram, "aVertexPosition")
        if (glVerticesLocation == -1) {
            throw Exception("glGetAttribLocation (aVertexPosition)")
        }
        // Attribute arrays are enabled once here and stay enabled, since this is the only program
        // this class creates.
        GLES20.glEnableVertexAttribArray(glVerticesLocation)
        glCheckError("glEnableVertexAttribArray (glVertexPositionAttributeLocation)")
        glUseExternalTextureFlagLocation =
            GLES20.glGetUniformLocation(glProgram, "uUseExternalTexture")
        if (glUseExternalTextureFlagLocation == -1) {
            throw RuntimeException("glGetUniformLocation (uUseExternalTexture)")
        }
        glTextureLocation = GLES20.glGetUniformLocation(glProgram, "uTexture")
        if (glTextureLocation == -1) {
            throw RuntimeException("glGetUniformLocation (uTexture)")
        }
        glExternalTextureLocation = GLES20.glGetUniformLocation(glProgram, "uTextureExternal")
        if (glExternalTextureLocation == -1) {
            throw Exception("glGetUniformLocation (uTextureExternal)")
        }
        glTexturePositionLocation = GLES20.glGetAttribLocation(glProgram, "aTexturePosition")
        if (glTexturePositionLocation == -1) {
            throw Exception("glGetAttribLocation (aTexturePosition)")
        }
        GLES20.glEnableVertexAttribArray(glTexturePositionLocation)
        glCheckError("glEnableVertexAttribArray (glTexturePositionAttributeLocation)")

        glTextureMatrixTransformationLocation =
            GLES20.glGetUniformLocation(glProgram, "uTextureMatrixTransformation")
        if (glTextureMatrixTransformationLocation == -1) {
            throw Exception("glGetUniformLocation (uTextureMatrixTransformation)")
        }

        // Pointers are set once against the client buffers. glRender never resets them and depends
        // on this state persisting in the context.
        GLES20.glVertexAttribPointer(
            glVerticesLocation,
            3,
            GLES20.GL_FLOAT,
            false,
            12, // 12 stands for 3 floats (x, y, z) 4 bytes each: 12 bytes in total
            vertexCoordinates
        )
        glCheckError("glVertexAttribPointer (glVertexPositionAttributeLocation)")
        GLES20.glVertexAttribPointer(
            glTexturePositionLocation,
            2,
            GLES20.GL_FLOAT,
            false,
            8, // 8 stands for 2 floats (x, y) 4 bytes each: 8 bytes in total
            textureCoordinates
        )
        glCheckError("glVertexAttribPointer (glTexturePositionAttributeLocation)")

        // Creates one SurfaceTexture per requested input, using the output's width and height.
        // Each one reports new frames to frameAvailableListener.
        inputSurfaceTextures = glCreateSurfaceTextures(
            outputSurfaceSize.width,
            outputSurfaceSize.height,
            numberOfInputSurfaces,
            frameAvailableListener,
            eglHandler
        )

        // No attributes are given; the window surface gets its size from outputSurface and its
        // format from eglConfig.
        val outputSurfaceAttributes = intArrayOf(
            EGL14.EGL_NONE
        )
        eglOutputSurface = EGL14.eglCreateWindowSurface(
            eglDisplay,
            eglConfig,
            outputSurface,
            outputSurfaceAttributes,
            0
        )
        if (eglOutputSurface == EGL14.EGL_NO_SURFACE) {
            throw Exception("eglCreateWindowSurface")
        }
    }

    /**
     * Frees GL objects first, then the surfaces, the context and finally the display. Each handle
     * is reset after it is freed, so a second call skips it. Must run on eglThread.
     */
    private fun glRelease() {
        if (glProgram != 0) {
            GLES20.glDeleteProgram(glProgram)
            glProgram = 0
        }
        if (glVertexShader != 0) {
            GLES20.glDeleteShader(glVertexShader)
            glVertexShader = 0
        }
        if (glFragmentShader != 0) {
            GLES20.glDeleteShader(glFragmentShader)
            glFragmentShader = 0
        }
        if (glVerticesLocation != -1) {
            GLES20.glDisableVertexAttribArray(glVerticesLocation)
            glVerticesLocation = -1
        }
        if (glTexturePositionLocation != -1) {
            GLES20.glDisableVertexAttribArray(glTexturePositionLocation)
            glTexturePositionLocation = -1
        }
        for (surfaceTextureContainer in inputSurfaceTextures) {
            surfaceTextureContainer.surfaceTexture.release()
            GLES20.glDeleteTextures(1, intArrayOf(surfaceTextureContainer.textureId), 0)
        }
        inputSurfaceTextures = emptyList()
        if (glCopyrightTextureId != 0) {
            GLES20.glDeleteTextures(1, intArrayOf(glCopyrightTextureId), 0)
            glCopyrightTextureId = 0
        }
        if (eglOutputSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(eglDisplay, eglOutputSurface)
            eglOutputSurface = EGL14.EGL_NO_SURFACE
        }
        if (elgOffScreenSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(eglDisplay, elgOffScreenSurface)
            elgOffScreenSurface = EGL14.EGL_NO_SURFACE
        }
        if (eglContext != EGL14.EGL_NO_CONTEXT) {
            EGL14.eglDestroyContext(eglDisplay, eglContext)
            eglContext = EGL14.EGL_NO_CONTEXT
        }
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglTerminate(eglDisplay)
            eglDisplay = EGL14.EGL_NO_DISPLAY
        }
    }

    /**
     * Draws one output frame: makes the window surface current, clears it to opaque black, draws
     * every touched input across the whole surface, then draws the overlay, swaps, and makes the
     * pbuffer current again.
     */
    private fun glRender(
        surfaceTextures: List<SurfaceTextureContainer>, copyrightTextureId: Int,
        copyrightViewport: Rect, outputELGSurface: EGLSurface
    ) {
        if (!EGL14.eglMakeCurrent(
                eglDisplay,
                outputELGSurface,
                outputELGSurface,
                eglContext
            )
        ) {
            glCheckError("eglMakeCurrent (outputElgSurface)")
        }

        // One-element array reused for both queries. The surface's real size is read every frame,
        // so the viewport follows the window rather than outputSurfaceSize.
        val outputSurfaceSize = IntArray(1)
        EGL14.eglQuerySurface(
            eglDisplay,
            outputELGSurface,
            EGL14.EGL_WIDTH,
            outputSurfaceSize,
            0
        )
        val outputWidth = outputSurfaceSize[0]
        EGL14.eglQuerySurface(
            eglDisplay,
            outputELGSurface,
            EGL14.EGL_HEIGHT,
            outputSurfaceSize,
            0
        )
        val outputHeight = outputSurfaceSize[0]
        GLES20.glViewport(0, 0, outputWidth, outputHeight)

        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

        GLES20.glUseProgram(glProgram)

        GLES20.glEnable(GLES20.GL_BLEND)
        // Premultiplied-alpha source-over: result = src + dst * (1 - srcAlpha). For example, src
        // 0.4 with alpha 0.5 over dst 0.8 gives 0.4 + 0.8 * 0.5 = 0.8. Inputs later in the list,
        // and the overlay, land on top of earlier ones.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        // Inputs sample through texture unit 1 and the overlay through unit 0, so the two samplers
        // never share a unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glUniform1i(glUseExternalTextureFlagLocation, 1)
        for (surfaceTextureContainer in surfaceTextures) {
            // Containers with touched set to false are skipped entirely and leave no pixels in
            // this frame.
            if (!surfaceTextureContainer.touched) {
                continue
            }
            // Each SurfaceTexture supplies its own matrix for its latched buffer; the vertex
            // shader applies it to the quad's texture coordinates.
            val surfaceTextureTransform = FloatArray(16)
            surfaceTextureContainer.surfaceTexture.getTransformMatrix(surfaceTextureTransform)
            GLES20.glUniformMatrix4fv(
                glTextureMatrixTransformationLocation, 1, false, surfaceTextureTransform, 0
            )
            GLES20.glBindTexture(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                surfaceTextureContainer.textureId
            )
            GLES20.glUniform1i(glExternalTextureLocation, 1)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        }

        // The overlay is drawn last so it sits on top. The same full-clip quad is squeezed into
        // the overlay box by changing only the viewport.
        if (copyrightTextureId != 0) {
            GLES20.glViewport(
                copyrightViewport.left,
                copyrightViewport.bottom,
                copyrightViewport.right,
                copyrightViewport.top
            )
            // Switches the fragment shader to the 2D sampler on unit 0.
            GLES20.glUniform1i(glUseExternalTextureFlagLocation, 0)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, copyrightTextureId)
            GLES20.glUniform1i(glTextureLocation, 0)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        }

        GLES20.glDisable(GLES20.GL_BLEND)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)

        if (!EGL14.eglSwapBuffers(eglDisplay, outputELGSurface)) {
            glCheckError("eglSwapBuffers")
        }

        // Making the pbuffer current again releases the window surface between frames, so other
        // work on this thread still has a current surface.
        if (!EGL14.eglMakeCurrent(
                eglDisplay,
                elgOffScreenSurface,
                elgOffScreenSurface,
                eglContext
            )
        ) {
            glCheckError("eglMakeCurrent (elgOffScreenSurface)")
        }
        glCheckError("glRender")
    }

    /**
     * Runs for whichever input got a new frame. Only that SurfaceTexture is latched; the others
     * keep their last buffers, and all touched inputs are redrawn. A failure is posted to the
     * callback, and later frames still render.
     */
    private val frameAvailableListener =
        SurfaceTexture.OnFrameAvailableListener { surfaceTexture ->
            try {
                surfaceTexture.updateTexImage()
                glRender(
                    inputSurfaceTextures,
                    glCopyrightTextureId,
                    copyrightViewport,
                    eglOutputSurface
                )
            } catch (e: Exception) {
                rendererCallbackHandler.post { notifyRenderException(this, e) }
            }
        }
    private val eglVertexShaderTxt = """
        attribute vec3 aVertexPosition;
        attribute vec2 aTexturePosition;
        uniform mat4 uTextureMatrixTransformation;
        varying vec2 vTexturePosition;
        void main()
        {
            gl_Position = vec4(aVertexPosition.x, aVertexPosition.y, aVertexPosition.z, 1.0);
            vTexturePosition = (uTextureMatrixTransformation * vec4(aTexturePosition.x, aTexturePosition.y, 0.0, 1.0)).xy;
        }
    """.trimIndent()
    /**
     * One program serves both sources: uUseExternalTexture selects samplerExternalOES for
     * SurfaceTexture frames or sampler2D for the overlay bitmap. The #extension line must stay
     * ahead of the declarations.
     */
    private val eglFragmentShaderTxt = """
    #extension GL_OES_EGL_image_external : require
    precision mediump float;
    uniform bool uUseExternalTexture;
    uniform sampler2D uTexture;
    uniform samplerExternalOES uTextureExternal;
    varying vec2 vTexturePosition;
    void main()
    {
        if (uUseExternalTexture) {
            gl_FragColor = texture2D(uTextureExternal, vTexturePosition);
        } else {
            gl_FragColor = texture2D(uTexture, vTexturePosition);
        }
    }
    """.trimIndent()

    /**
     * Every method is invoked through rendererCallbackHandler. onInputSurfacesReady gets one new
     * Surface per input, in input order. onInputSurfacesReadyException follows a failed setup once
     * its resources are released. onRenderException can arrive once per failed frame.
     */
    interface Callback {
        fun onInputSurfacesReady(surfaces: List<Surface>)
        fun onInputSurfacesReadyException(exception: Exception)
        fun onRenderException(exception: Exception)
    }

    /**
     * Placed after every property so the posted setup finds the listener and shader sources
     * already initialized. The running thread may start setup before the constructor returns.
     */
    init {
        eglHandler.post { initializeGl(this) }
    }

    companion object {
        /**
         * Wraps each SurfaceTexture in a fresh Surface on the callback thread. The render thread
         * set inputSurfaceTextures before this was posted.
         */
        private fun notifyInputSurfacesReady(renderer: GLESRenderer) {
            val surfaces = renderer.inputSurfaceTextures.map { Surface(it.surfaceTexture) }
            renderer.rendererCallback.onInputSurfacesReady(surfaces)
        }

        private fun notifyInputSurfacesReadyException(renderer: GLESRenderer, exception: Exception) {
            renderer.rendererCallback.onInputSurfacesReadyException(exception)
        }

        private fun notifyRenderException(renderer: GLESRenderer, exception: Exception) =
            renderer.rendererCallback.onRenderException(exception)

        /**
         * On any setup exception, glRelease frees whatever was created before the failure, and
         * only then is the error posted.
         */
        private fun initializeGl(renderer: GLESRenderer) {
            try {
                renderer.glInitialize()
                renderer.rendererCallbackHandler.post { notifyInputSurfacesReady(renderer) }
            } catch (e: Exception) {
                renderer.glRelease()
                renderer.rendererCallbackHandler.post {
                    notifyInputSurfacesReadyException(
                        renderer,
                        e
                    )
                }
            }
        }

        /**
         * quitSafely only asks the looper to stop after earlier messages are done, so glRelease
         * still runs here on the render thread while the context exists. The join in
         * releaseAndJoinRenderThread returns once the looper exits.
         */
        private fun quitRenderThread(renderer: GLESRenderer) {
            renderer.eglThread.quitSafely()
            renderer.glRelease()
        }
    }
}
