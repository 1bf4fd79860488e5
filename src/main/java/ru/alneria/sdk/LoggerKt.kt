/*
 * Maps SDK log levels to Android log priorities and to one-letter markers; both whens are
 * exhaustive, so a new LogLevel entry needs a branch in each.
 */
@file:JvmName("LoggerKt")

package ru.alneria.sdk

import android.util.Log
import ru.alneria.sdk.platform.LogLevel
import ru.alneria.sdk.platform.LogLevel.ERROR
import ru.alneria.sdk.platform.LogLevel.FATAL
import ru.alneria.sdk.platform.LogLevel.INFO
import ru.alneria.sdk.platform.LogLevel.OFF
import ru.alneria.sdk.platform.LogLevel.VERBOSE
import ru.alneria.sdk.platform.LogLevel.WARNING

internal fun LogLevel.toAndroid() = when (this) {
    VERBOSE -> Log.VERBOSE
    INFO -> Log.INFO
    WARNING -> Log.WARN
    // FATAL and OFF have no separate Android priority here and fall back to Log.ERROR.
    ERROR, FATAL, OFF -> Log.ERROR
}

internal fun LogLevel.toChar() = when (this) {
    VERBOSE -> 'V'
    INFO -> 'I'
    WARNING -> 'W'
    ERROR -> 'E'
    FATAL -> 'F'
    OFF -> '-'
}
