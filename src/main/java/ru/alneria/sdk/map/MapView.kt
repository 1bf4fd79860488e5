package ru.alneria.sdk.map

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.UiThread
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import java.lang.ref.WeakReference

import ru.alneria.sdk.DGis
import ru.alneria.sdk.Future
import ru.alneria.sdk.Logger
import ru.alneria.sdk.ReadyFuture
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.createDefaultSource

/**
 * Registers itself on the view tree's LifecycleOwner so onStart/onStop can switch rendering on and
 * off. Every constructor routes through init, which must create dgisCopyrightView before any
 * setter that touches it runs.
 */
class MapView : FrameLayout, DefaultLifecycleObserver {
    constructor(context: Context) : super(context) {
        init(MapOptions())
    }

    /**
     * Passes the attribute set on so init can tell whether android:background was given in XML.
     */
    constructor(context: Context, set: AttributeSet) : super(context, set) {
        init(MapOptions.fromAttributes(context, set), set)
    }

    constructor(context: Context, options: MapOptions) : super(context) {
        init(options)
    }

    constructor(context: Context, sharedMap: Map) : super(context) {
        // A secondary constructor body runs after the property initializers, so this value is not
        // overwritten by the null initializer below. onAttachedToWindow then clones it instead of
        // building a new map.
        this.sharedMap = sharedMap
        init(MapOptions())
    }

    /**
     * Kept so that detaching before creation finishes can close the pending request. onMapReady
     * clears it.
     */
    private var createMapFuture: Future<Map>? = null
    private var lifecycleSubscription: AutoCloseable? = null
    /**
     * This is the view's own clone, used for rendering and closed on detach. sharedMap is the
     * instance handed to getMapAsync callbacks and to saved state, and this class never closes it.
     */
    private var map: Map? = null
    private var sharedMap: Map? = null
    private var renderer: MapRenderer? = null
    /**
     * Before the renderer exists, the setter only stores the value. onMapReady applies the stored
     * maxFps and powerSavingMaxFps later through updateRendererFps.
     */
    var maxFps: Fps? = null
        set(value) {
            field = value
            updateRendererFps()
        }
    var powerSavingMaxFps: Fps? = null
        set(value) {
            field = value
            updateRendererFps()
        }
    private var attachedToWindow = false
    private var surfaceProvider: MapSurfaceProvider? = null
    private var _mapTheme: MapTheme? = null

    /**
     * Filled by getMapAsync while sharedMap is still null, and drained once in onMapReady.
     */
    private val readyMapCallbacks = mutableListOf<(map: Map) -> Unit>()
    /**
     * A full-size view above the surface that shows the loading background until the first frame
     * is rendered. It is null after hideCover.
     */
    private var coverView: View? = null
    private lateinit var surfaceView: MapViewImpl
    private lateinit var dgisCopyrightView: DGisCopyrightView
    lateinit var mapOptions: MapOptions
        private set
    private var interactivityChangedCloseable: AutoCloseable? = null
    private var hideCopyrightChangedCloseable: AutoCloseable? = null
    private var productTypeCloseable: AutoCloseable? = null
    /**
     * Starts as true, so a view attached without a LifecycleOwner is still treated as started.
     */
    private var activityIsStarted = true

    /**
     * Caller-set margins are added to the system insets gathered below. For example, a bottom
     * inset of 48 plus a bottom margin of 16 gives a bottom margin of 64.
     */
    private var copyrightMargins = Margins()
    private var copyrightInsets = Margins()

    /**
     * The setter writes to the lateinit dgisCopyrightView, so assigning it before init creates
     * that view would throw.
     */
    var showApiVersionInCopyrightView: Boolean = false
        set(value) {
            field = value
            dgisCopyrightView.showApiVersionInCopyrightView = value
        }

    /**
     * Данные о смещении инсетов копирайта относительно [MapView]
     */
    data class Margins(
        var left: Int = 0,
        var top: Int = 0,
        var right: Int = 0,
        var bottom: Int = 0
    )

