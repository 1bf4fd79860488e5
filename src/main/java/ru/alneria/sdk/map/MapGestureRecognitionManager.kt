/*
 * Keeps one gesture recognition engine adapter alive for the attached map and rebuilds it whenever
 * the map or the chosen engine kind changes. The chosen kind is stored as an initializer lambda
 * that closes the previous adapter, builds a new one and gives it the camera's current PPI. Later
 * PPI changes reach the adapter through a channel subscription made in attachToMap.
 */
package ru.alneria.sdk.map

internal class MapGestureRecognitionManager {
    private var gestureRecognitionEngine: MapGestureRecognitionEngineAdapter? = null
    private var map: Map? = null
    private var connection: AutoCloseable? = null
    /**
     * Remembered so that attachToMap and later switches recreate whichever engine kind was last
     * chosen; it starts as the default engine.
     */
    private var gestureRecognitionEngineInitializer: (Map) -> Unit = makeDefaultEngineInitializer()

    /**
     * Наблюдатель за касаниями
     */
    var touchEventsObserver: TouchEventsObserver? = null
        set(value) {
            field = value
            // The recognition state is reset before the new observer is installed. With no engine
            // yet, only the field is stored, and the default initializer passes it on later.
            gestureRecognitionEngine?.let {
                it.resetRecognitionState()
                it.setTouchEventsObserver(value)
            }
        }

    private fun makeCustomEngineInitializer(customGestureRecognitionEngine: MapGestureRecognitionEngine): (Map) -> Unit = {
        closeEngine()
        this.gestureRecognitionEngine = CustomGestureRecognitionEngineAdapter(MapEventProcessor(it), customGestureRecognitionEngine).also { engineAdapter ->
            it.camera.use { camera ->
                engineAdapter.onDevicePpiChanged(camera.devicePpi)
            }
        }
    }

    private fun makeDefaultEngineInitializer(): (Map) -> Unit = {
        closeEngine()
        this.gestureRecognitionEngine = DefaultMapGestureRecognitionEngineAdapter(
            MapGestureRecognizer(it)
        ).also { engineAdapter ->
            engineAdapter.setTouchEventsObserver(touchEventsObserver)
            it.camera.use { camera ->
                engineAdapter.onDevicePpiChanged(camera.devicePpi)
            }
        }
    }

    fun attachToMap(map: Map) {
        this.map = map
        // Incoming PPI updates go to whatever adapter is current at that moment, and null values
        // are dropped.
        connection = map.camera.use {
            it.devicePpiChannel.connect { devicePpi ->
                devicePpi?.let { ppi -> gestureRecognitionEngine?.onDevicePpiChanged(ppi) }
            }
        }

        // This must run after map is set, since initializeGestureRecognitionEngine does nothing
        // while map is null.
        initializeGestureRecognitionEngine()
    }

    fun detachFromMap() {
        map = null
        connection?.close()
        closeEngine()
    }

    val gestureManager: GestureManager?
        get() = gestureRecognitionEngine?.gestureManager()

    fun getGestureRecognitionEngine(): MapGestureRecognitionEngineAdapter? {
        return gestureRecognitionEngine
    }

    fun useCustomGestureRecognitionEngine(customGestureRecognitionEngine: MapGestureRecognitionEngine) {
        gestureRecognitionEngineInitializer = makeCustomEngineInitializer(customGestureRecognitionEngine)
        initializeGestureRecognitionEngine()
    }

    fun useDefaultGestureRecognitionEngine() {
        gestureRecognitionEngineInitializer = makeDefaultEngineInitializer()
        initializeGestureRecognitionEngine()
    }

    private fun initializeGestureRecognitionEngine() {
        map?.let {
            gestureRecognitionEngineInitializer(it)
        }
    }

    private fun closeEngine() {
        gestureRecognitionEngine?.close()

        gestureRecognitionEngine = null
    }
}
