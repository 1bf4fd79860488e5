/*
 * One log record: its level, its text, and the source file and line.
 */
package ru.alneria.sdk.platform

data class LogMessage (
    val level: LogLevel,
    val text: String,
    val file: String,
    val line: Int
) {
    companion object
}
