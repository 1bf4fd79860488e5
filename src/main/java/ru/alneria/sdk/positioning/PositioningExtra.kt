/*
 * Public entry points that pass a platform location source or heading source, possibly null, to
 * native registration for the given context.
 */
package ru.alneria.sdk.positioning

import ru.alneria.sdk.Context

fun registerPlatformLocationSource(context: Context, source: LocationSource?) {
    PositioningGlobal.registerPlatformLocationSource(context, source)
}

fun registerPlatformMagneticSource(context: Context, source: MagneticHeadingSource?) {
    PositioningGlobal.registerPlatformMagneticSource(context, source)
}
