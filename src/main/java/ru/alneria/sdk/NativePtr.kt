package ru.alneria.sdk

/**
 * Raw handle of a native object, as [NativeObject] holds it.
 */
typealias NativePtr = Long
