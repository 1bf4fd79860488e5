package ru.alneria.sdk.map

/**
 * Event indicating map being controlled directly by user
 */
public class DirectMapControlBeginEvent : Event {
    internal constructor(handle: Long) : super(handle)

    /**
     * Allocates a native event and wraps the returned handle.
     */
    public constructor() : this(_constructor())

    public companion object {
        @JvmStatic
        private external fun _constructor(): Long
    }
}
