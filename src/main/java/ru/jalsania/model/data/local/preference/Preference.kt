/*
 * Declares a typed key-value store: one store overload for each of String, Long, Int, Float and
 * Boolean, and restore readers, where the Boolean and Int readers also accept a caller default.
 */
package ru.jalsania.model.data.local.preference

interface Preference {
    fun store(key: String, value: String)
    fun store(key: String, value: Long)
    fun store(key: String, value: Int)
    fun store(key: String, value: Float)
    fun store(key: String, value: Boolean)

    fun restoreBoolean(key: String): Boolean
    fun restoreBoolean(key: String, defaultValue: Boolean): Boolean
    fun restoreFloat(key: String): Float
    fun restoreInt(key: String): Int
    fun restoreInt(key: String, defaultValue: Int): Int
    fun restoreLong(key: String): Long
    fun restoreString(key: String): String
}
