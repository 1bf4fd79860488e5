package ru.alneria.sdk.map

/**
 * Object that marks the position of the user on the map.
 */
class MyLocationMapObject internal constructor(nativeInstance: Long) : MapObject(nativeInstance) {
    /**
     * Additional options of position animation
     */
    val animationSettings: AnimationSettings get() = _animationSettings()
    /** Object attributes. */
    val objectAttributes: Attributes get() = _objectAttributes()

    /**
     * The properties have no backing field, so each read calls native code.
     */
    private external fun _animationSettings(): AnimationSettings

    private external fun _objectAttributes(): Attributes

    /**
     * Set user location marker model.
     * @param modelData marker model, set null to remove model
     */
    external fun setModelData(modelData: ModelData?)

    /**
     * The constructor is internal, so instances come only from SDK code; the companion object
     * permits extensions.
     */
    companion object
}
