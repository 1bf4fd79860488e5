package ru.alneria.sdk.map

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.road_events.RoadEvent

/** Объект, отображающий дорожное событие.
 * Можно управлять параметрами анимации.
 * @see AnimationSettings
 */
class RoadEventMapObject internal constructor(ptr: Long) : MapObject(ptr) {
    companion object;

    /**
     * Настройки анимации объекта.
     * @see AnimationSettings
     */
    val animationSettings: AnimationSettings
        get() = _animationSettings()
    /**
     * Id события.
     */
    val id: DgisObjectId
        get() = _id()
    /**
     * Исходное событие.
     */
    val event: RoadEvent
        get() = _event()

    /**
     * Each property getter calls native code on every read, and nothing is cached on the Kotlin
     * side.
     */
    private external fun _animationSettings(): AnimationSettings
    private external fun _event(): RoadEvent
    private external fun _id(): DgisObjectId
}
