package ru.alneria.sdk.map

import ru.alneria.sdk.Duration

/**
 * Event indicating that direct control of the map by the user has ended.
 * @param timestamp Time of the event.
 */
public class DirectMapControlEndEvent : InputEvent {
    internal constructor(handle: Long) : super(handle)

    /**
     * The native constructor returns a handle that the internal constructor wraps.
     */
    public constructor(timestamp: Duration) : this(_constructor(timestamp))

    public companion object {
        @JvmStatic
        private external fun _constructor(duration: Duration): Long
    }
}
