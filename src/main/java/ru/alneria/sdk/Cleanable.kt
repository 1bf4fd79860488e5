package ru.alneria.sdk

/**
 * An action registered with [Cleaner] that runs once, on [clean] or after its object is collected.
 */
internal interface Cleanable {
    fun clean()
}