    private fun init(mapOptions: MapOptions, set: AttributeSet? = null) {
        val context = context
        coverView = View(context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        addView(coverView, params)
        this@MapView.mapOptions = mapOptions
        /**
         * Without an explicit theme, the night or day theme is picked from the uiMode night flag,
         * each with its default loading background.
         */
        _mapTheme =
            mapOptions.mapTheme
                ?: if (getNightMode(resources.configuration)) MapTheme("night", MapTheme.defaultDarkTheme.loadingBackground)
                else MapTheme("day", MapTheme.defaultTheme.loadingBackground)
        /**
         * If XML set a background, that background is kept. Otherwise the theme colour is applied,
         * and the overridden setBackgroundColor also paints the cover.
         */
        if (!setBackgroundAttributeColor(set)) {
            setBackgroundColor(mapTheme.loadingBackground.argb)
        }
        if (mapOptions.renderMode == MapRenderMode.SURFACE) {
            surfaceView = MapSurfaceView(context)
        } else {
            surfaceView = MapTextureView(context)
        }
        addView(surfaceView.getView(), 0)
        dgisCopyrightView = DGisCopyrightView(context)
        addView(dgisCopyrightView)
        setCopyrightGravity(Gravity.BOTTOM or Gravity.END)
        ViewCompat.setOnApplyWindowInsetsListener(dgisCopyrightView) { view, insets ->
            onApplyCopyrightWindowInsets(view, insets)
        }
        showApiVersionInCopyrightView = false
        /**
         * The renderer is still null at this point, so these two setters only store the values.
         */
        maxFps = mapOptions.maxFps
        powerSavingMaxFps = mapOptions.powerSavingMaxFps
    }

    /**
     * Builds the map asynchronously, using DGis.context() for the builder and sources, while
     * display metrics and font scale come from this view's resources.
     */
    private fun initMap() {
        val context = DGis.context()
        val builder = MapBuilder()

        if (mapOptions.sources == null) {
            // Writes the default source back into mapOptions, so a later initMap reuses the same
            // list.
            mapOptions.sources = listOf(createDefaultSource(context))
        }
        for (source in mapOptions.sources!!) {
            builder.addSource(source)
        }

        builder.setDevicePpi(
            DevicePpi(resources.displayMetrics.densityDpi.toFloat()),
            DeviceDensity(resources.displayMetrics.density)
        )
        builder.setAttribute("theme", AttributeValue(mapTheme.name))
        builder.setSystemFontIconSizeMultiplier(resources.configuration.fontScale)

        (background as? ColorDrawable)?.let { colorDrawable ->
            builder.setBackgroundColor(Color(colorDrawable.color))
        }
        mapOptions.styleFile?.let { styleFile -> builder.setStyle(context, styleFile) }
        builder.setPosition(mapOptions.position)
        builder.setAttributes(mapOptions.mapAttributes)
        mapOptions.fontIconSizeMultiplier?.let {
            builder.setFontIconSizeMultiplier(it.toFloat())
        }
        mapOptions.graphicsPreset?.let {
            builder.setGraphicsPreset(it)
        }

        val future = builder.createMap(context)
        // On success, the result becomes sharedMap and this view renders a clone of it. On
        // failure, the error is only logged, onMapReady never runs and the cover stays in place.
        future.onComplete(
            {
                sharedMap = it
                map = it.clone()
                onMapReady()
            },
            { error ->
                Logger.e("Failed to create Map:", error)
            }
        )
        createMapFuture = future
    }

    private fun updateCopyrightMargins() {
        // The effective margin on each side is inset plus caller margin. Both are re-summed on
        // every call, so neither value accumulates.
        val params = dgisCopyrightView.layoutParams as FrameLayout.LayoutParams

        params.setMargins(
            copyrightInsets.left + copyrightMargins.left,
            copyrightInsets.top + copyrightMargins.top,
            copyrightInsets.right + copyrightMargins.right,
            copyrightInsets.bottom + copyrightMargins.bottom
        )
        dgisCopyrightView.layoutParams = params
    }

    private fun onApplyCopyrightWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val insetsSides = mapOptions.copyrightInsetsSides ?: CopyrightInsetsSide.all()
        if ((CopyrightInsetsSide.all() and insetsSides) != 0) {
            if ((CopyrightInsetsSide.LEFT.value and insetsSides) != 0) {
                copyrightInsets.left = insets.systemWindowInsetLeft
            }
            if ((CopyrightInsetsSide.TOP.value and insetsSides) != 0) {
                copyrightInsets.top = insets.systemWindowInsetTop
            }
            if ((CopyrightInsetsSide.RIGHT.value and insetsSides) != 0) {
                copyrightInsets.right = insets.systemWindowInsetRight
            }
            if ((CopyrightInsetsSide.BOTTOM.value and insetsSides) != 0) {
                copyrightInsets.bottom = insets.systemWindowInsetBottom
            }
            updateCopyrightMargins()
        }

        return insets
    }

