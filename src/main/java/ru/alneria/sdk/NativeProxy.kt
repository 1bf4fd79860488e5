package ru.alneria.sdk

/**
 * Base of the Kotlin objects that native code created and calls back; nativeId names the native
 * side they report to.
 */
public open class NativeProxy(private val nativeId: Long)
