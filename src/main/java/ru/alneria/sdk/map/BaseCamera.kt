package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.geometry.Geometry

/**
 * The basic map camera configuration.
 */
public open class BaseCamera internal constructor(nativePointer: Long) : NativeObject(nativePointer) {
    /**
     * Device density.
     */
    public val deviceDensity: DeviceDensity
        get() = _deviceDensity()

    /**
     * Returns device density observation channel.
     */
    public val deviceDensityChannel: StatefulChannel<DeviceDensity?>
        get() = _deviceDensityChannel()

    /**
     * Physical display properties.
     */
    internal val devicePpi: DevicePpi
        get() = _devicePpi()

    /**
     * Return display properties observation channel.
     */
    internal val devicePpiChannel: StatefulChannel<DevicePpi?>
        get() = _devicePpiChannel()

    /**
     * The allowed zoom level and tilt angle relation or its absence if no limitation is set.
     */
    public var maxTiltRestriction: StyleZoomToTiltRelation?
        get() = _maxTiltRestriction()
        set(value) {
            // Null is forwarded as is; per the getter, no value means no tilt limitation.
            _setMaxTiltRestriction(value)
        }

    /**
     * Returns the max tilt for camera observation channel.
     */
    public val maxTiltRestrictionChannel: StatefulChannel<StyleZoomToTiltRelation?>
        get() = _maxTiltRestrictionChannel()

    /**
     * Gets the visible map regions from each side in device-independent pixels.
     *
     * Paddings for the top, right, bottom and left sides.
     */
    public var padding: Padding
        get() = _padding()
        set(value) {
            // Padding is measured in device-independent pixels for the top, right, bottom and left
            // sides.
            _setPadding(value)
        }

    /**
     * Returns paddings observation channel.
     */
    public val paddingChannel: StatefulChannel<Padding?>
        get() = _paddingChannel()

    /**
     * The camera current position.
     *
     * Use the property to position the camera on the map.
     * You can use this property to query the camera view range or obtain its current position on the map.
     */
    public var position: CameraPosition
        get() = _position()
        set(value) {
            // Every property here is a pass-through. Setters hand the value to native code and
            // getters query again, so a read after a write shows whatever the native side now
            // holds.
            _setPosition(value)
        }

    /**
     * Returns the camera position observation channel.
     *
     * This property lets track camera position changes.
     */
    public val positionChannel: StatefulChannel<CameraPosition?>
        get() = _positionChannel()

    /**
     * The map point where the camera points.
     */
    public var positionPoint: CameraPositionPoint
        get() = _positionPoint()
        set(value) {
            _setPositionPoint(value)
        }

    /**
     * Returns the camera position point channel.
     */
    public val positionPointChannel: StatefulChannel<CameraPositionPoint?>
        get() = _positionPointChannel()

    /**
     * Returns current camera projection.
     */
    public val projection: Projection
        get() = _projection()

    /**
     * Map screen sizes.
     */
    public var `size`: ScreenSize
        get() = _size()
        /**
         * Size can be set only within the module. Other callers can read it or observe
         * sizeChannel.
         */
        internal set(value) {
            _setSize(value)
        }

    /**
     * Map screen sizes observation channel.
     */
    public val sizeChannel: StatefulChannel<ScreenSize?>
        get() = _sizeChannel()

    /**
     * The camera view point, or null if it is not set.
     */
    public var viewPoint: CameraViewPoint?
        get() = _viewPoint()
        set(value) {
            // Null is forwarded unchanged, meaning no view point is set.
            _setViewPoint(value)
        }

    /**
     * The bounding geo rectangle used to restrict the map viewport, or null if no restriction is set.
     */
    public var viewportRestriction: GeoRect?
        get() = _viewportRestriction()
        set(value) {
            // Null is forwarded unchanged, meaning the viewport has no restriction.
            _setViewportRestriction(value)
        }

