/*
 * Road-event source for the map, whose state lives in native code behind a handle. Every property
 * reads or writes through private external calls and holds no Kotlin field, so each access fetches
 * the current native value. Highlighted objects can be read directly or observed through a
 * stateful channel.
 */
package ru.alneria.sdk.map

import java.util.EnumSet
import ru.alneria.sdk.Context
import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.StatefulChannel

@androidx.annotation.Keep
class RoadEventSource internal constructor(nativeHandle: Long) : Source(nativeHandle) {
    /**
     * Native code builds the source from the context and returns the handle that goes to the
     * internal constructor.
     */
    constructor(
        context: Context
    ) : this(
        _constructor(
            context
        )
    )

    /**
     * Подсвеченные объекты
     */
    val highlightedObjects: List<DgisObjectId>
        get() = _highlightedObjects()

    /**
     * Поток для отслеживания изменений полей:
     *
     * - [highlightedObjects]
     */
    val highlightedObjectsChannel: StatefulChannel<List<DgisObjectId>>
        get() = _highlightedObjectsChannel()

    private external fun _getVisibleEvents(): EnumSet<RoadEventDisplayCategory>

    private external fun _setVisibleEvents(value: EnumSet<RoadEventDisplayCategory>)

    private external fun _highlightedObjects(): List<DgisObjectId>

    private external fun _highlightedObjectsChannel(): StatefulChannel<List<DgisObjectId>>

    external fun setHighlighted(objects: List<DgisObjectId>, highlighted: Boolean)

    /**
     * Видимые события дорожной обстановки
     */
    var visibleEvents: EnumSet<RoadEventDisplayCategory>
        get() = _getVisibleEvents()
        set(value) {
            // The set goes straight to native code; the getter reads it back from there rather
            // than from a Kotlin copy.
            _setVisibleEvents(value)
        }

    companion object {
        /**
         * Static, so the native constructor needs no instance.
         */
        @JvmStatic
        private external fun _constructor(context: Context): Long
    }
}
