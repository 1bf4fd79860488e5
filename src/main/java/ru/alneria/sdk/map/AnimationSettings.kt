/*
 * Exposes animation and scene selection settings held by a native object. Each nullable property
 * reads and writes straight through a pair of private external functions, so nothing is cached on
 * the Kotlin side and every read reaches the native state. Null can be passed in and returned for
 * every setting.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/**
 * Animation setting parameters.
 */
public class AnimationSettings internal constructor(nativePointer: Long) : NativeObject(nativePointer) {
    /**
     * Index and name are separate native fields, and this class does nothing to keep them
     * consistent with each other.
     */
    public var animationIndex: Int?
        get() = _animationIndex()
        set(value) {
            _setAnimationIndex(value)
        }

    public var animationName: String?
        get() = _animationName()
        set(value) {
            _setAnimationName(value)
        }

    /**
     * No range is enforced here, so zero, negative or otherwise unusual counts and speeds reach
     * the native side exactly as given.
     */
    public var animationRepeatCount: Int?
        get() = _animationRepeatCount()
        set(value) {
            _setAnimationRepeatCount(value)
        }

    public var animationSpeed: Float?
        get() = _animationSpeed()
        set(value) {
            _setAnimationSpeed(value)
        }

    public var sceneIndex: Int?
        get() = _sceneIndex()
        set(value) {
            _setSceneIndex(value)
        }

    public var sceneName: String?
        get() = _sceneName()
        set(value) {
            _setSceneName(value)
        }

    /**
     * These private externals are the only storage path, and the native library binds to them by
     * name, so renaming one breaks its property.
     */
    private external fun _animationIndex(): Int?

    private external fun _animationName(): String?

    private external fun _animationRepeatCount(): Int?

    private external fun _animationSpeed(): Float?

    private external fun _sceneIndex(): Int?

    private external fun _sceneName(): String?

    private external fun _setAnimationIndex(value: Int?)

    private external fun _setAnimationName(value: String?)

    private external fun _setAnimationRepeatCount(value: Int?)

    private external fun _setAnimationSpeed(value: Float?)

    private external fun _setSceneIndex(value: Int?)

    private external fun _setSceneName(value: String?)

    public companion object
}
