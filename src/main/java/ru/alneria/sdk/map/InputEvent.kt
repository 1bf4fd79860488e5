/*
 * Native-backed base for input events that adds the time the event happened, read from native code
 * on each access.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Duration

@Suppress("UseDataClass", "MatchingDeclarationName", "EqualsOrHashCode")
@ExcludedFromCodeCoverage
public open class InputEvent(handle: Long) : Event(handle) {
    /**
     * Время, когда событие произошло.
     */
    public val timestamp: Duration
        get() = _timestamp()
    private external fun _timestamp(): Duration
}
