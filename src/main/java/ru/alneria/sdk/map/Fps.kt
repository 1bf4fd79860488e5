package ru.alneria.sdk.map

/**
 * Class with map fps value
 */
public data class Fps(
    val value: Int = 0,
) {

    /**
     * This empty companion allows extensions on Fps.Companion. The default value is 0.
     */
    public companion object {
    }
}
