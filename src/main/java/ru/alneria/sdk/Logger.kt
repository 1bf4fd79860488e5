package ru.alneria.sdk

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import ru.alneria.sdk.platform.LogLevel
import ru.alneria.sdk.platform.LogLevel.ERROR
import ru.alneria.sdk.platform.LogLevel.INFO
import ru.alneria.sdk.platform.LogLevel.OFF
import ru.alneria.sdk.platform.LogLevel.VERBOSE
import ru.alneria.sdk.platform.LogLevel.WARNING
import ru.alneria.sdk.platform.LogMessage
import ru.alneria.sdk.platform.LogOptions

// Internal Logger.
internal object Logger {
    private const val TAG = "dgis"
    private val dateFormatter: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.US
    ).apply {
        // The formatter is pinned to UTC so the fixed "UTC" suffix that write adds to every
        // message stays true.
        this.timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * init must run before the first write; reading this lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var options: LogOptions

    // Initialize Logger.
    fun init(options: LogOptions) {
        val sink = options.customSink
        this.options = if (sink == null) {
            // If custom log sink is not set then filter custom logs.
            options.copy(customLevel = OFF)
        } else {
            options
        }
    }

    // Write verbose message to the log.
    fun v(s: String) {
        write(VERBOSE, s)
    }

    // Write info message to the log.
    fun i(s: String) {
        write(INFO, s)
    }

    // Write warning message to the log.
    fun w(s: String) {
        write(WARNING, s)
    }

    // Write warning with exception to the log.
    fun w(s: String, e: Throwable) {
        // The exception is added through its toString, which gives its class and message but no
        // stack trace.
        write(WARNING, "$s: $e")
    }

    // Write error message to the log.
    fun e(s: String) {
        write(ERROR, s)
    }

    // Write error with exception to the log.
    fun e(s: String, e: Throwable) {
        write(ERROR, "$s: $e")
    }

    private fun write(level: LogLevel, s: String) {
        val systemLogAllowed = level.value >= options.systemLevel.value
        val customLogAllowed = level.value >= options.customLevel.value

        // When neither target accepts the level, return before the timestamp is formatted.
        if (!systemLogAllowed && !customLogAllowed) {
            return
        }

        val calendar = Calendar.getInstance()
        val time = synchronized(dateFormatter) { dateFormatter.format(calendar.time) }
        // The text has the form "W yyyy-MM-dd HH:mm:ss UTC: s", and both targets receive this same
        // text.
        val message = "${level.toChar()} $time UTC: $s"

        if (systemLogAllowed) {
            Log.println(level.toAndroid(), TAG, message)
        }

        if (customLogAllowed) {
            options.customSink?.run {
                // The file and line of the caller are not known here, so the fixed values
                // "Unknown" and 0 are sent.
                val msg = LogMessage(level, message, "Unknown", 0)
                write(msg)
            }
        }
    }
}