    /**
     * Runs on the main thread, either from the createMap completion or from the post in
     * onAttachedToWindow. Gestures are attached before the surface, which receives the manager.
     * Visibility is set only after the surface provider exists.
     */
    @UiThread
    private fun onMapReady() {
        createMapFuture = null

        val map = this.map ?: throw IllegalStateException("there is no map available")

        // use closes the camera object when the block ends. The size is set only once layout has
        // given non-zero dimensions.
        map.camera.use {
            if (width > 0 && height > 0) {
                it.size = ScreenSize(width, height)
            }
        }
        surfaceProvider = MapSurfaceProvider.get(map)
        renderer = MapRenderer.create(map)
        updateRendererFps()
        gestureRecognitionManager.attachToMap(map)
        surfaceView.attachToMap(surfaceProvider!!, gestureRecognitionManager)
        updateMapVisibility()

        setTheme(map, mapTheme)
        map.setSystemFontIconSizeMultiplier(resources.configuration.fontScale)

        interactivityChangedCloseable = map.interactiveChannel
            .connect { isInteractive ->
                dgisCopyrightView.interactive = isInteractive
            }

        hideCopyrightChangedCloseable = map.hideCopyrightChannel
            .connect { hideDgis ->
                dgisCopyrightView.hideDgisLogo = hideDgis
            }
        productTypeCloseable = map.productTypeChannel
            .connect { product ->
                dgisCopyrightView.productType = product
            }

        // Callbacks receive the shared map, not the rendering clone. The list is cleared so each
        // queued callback runs once.
        val sharedMap = this.sharedMap ?: throw IllegalStateException("map cannot be returned")
        for (callback in readyMapCallbacks) {
            callback(sharedMap)
        }
        readyMapCallbacks.clear()

        // The cover is removed after the first render, and also on error, so the loading
        // background cannot hide the map indefinitely.
        renderer!!.waitForRendering().onComplete(
            {
                hideCover()
            },
            { error ->
                Logger.e("MapView.waitForRendering error:", error)
                hideCover()
            }
        )
    }

    private fun hideCover() {
        removeView(coverView)
        // Once coverView is null, the background overrides below stop forwarding to it.
        coverView = null
    }

    /**
     * View's constructor has already applied android:background to this view, but coverView did
     * not exist yet, so the background is copied onto it here. The method returns true only when
     * the attribute is present.
     */
    private fun setBackgroundAttributeColor(set: AttributeSet?): Boolean {
        val value = intArrayOf(android.R.attr.background)
        val attributes = context.obtainStyledAttributes(set, value)
        var result = false
        if (attributes.hasValue(value.indexOf(android.R.attr.background))) {
            coverView?.background = background
            result = true
        }
        attributes.recycle()
        return result
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        // Mirrors every background change onto the cover while the cover still exists, so the
        // loading screen matches the view. The same applies to the next two overrides.
        coverView?.background = background
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        coverView?.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        coverView?.setBackgroundResource(resid)
    }

    fun setCopyrightGravity(gravity: Int) {
        val computedLayoutDirection = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
        dgisCopyrightView.layoutDirection =
            if (computedLayoutDirection == Gravity.LEFT || computedLayoutDirection == Gravity.START) LAYOUT_DIRECTION_RTL
            else LAYOUT_DIRECTION_LTR
        val params = dgisCopyrightView.layoutParams as FrameLayout.LayoutParams
        params.gravity = gravity
        dgisCopyrightView.layoutParams = params
    }

