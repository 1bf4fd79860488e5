/*
 * Contract for a heading feed that is started with a listener and stopped by deactivate.
 */
package ru.alneria.sdk.positioning

import java.io.IOException

interface MagneticHeadingSource {
    fun activate(listener: MagneticChangeListener)

    @Throws(IOException::class)
    fun deactivate()
}