    /**
     * Returns the channel of viewport restriction changes.
     */
    public val viewportRestrictionChannel: StatefulChannel<GeoRect?>
        get() = _viewportRestrictionChannel()

    /**
     * Returns the map area visible to the user.
     */
    public val visibleArea: Geometry
        get() = _visibleArea()

    /**
     * Returns the visible map rectangle.
     */
    public val visibleRect: GeoRect
        get() = _visibleRect()

    /**
     * Returns a channel for tracking visible rectangle changes.
     */
    public val visibleRectChannel: StatefulChannel<GeoRect?>
        get() = _visibleRectChannel()

    /**
     * The restrictions on zooming.
     */
    public var zoomRestrictions: CameraZoomRestrictions
        get() = _zoomRestrictions()
        set(value) {
            _setZoomRestrictions(value)
        }

    /**
     * Returns the camera zoom restrictions observation channel.
     */
    public val zoomRestrictionsChannel: StatefulChannel<CameraZoomRestrictions?>
        get() = _zoomRestrictionsChannel()

    /**
     * Channel element types are nullable while the plain getters are not. Observers must handle
     * null values that direct reads never return.
     */
    private external fun _deviceDensity(): DeviceDensity

    private external fun _deviceDensityChannel(): StatefulChannel<DeviceDensity?>

    /**
     * devicePpi has no setter of its own. It changes only together with density through
     * setDevicePpi.
     */
    private external fun _devicePpi(): DevicePpi

    private external fun _devicePpiChannel(): StatefulChannel<DevicePpi?>

    private external fun _maxTiltRestriction(): StyleZoomToTiltRelation?

    private external fun _maxTiltRestrictionChannel(): StatefulChannel<StyleZoomToTiltRelation?>

    private external fun _padding(): Padding

    private external fun _paddingChannel(): StatefulChannel<Padding?>

    private external fun _position(): CameraPosition

    private external fun _positionChannel(): StatefulChannel<CameraPosition?>

    private external fun _positionPoint(): CameraPositionPoint

    private external fun _positionPointChannel(): StatefulChannel<CameraPositionPoint?>

    private external fun _projection(): Projection

    private external fun _setMaxTiltRestriction(value: StyleZoomToTiltRelation?)

    private external fun _setPadding(value: Padding)

    private external fun _setPosition(value: CameraPosition)

    private external fun _setPositionPoint(value: CameraPositionPoint)

    /**
     * This is reachable only through the internal size setter.
     */
    private external fun _setSize(value: ScreenSize)

    private external fun _setViewPoint(value: CameraViewPoint?)

    private external fun _setViewportRestriction(value: GeoRect?)

    private external fun _setZoomRestrictions(value: CameraZoomRestrictions)

    private external fun _size(): ScreenSize

    private external fun _sizeChannel(): StatefulChannel<ScreenSize?>

    private external fun _viewPoint(): CameraViewPoint?

    private external fun _viewportRestriction(): GeoRect?

    private external fun _viewportRestrictionChannel(): StatefulChannel<GeoRect?>

    private external fun _visibleArea(): Geometry

    private external fun _visibleRect(): GeoRect

    private external fun _visibleRectChannel(): StatefulChannel<GeoRect?>

    private external fun _zoomRestrictions(): CameraZoomRestrictions

    private external fun _zoomRestrictionsChannel(): StatefulChannel<CameraZoomRestrictions?>

    /**
     * Sets display properties and device density.
     */
    @JvmName("\$setDevicePpi")
    public external fun setDevicePpi(devicePpi: DevicePpi, deviceDensity: DeviceDensity)

    /**
     * Changes the camera position.
     */
    public external fun changePosition(change: CameraPositionChange)

    /**
     * The result is typed BaseCamera even when called on a subclass instance, since the class is
     * open.
     */
    public external fun clone_2(): BaseCamera

    /**
     * An empty companion object lets extension members be declared on BaseCamera itself.
     */
    public companion object
}
