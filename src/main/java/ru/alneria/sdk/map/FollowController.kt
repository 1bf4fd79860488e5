package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/**
 * Follow controller backed by a native object.
 */
public open class FollowController : NativeObject {
    /**
     * @suppress
     */
    public constructor(handle: Long) : super(handle)

    /**
     * This empty companion allows extensions to be declared on FollowController.Companion.
     */
    public companion object {
    }
}
