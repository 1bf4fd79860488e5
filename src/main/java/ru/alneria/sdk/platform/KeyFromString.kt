/*
 * Wraps key contents given directly as KeySource's string variant.
 */
package ru.alneria.sdk.platform

data class KeyFromString (
    val contents: String
)
{
    companion object
}
