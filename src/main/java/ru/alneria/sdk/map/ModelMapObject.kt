package ru.alneria.sdk.map

import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Модель с 3D ассетом, которая может быть расположена на карте.
 *
 * @property position Позиция модели на карте.
 * @property size Размер модели.
 * @property opacity Коэффициент прозрачности (альфа-канал).
 * @property mapDirection Ориентация модели на карте.
 * @property modelData [ModelData]
 * @property animationSettings Данные управления анимацией модели.
 */
class ModelMapObject : SimpleMapObject {
    internal constructor(nativeRef: Long) : super(nativeRef)

    /**
     * The native side builds the object from options and returns the handle that the internal
     * constructor then wraps.
     */
    constructor(options: ModelMapObjectOptions) : this(_constructor(options))

    /**
     * Every property reads and writes straight through to native state with no Kotlin-side
     * caching, so a get always reflects the current native value.
     */
    var position: GeoPointWithElevation
        get() = _position()
        set(value) {
            _setPosition(value)
        }

    var size: ModelSize
        get() = _size()
        set(value) {
            _setSize(value)
        }

    var opacity: Opacity
        get() = _opacity()
        set(value) {
            _setOpacity(value)
        }

    /**
     * Null is passed through unchanged to the native setter.
     */
    var mapDirection: MapDirection?
        get() = _mapDirection()
        set(value) {
            _setMapDirection(value)
        }

    var modelData: ModelData?
        get() = _modelData()
        set(value) {
            _setModelData(value)
        }

    /**
     * Read-only here: there is no setter, and each access fetches the settings from native code.
     */
    val animationSettings: AnimationSettings
        get() = _animationSettings()

    private external fun _animationSettings(): AnimationSettings
    private external fun _mapDirection(): MapDirection?
    private external fun _modelData(): ModelData?
    private external fun _opacity(): Opacity
    private external fun _position(): GeoPointWithElevation
    private external fun _setMapDirection(direction: MapDirection?)
    private external fun _setModelData(data: ModelData?)
    private external fun _setOpacity(opacity: Opacity)
    private external fun _setPosition(position: GeoPointWithElevation)
    private external fun _setSize(size: ModelSize)
    private external fun _size(): ModelSize

    companion object {
        @JvmStatic
        private external fun _constructor(options: ModelMapObjectOptions): Long
    }
}
