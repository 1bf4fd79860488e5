/*
 * Implements LogSink with a native write method, built on a NativeObject handle.
 */
package ru.alneria.sdk

internal class LogSinkImpl constructor(handle: Long) : NativeObject(handle), LogSink {
    companion object;

    external override fun write(message: LogMessage)
}
