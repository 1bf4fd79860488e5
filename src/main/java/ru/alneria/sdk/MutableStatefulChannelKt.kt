@file:JvmName("MutableStatefulChannelKt")

package ru.alneria.sdk

/**
 * Create StatefulChannel.
 *
 * @param value inital value.
 */
public fun <T> MutableStatefulChannel(value: T): MutableStatefulChannel<T> {
    // The public factory returns the internal implementation behind the interface.
    return MutableStatefulChannelImpl(value)
}
