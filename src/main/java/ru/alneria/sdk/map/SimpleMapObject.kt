/*
 * Exposes a native map object's visibility, level, draw priority and geographic bounds as Kotlin
 * properties; each getter and setter calls its own private native method, so no value is stored on
 * the Kotlin side.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.coordinates.GeoRect

open class SimpleMapObject(handle: Long) : MapObject(handle) {

    var isVisible: Boolean
        get() = _isVisible()
        set(value) {
            _setVisible(value)
        }

    var levelId: LevelId?
        get() = _levelId()
        set(id) {
            _setLevelId(id)
        }

    var zIndex: ZIndex
        get() = _zIndex()
        set(value) {
            _setZIndex(value)
        }

    /**
     * Read-only, fetched natively on every access.
     */
    val bounds: GeoRect
        get() = _bounds()

    private external fun _isVisible(): Boolean
    private external fun _setVisible(value: Boolean)
    private external fun _levelId(): LevelId?
    private external fun _setLevelId(id: LevelId?)
    private external fun _zIndex(): ZIndex
    private external fun _setZIndex(value: ZIndex)
    private external fun _bounds(): GeoRect

    companion object
}
