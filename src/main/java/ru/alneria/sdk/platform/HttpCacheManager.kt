package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

/**
 * Менеджер кэша HTTP.
 */
class HttpCacheManager internal constructor(handle: Long) : NativeObject(handle) {
    internal companion object;

    external fun clear()
    /**
     * Each property access below calls native code and nothing is cached in Kotlin, so two reads
     * of currentSize may differ.
     */
    private external fun _getCurrentSize(): Long
    private external fun _getMaxSize(): Long
    private external fun _setMaxSize(value: Long)

    /**
     * Размер кэша в байтах.
     */
    val currentSize: Long
        get() = _getCurrentSize()

    /**
     * Максимально допустимый размер кэша в байтах.
     */
    var maxSize: Long
        get() = _getMaxSize()
        set(value) = _setMaxSize(value)
}
