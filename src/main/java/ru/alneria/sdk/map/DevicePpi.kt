package ru.alneria.sdk.map

/**
 * Device PPI.
 * @param value Device PPI.
 */
public data class DevicePpi(val value: Float = 0f) {
    /**
     * Empty companion object so extension functions can be declared on the type.
     */
    public companion object
}
