package ru.alneria.sdk.map

/** An id of a [Style] layer. */
data class StyleLayerId(
    val id: String
) {
    /**
     * This empty companion lets extension members be declared on StyleLayerId.Companion.
     */
    internal companion object
}
