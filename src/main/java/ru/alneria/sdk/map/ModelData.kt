package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/**
 * Модель с 3D ассетом.
 */
class ModelData : NativeObject {
    /**
     * Only wraps an existing native handle; callers cannot construct one directly.
     */
    internal constructor(nativeRef: Long) : super(nativeRef)

    companion object {}
}
