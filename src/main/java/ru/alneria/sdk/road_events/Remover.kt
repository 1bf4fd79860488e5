package ru.alneria.sdk.road_events

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject

/**
 * Interface for removing editable road object.
 */
public class Remover internal constructor(handle: Long) : NativeObject(handle) {
    /**
     * Remove event.
     *
     * @return Future of the operation result.
     */
    public external fun remove(): Future<ActionResult>

    /**
     * Empty companion, so extensions can be declared on Remover.Companion.
     */
    companion object
}
