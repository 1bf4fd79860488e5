/*
 * Map object over a native handle whose ID is fetched by a native call on every read.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.DgisObjectId

public class DgisMapObject internal constructor(handle: Long) : MapObject(handle) {

    /**
     * ID of the wrapped object.
     */
    public val id: DgisObjectId
        get() = _id()

    private external fun _id(): DgisObjectId

    public companion object
}
