package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

public open class MapObject internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * User data lives on the native side. The property has no Kotlin backing field, so every read
     * goes through _userData.
     */
    private external fun _setUserData(mapObject: Any?)
    private external fun _userData(): Any?

    /**
     * Пользовательские данные.
     *
     * Можно хранить любые данные, которые нужно связать с объектом.
     */
    public var userData: Any?
        get() = _userData()
        set(value) {
            _setUserData(value)
        }

    public companion object
}
