/*
 * Wraps key contents given directly as a string; equality compares the contents.
 */
package ru.alneria.sdk

public data class KeyFromString(val contents: String) {
    public companion object
}
