/*
 * Delegates renderCluster to a native implementation tied to the wrapped handle.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

internal class SimpleClusterRendererImpl(handle: Long) : NativeObject(handle), SimpleClusterRenderer {
    override external fun renderCluster(cluster: SimpleClusterObject): SimpleClusterOptions

    companion object
}
