package ru.alneria.sdk.map

/**
 * Device density.
 * @param value Device density.
 */
public data class DeviceDensity(val value: Float = 0f) {
    /**
     * Empty companion object so extension functions can be declared on the type.
     */
    public companion object
}
