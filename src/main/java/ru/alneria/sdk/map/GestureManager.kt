package ru.alneria.sdk.map

import java.util.EnumSet
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Every property here is a thin wrapper over a private native getter and setter pair, and the
 * Kotlin side holds no state of its own.
 */
class GestureManager internal constructor(nativePointer: Long) : NativeObject(nativePointer) {
    /**
     * Switches gesture on
     */
    external fun enableGesture(gesture: Gesture)

    /**
     * Switches gesture off
     */
    external fun disableGesture(gesture: Gesture)

    /**
     * Checks whether gesture enabled
     */
    external fun gestureEnabled(gesture: Gesture): Boolean
    /**
     * Getters return whatever native code reports on each call. Changing a returned settings value
     * only takes effect once it is assigned back through the matching property.
     */
    private external fun _setScalingSettings(scalingSettings: ScalingSettings)
    private external fun _scalingSettings(): ScalingSettings
    private external fun _setRotationSettings(rotationSettings: RotationSettings)
    private external fun _rotationSettings(): RotationSettings
    private external fun _setMultitouchShiftSettings(multitouchShiftSettings: MultiTouchShiftSettings)
    private external fun _multitouchShiftSettings(): MultiTouchShiftSettings
    private external fun _setTiltSettings(tiltSettings: TiltSettings)
    private external fun _tiltSettings(): TiltSettings
    private external fun _setEnabledGestures(enabledGestures: EnumSet<Gesture>)
    private external fun _enabledGestures(): EnumSet<Gesture>

    /**
     * Scaling settings
     */
    var scalingSettings: ScalingSettings
        get() = _scalingSettings()
        set(value) {
            _setScalingSettings(value)
        }

    /**
     * Rotation settings
     */
    var rotationSettings: RotationSettings
        get() = _rotationSettings()
        set(value) {
            _setRotationSettings(value)
        }

    /**
     * Moving settings
     */
    var multitouchShiftSettings: MultiTouchShiftSettings
        get() = _multitouchShiftSettings()
        set(value) {
            _setMultitouchShiftSettings(value)
        }

    /**
     * Tilt settings
     */
    var tiltSettings: TiltSettings
        get() = _tiltSettings()
        set(value) {
            _setTiltSettings(value)
        }

    /**
     * Currently enabled gestures
     */
    var enabledGestures: EnumSet<Gesture>
        get() = _enabledGestures()
        set(value) {
            // Only this call passes a new gesture set to native code. To change the enabled
            // gestures, modify a set read from enabledGestures and assign it back here.
            _setEnabledGestures(value)
        }

    /**
     * Sets geo point on which will be performed all gestures.
     */
    external fun setTargetGeoPoint(targetGeoPoint: GeoPoint?)

    /**
     * Mutually exclusive gestures set
     */
    external fun setMutuallyExclusiveGestures(mutuallyExclusiveGestures: List<EnumSet<Gesture>>)

    /**
     * Settings about which will gestures are processed when gesture's target is the map position point
     */
    external fun setSettingsAboutMapPositionPoint(settings: EventsProcessingSettings)

    companion object
}
