package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Модель для управления отображением парковок.
 */
public class ParkingControlModel internal constructor(id: Long) : NativeObject(id) {

    /** Отображение парковок включено. */
    public val isEnabled: Boolean
        get() = _isEnabled()

    /** Канал включения/отключения отображения парковок. */
    public fun isEnabledChannel(): StatefulChannel<Boolean> = _isEnabledChannel()

    /**
     * Constructor
     *
     * @param map Карта.
     */
    public constructor(
        map: Map,
    ) : this(_constructor(
        map,
    ))

    /**
     * This gives the value at the moment of the call. Subscribe to isEnabledChannel to follow
     * later toggles.
     */
    private external fun _isEnabled(): Boolean

    private external fun _isEnabledChannel(): StatefulChannel<Boolean>

    /** Переключить отображение парковок. */
    public external fun toggleParkingsVisibility(): Unit

    /**
     * The native constructor ties the model to the given map and returns its handle. Toggling
     * affects that map only.
     */
    companion object {
        @JvmStatic
        private external fun _constructor(map: Map): Long
    }
}
