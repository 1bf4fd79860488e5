/*
 * Holds only a mutable attempt counter that starts at zero and has no other logic.
 */
package ru.alneria.sdk.positioning

@Suppress("SpellCheckingInspection")
internal class ExponentialBackoff {
    var attempt: Int = 0
}
