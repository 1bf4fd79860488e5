/*
 * Implements CameraMoveController by forwarding both methods to native code for the object whose
 * handle is passed to NativeObject.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Duration
import ru.alneria.sdk.NativeObject

internal class CameraMoveControllerImpl(handle: Long): NativeObject(handle), CameraMoveController {
    override external fun animationTime(): Duration

    /**
     * Returns the camera position for the given moment of the animation.
     */
    override external fun position(duration: Duration): CameraPosition

    companion object
}
