@file:JvmName("MutableChannelKt")

package ru.alneria.sdk

/**
 * Create Channel that values can be sent to.
 */
public fun <T> MutableChannel(): MutableChannel<T> {
    return MutableChannelImpl()
}
