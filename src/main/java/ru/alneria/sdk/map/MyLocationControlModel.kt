package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Model of control to find user location.
 */
class MyLocationControlModel(nativeInstance: Long) : NativeObject(nativeInstance) {

    /**
     * The map is passed to native code, which returns the handle for this model.
     */
    constructor(map: Map) : this(_constructor(map))

    /**
     * Click handler.
     */
    external fun onClicked()
    /**
     * Check whether control is enabled.
     */
    val isEnabled: Boolean get() = _isEnabled()
    /**
    * Channel for watching whether myLocation control enabled.
    */
    val isEnabledChannel: StatefulChannel<Boolean> get() = _isEnabledChannel()
    /**
     * Current control state.
    */
    val followState: CameraFollowState get() = _followState()
    /**
     * Channel for watching current [followState]
    */
    val followStateChannel: StatefulChannel<CameraFollowState> get() = _followStateChannel()

    private external fun _isEnabled(): Boolean

    /**
     * This is called on every read of isEnabledChannel because the property has no backing field.
     */
    private external fun _isEnabledChannel(): StatefulChannel<Boolean>

    private external fun _followState(): CameraFollowState

    /**
     * This is called on every read of followStateChannel because the property has no backing
     * field.
     */
    private external fun _followStateChannel(): StatefulChannel<CameraFollowState>

    companion object {
        // JvmStatic makes _constructor a static method of the class for native binding.
        @JvmStatic
        private external fun _constructor(map: Map): Long
    }
}