    fun setCopyrightMargins(left: Int, top: Int, right: Int, bottom: Int) {
        // Replaces the previous caller margins outright. They are then summed with the current
        // insets.
        copyrightMargins = Margins(left, top, right, bottom)
        updateCopyrightMargins()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachedToWindow = true
        // In the layout editor, the method returns before any map is created and before the
        // lifecycle is observed.
        if (isInEditMode) {
            return
        }

        // sharedMap may come from the constructor or from restored state. A missing or invalid map
        // leads to building a new one.
        val map = this.sharedMap?.clone()
        if (map == null || !map.isValid()) {
            initMap()
        } else {
            this.map = map
            // Posting defers onMapReady until after attachment finishes. The null check skips it
            // if a detach cleared map in the meantime.
            Handler(Looper.getMainLooper())
                .post {
                    if (this.map != null) {
                        onMapReady()
                    }
                }
        }
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        if (lifecycleOwner == null) {
            Logger.e("LifecycleOwner was not found. MapView will not work properly")
            return
        }
        lifecycleOwner.lifecycle.addObserver(this)
        // Stored so that detaching unregisters the observer.
        lifecycleSubscription = AutoCloseable { lifecycleOwner.lifecycle.removeObserver(this) }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        // onStart and onStop only flip the started flag and recompute visibility. The other
        // lifecycle callbacks do nothing.
        activityIsStarted = true
        updateMapVisibility()
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        activityIsStarted = false
        updateMapVisibility()
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * The clone, its renderer, the surface provider and the subscriptions are released, but
     * sharedMap is kept so a later attach can clone it again. updateMapVisibility runs after
     * attachedToWindow is set to false, so the provider and map are marked inactive before they
     * are closed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attachedToWindow = false
        createMapFuture?.close()
        createMapFuture = null
        surfaceView.detachFromMap()
        gestureRecognitionManager.detachFromMap()
        interactivityChangedCloseable?.close()
        interactivityChangedCloseable = null
        hideCopyrightChangedCloseable?.close()
        hideCopyrightChangedCloseable = null
        productTypeCloseable?.close()
        productTypeCloseable = null
        renderer?.close()
        renderer = null
        updateMapVisibility()
        surfaceProvider?.close()
        surfaceProvider = null
        map?.close()
        map = null

        lifecycleSubscription?.close()
        lifecycleSubscription = null
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(this, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state != null) {
            // The cast assumes the state was produced by onSaveInstanceState. A map given to the
            // constructor takes precedence over the restored one.
            val savedState = state as SavedState
            super.onRestoreInstanceState(savedState.superState)
            if (sharedMap == null) {
                sharedMap = savedState.map
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps icon scaling in step with the system font scale after a configuration change.
        map?.setSystemFontIconSizeMultiplier(newConfig.fontScale)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateMapVisibility()
    }

    /**
     * The map is active only when the activity is started, the view is attached and the view is
     * VISIBLE. For example, after onStop the surface becomes inactive and the map state becomes
     * HIDDEN.
     */
    private fun updateMapVisibility() {
        val shouldActive = activityIsStarted && attachedToWindow && visibility == VISIBLE
        surfaceProvider?.setActive(shouldActive)
        map ?: return
        map!!.mapVisibilityState = if (shouldActive) MapVisibilityState.VISIBLE else MapVisibilityState.HIDDEN
    }

    private fun updateRendererFps() {
        renderer?.setMaxFps(maxFps, powerSavingMaxFps)
    }

    /**
     * Only an int id is written to the parcel. The shared map itself stays in the static registry,
     * so lookup works only within the same process. After the process is recreated it yields null,
     * and a new map is built.
     */
    class SavedState : View.BaseSavedState {
        /**
         * Stays 0 when the view had no map or sharedMap at save time. That id is written as is.
         */
        private var mapId: MapId = MapId(0)

        constructor(view: MapView, parcelable: Parcelable?) : super(parcelable) {
            val map = view.map ?: return
            val sharedMap = view.sharedMap ?: return
            mapId = map.id
            // Entries are not removed here. The weak reference lets the map be collected, and a
            // stale entry then resolves to null.
            maps[mapId] = WeakReference(sharedMap)
        }

        private constructor(parcel: Parcel) : super(parcel) {
            mapId = MapId(parcel.readInt())
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(mapId.value)
        }

        val map: Map?
            get() {
                // Returns null when there is no entry, when the map has been collected, or when
                // the map is no longer valid.
                val reference = maps[mapId] ?: return null
                val map = reference.get() ?: return null
                if (!map.isValid()) return null

                return map
            }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState {
                        return SavedState(source)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
            private val maps = mutableMapOf<MapId, WeakReference<Map>>()
        }
    }

    /**
     * Тема для карты.
     */
    val mapTheme: MapTheme
        get() = _mapTheme!!

    /**
     * Задаёт тему для карты.
     */
    fun setTheme(theme: MapTheme) {
        // If the map does not exist yet, the theme is only stored, and onMapReady applies it
        // later.
        _mapTheme = theme
        map?.let {
            setTheme(it, theme)
        }
    }

    private fun setTheme(map: Map, theme: MapTheme) {
        map.setAttribute("theme", AttributeValue(theme.name))
        // Goes through the overridden setBackgroundColor, so the cover also takes the theme's
        // loading colour.
        setBackgroundColor(theme.loadingBackground.argb)
    }

    /**
     * Возвращает [View], воссоздающий изображение.
     */
    val renderView: View
        get() = surfaceView.getView()

    /**
     * Read when a tap result arrives, so later additions and removals are seen by the installed
     * wrapper.
     */
    private val objectTappedCallbacks = mutableListOf<(RenderedObjectInfo) -> Unit>()
    private val objectLongTouchCallbacks = mutableListOf<(RenderedObjectInfo) -> Unit>()

    /**
     * Добавляет колбек, который будет вызван при нажатии на объект
     */
    fun addObjectTappedCallback(callback: (RenderedObjectInfo) -> Unit) {
        objectTappedCallbacks.add(callback)
        updateTouchEventObserver()
    }

    /**
     * Добавляет колбек, который будет вызван при долгом нажатии на объект
     */
    fun addObjectLongTouchCallback(callback: (RenderedObjectInfo) -> Unit) {
        objectLongTouchCallbacks.add(callback)
        updateTouchEventObserver()
    }

    /**
     * Удаляет колбек, который был вызван при нажатии на объект
     *
     * @see addObjectTappedCallback
     */
    fun removeObjectTappedCallback(callback: (RenderedObjectInfo) -> Unit) {
        objectTappedCallbacks.remove(callback)
        updateTouchEventObserver()
    }

    /**
     * Удаляет колбек, который был вызван при долгом нажатии на объект
     *
     * @see addObjectLongTouchCallback
     */
    fun removeLongTouchCallback(callback: (RenderedObjectInfo) -> Unit) {
        objectLongTouchCallbacks.remove(callback)
        updateTouchEventObserver()
    }

    private var touchEventsObserver: TouchEventsObserver? = null
    /**
     * Created once per view. It survives detach and reattach, and only its map binding changes.
     */
    private var gestureRecognitionManager: MapGestureRecognitionManager = MapGestureRecognitionManager()

    /**
     * Устанавливает или удаляет наблюдатель событий касания карты.
     *
     * @param touchEventsObserver - setting this observer automatically removes the previously set observer or null, if param is null.
     */
    fun setTouchEventsObserver(touchEventsObserver: TouchEventsObserver?) {
        // Skips the call when the observer is unchanged, avoiding a needless rebuild of the
        // wrapper.
        if (this.touchEventsObserver == touchEventsObserver) {
            return
        }
        this.touchEventsObserver = touchEventsObserver
        updateTouchEventObserver()
    }

    fun useCustomGestureRecognitionEngine(customGestureRecognitionEngine: MapGestureRecognitionEngine) {
        gestureRecognitionManager.useCustomGestureRecognitionEngine(customGestureRecognitionEngine)
    }

    fun useDefaultGestureRecognitionEngine() {
        gestureRecognitionManager.useDefaultGestureRecognitionEngine()
    }

    val gestureManager: GestureManager?
        get() = gestureRecognitionManager.gestureManager

    /**
     * With no object callbacks, the caller's observer, possibly null, is installed directly.
     * Otherwise a wrapper is installed that forwards to the current observer and then queries the
     * tapped object.
     */
    private fun updateTouchEventObserver() {
        if (objectTappedCallbacks.isEmpty() && objectLongTouchCallbacks.isEmpty()) {
            gestureRecognitionManager.touchEventsObserver = touchEventsObserver
            return
        }
        // A manager observer that differs from the raw one is the wrapper installed earlier. That
        // wrapper reads touchEventsObserver and the callback lists at call time, so it is kept as
        // is.
        if (gestureRecognitionManager.touchEventsObserver != null && gestureRecognitionManager.touchEventsObserver != touchEventsObserver) {
            return
        }
        gestureRecognitionManager.touchEventsObserver = (object : TouchEventsObserver {
            override fun onTap(point: ScreenPoint) {
                touchEventsObserver?.onTap(point)
                callMapObjectCallbacks(point, objectTappedCallbacks)
            }

            override fun onLongTouch(point: ScreenPoint) {
                touchEventsObserver?.onLongTouch(point)
                callMapObjectCallbacks(point, objectLongTouchCallbacks)
            }

            override fun onDragBegin(data: DragBeginData) {
                touchEventsObserver?.onDragBegin(data)
            }

            override fun onDragMove(point: ScreenPoint) {
                touchEventsObserver?.onDragMove(point)
            }

            override fun onDragEnd() {
                touchEventsObserver?.onDragEnd()
            }
        })
    }

    /**
     * Looks up the rendered object within a screen distance of 1 around the point. A null result
     * is ignored, and nothing is queried when there is no map.
     */
    private fun callMapObjectCallbacks(
        point: ScreenPoint,
        callbacks: List<(RenderedObjectInfo) -> Unit>
    ) {
        val map = map ?: return

        val future = map.getMapObject(point, ScreenDistance(1f))
        future.onResult { objectInfo ->
            objectInfo ?: return@onResult
            for (callback in callbacks) {
                callback(objectInfo)
            }
        }
    }

    /**
     * Returns a completed false when there is no renderer yet or the renderer has no loading
     * future.
     */
    internal fun waitForLoading(): Future<Boolean> {
        val renderer = renderer
        if (renderer != null) {
            val future = renderer.waitForLoading()
            if (future != null) {
                return future
            }
        }
        return ReadyFuture(false)
    }

    fun takeSnapshot(
        copyrightPosition: Alignment = Alignment.BOTTOM_RIGHT
    ): Future<ImageData> {
        // Throws before onMapReady has run and after detach, because the renderer is null then.
        return renderer?.takeSnapshot(copyrightPosition)
            ?: throw IllegalStateException("DGis MapRenderer must be ready")
    }

    fun setUriOpener(uriOpener: (String) -> Unit) {
        dgisCopyrightView.uriOpener = uriOpener
    }

    fun getMapAsync(callback: (map: Map) -> Unit) {
        // The callback is posted rather than called directly, so it never runs inside getMapAsync.
        // It receives the shared map.
        if (sharedMap != null) {
            Handler(Looper.getMainLooper()).post { callback(sharedMap!!) }
        } else {
            readyMapCallbacks.add(callback)
        }
    }

    fun getFpsChannel(): StatefulChannel<Fps> {
        // Throws before onMapReady and after detach, because the renderer is null then.
        return renderer?.fpsChannel
            ?: throw IllegalArgumentException("Map must be initialized (getMapAsync completed) before getting MapView.fpsChannel")
    }
}

/**
 * True only when the uiMode night bits equal UI_MODE_NIGHT_YES. Undefined or no-night values both
 * give false.
 */
private fun getNightMode(configuration: Configuration): Boolean =
    (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
