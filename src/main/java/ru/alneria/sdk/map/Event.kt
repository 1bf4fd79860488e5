package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/**
 * Base class for all events.
 */
public open class Event : NativeObject {
    /**
     * Constructor for the base [Event] class
     */
    public constructor(handle: Long) : super(handle)

    /**
     * This empty companion still allows extensions to be declared on Event.Companion.
     */
    public companion object {
    }
}
