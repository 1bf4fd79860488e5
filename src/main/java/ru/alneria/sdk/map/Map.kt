package ru.alneria.sdk.map

import ru.alneria.sdk.Channel
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * The constructor is internal, so code outside this module gets instances from calls such as
 * MapBuilder.createMap. The clone extension in MapExtra also builds one around a copied pointer.
 */
class Map internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    private external fun _camera(): Camera
    private external fun _attributes(): Attributes
    private external fun _getSources(): List<Source>
    private external fun _style(): Style
    private external fun _setStyle(style: Style)
    private external fun _styleChannel(): StatefulChannel<Style>
    private external fun _interactive(): Boolean
    private external fun _setInteractive(value: Boolean)
    private external fun _interactiveChannel(): StatefulChannel<Boolean>
    private external fun _fontIconSizeMultiplier(): Float
    private external fun _setFontIconSizeMultiplier(multiplier: Float)
    private external fun _fontIconSizeMultiplierChannel(): StatefulChannel<Float>
    private external fun _id(): MapId
    /**
     * On the JVM this is named $processEvent, so Java code sees that name. Kotlin callers such as
     * MapEventProcessor still use processEvent.
     */
    @JvmName("\$processEvent")
    external fun processEvent(event: Event)
    private external fun _needRedraw(): Channel<Boolean>
    private external fun _dataLoadingState(): MapDataLoadingState
    private external fun _dataLoadingStateChannel(): StatefulChannel<MapDataLoadingState>
    private external fun _mapVisibilityState(): MapVisibilityState
    private external fun _setMapVisibilityState(mapVisibilityState: MapVisibilityState)
    private external fun _mapVisibilityStateChannel(): StatefulChannel<MapVisibilityState>
    private external fun _indoorManager(): IndoorManager
    private external fun _productType(): ProductType
    private external fun _productTypeChannel(): StatefulChannel<ProductType>

    /**
     * Переводит режим графики.
     *
     * @param preset Графическое преднастроечное значение, в которое нужно перейти.
     */
    private external fun _setGraphicsPreset(preset: GraphicsPreset?)
    private external fun _graphicsPreset(): GraphicsPreset?
    private external fun _graphicsPresetChannel(): StatefulChannel<GraphicsPreset>

    /**
     * Платформа может подсказать SDK, какой пресет качества ей предпочтительней.
     */
    private external fun _graphicsPresetHint(): GraphicsPreset?
    private external fun _graphicsPresetHintChannel(): StatefulChannel<GraphicsPreset>

    /**
     * Every property getter below calls into native code on each read, and no value is kept in a
     * Kotlin field.
     */
    val camera: Camera
        get() = _camera()

    val attributes: Attributes
        get() = _attributes()

    val sources: List<Source>
        get() = _getSources()

    var style: Style
        get() = _style()
        set(value) {
            _setStyle(value)
        }

    /**
     * Subscribe here to follow style changes; the style getter above gives only a one-time
     * reading.
     */
    val styleChannel: StatefulChannel<Style>
        get() = _styleChannel()

    var interactive: Boolean
        get() = _interactive()
        set(value) {
            _setInteractive(value)
        }

    val interactiveChannel: StatefulChannel<Boolean>
        get() = _interactiveChannel()

    var fontIconSizeMultiplier: Float
        get() = _fontIconSizeMultiplier()
        set(value) {
            _setFontIconSizeMultiplier(value)
        }

    val fontIconSizeMultiplierChannel: StatefulChannel<Float>
        get() = _fontIconSizeMultiplierChannel()

    var mapVisibilityState: MapVisibilityState
        get() = _mapVisibilityState()
        set(value) {
            _setMapVisibilityState(value)
        }

    val mapVisibilityStateChannel: StatefulChannel<MapVisibilityState>
        get() = _mapVisibilityStateChannel()

    val dataLoadingState: MapDataLoadingState
        get() = _dataLoadingState()

    val dataLoadingStateChannel: StatefulChannel<MapDataLoadingState>
        get() = _dataLoadingStateChannel()

    /**
     * The identifier of the map
     */
    val id: MapId
        get() = _id()

    /**
     * This is internal and is a plain Channel, unlike the StatefulChannel used by the other
     * observable properties here.
     */
    internal val needRedraw: Channel<Boolean>
        get() = _needRedraw()

    /**
     * The indoor manager.
     */
    val indoorManager: IndoorManager
        get() = _indoorManager()

    /**
     * When no radius is given, the search uses ScreenDistance(1f) around the point. Matches arrive
     * later as a list through the Future.
     */
    external fun getRenderedObjects(
        point: ScreenPoint,
        screenDistance: ScreenDistance = ScreenDistance(1f)
    ): Future<List<RenderedObjectInfo>>

    /**
     * Unlike getRenderedObjects, this has no default radius, and its Future may complete with
     * null. Java sees it as $getMapObject.
     */
    @JvmName("\$getMapObject")
    external fun getMapObject(
        point: ScreenPoint,
        screenDistance: ScreenDistance
    ): Future<RenderedObjectInfo?>

    external fun addSource(source: Source)
    external fun removeSource(source: Source)
    external fun sublayerAttributes(fullLayerId: String): Attributes
    /**
     * This returns the image directly rather than through a Future, and Java sees it as
     * $takeSnapshot.
     */
    @JvmName("\$takeSnapshot")
    external fun takeSnapshot(preferredSize: Alignment): ImageData

    /**
     * Uses the system font multiplier to adjust the size of map icons.
     */
    @JvmName("\$setSystemFontIconSizeMultiplier")
    external fun setSystemFontIconSizeMultiplier(multiplier: Float)

    /**
     * Resets the icon size multiplier.
     */
    external fun resetFontIconSizeMultiplier()

    internal val productTypeChannel: StatefulChannel<ProductType>
        get() = _productTypeChannel()

    internal val productType: ProductType
        get() = _productType()

    /**
     * Переводит режим графики.
     *
     * @param preset Графическое преднастроечное значение, в которое нужно перейти.
     */
    var graphicsPreset: GraphicsPreset?
        get() = _graphicsPreset()
        set(value) {
            // A null preset is passed to native code as is. The getter may also return null, but
            // graphicsPresetChannel is typed with a non-null GraphicsPreset.
            _setGraphicsPreset(value)
        }

    val graphicsPresetChannel: StatefulChannel<GraphicsPreset>
        get() = _graphicsPresetChannel()

    /**
     * Платформа может подсказать SDK, какой пресет качества ей предпочтительней.
     */
    val graphicsPresetHint: GraphicsPreset?
        get() = _graphicsPresetHint()

    /**
     * The same type split holds here: graphicsPresetHint is nullable, but this channel carries a
     * non-null GraphicsPreset.
     */
    val graphicsPresetHintChannel: StatefulChannel<GraphicsPreset>
        get() = _graphicsPresetHintChannel()

    private external fun _hideCopyrightChannel(): StatefulChannel<Boolean>
    private external fun _hideCopyright(): Boolean
    internal val hideCopyrightChannel: StatefulChannel<Boolean>
        get() = _hideCopyrightChannel()
    internal val hideCopyright: Boolean
        get() = _hideCopyright()

    companion object
}
