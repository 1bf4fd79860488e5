/*
 * Native-backed LogSink whose write is an external function implemented in native code.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

internal class LogSinkImpl internal constructor(nativeRawPtr: Long)
    : NativeObject(nativeRawPtr), LogSink {

    override external fun write(message: LogMessage): Unit

    companion object
}
