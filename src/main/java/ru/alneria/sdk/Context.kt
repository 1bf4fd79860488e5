/*
 * Native-handle wrapper that DGis.initialize creates and DGis.context returns.
 */
package ru.alneria.sdk

class Context(handle: Long) : NativeObject(handle) {
    companion object
}
