package ru.alneria.sdk.directory

/**
 * Marked up string with matched parts.
 * @property text Text content
 * @property matchedParts Matched parts of the query.
 */
public data class MarkedUpText(
    val text: String,
    val matchedParts: List<MarkedUpTextSpan>,
) {
    /**
     * Data class equality compares text and every span in matchedParts.
     */
    public companion object
}
