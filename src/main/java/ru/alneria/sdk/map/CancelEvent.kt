package ru.alneria.sdk.map

/**
 * Класс события отмены жеста
 */
class CancelEvent : Event {
    //region CancelEvent

    internal constructor(ptr: Long)
            :super(ptr)

    /**
     * This public constructor asks native code for a new event and wraps the returned handle.
     */
    constructor()
            :super(_constructor())

    //endregion

    //region native methods
    companion object {
        @JvmStatic
        private external fun _constructor(): Long
    }
    //endregion
}
