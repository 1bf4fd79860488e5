/*
 * Declares the native registration functions. JvmName gives each one a dollar-prefixed JVM name,
 * which the native binding must match. The source parameter is typed Any?.
 */
package ru.alneria.sdk.positioning

import ru.alneria.sdk.Context

internal object PositioningGlobal {
    @JvmStatic
    @JvmName("\$registerPlatformLocationSource")
    external fun registerPlatformLocationSource(context: Context, source: Any?)

    @JvmStatic
    @JvmName("\$registerPlatformMagneticSource")
    external fun registerPlatformMagneticSource(context: Context, source: Any?)
}
