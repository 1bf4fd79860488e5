/*
 * Receives each log message through write; LogOptions accepts one as customSink.
 */
package ru.alneria.sdk.platform

interface LogSink {
    fun write(message: LogMessage)
}
