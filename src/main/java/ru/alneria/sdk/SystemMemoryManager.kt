package ru.alneria.sdk

/**
 * Управление памятью, занятой SDK.
 */
public class SystemMemoryManager internal constructor(nativePtr: Long) : NativeObject(nativePtr) {

    /**
     * Освободить кэши, без которых SDK может обойтись.
     */
    external fun reduceMemoryUsage()

    companion object
}
