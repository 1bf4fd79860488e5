/*
 * Pairs a status code with the whole response body as text.
 */
package ru.alneria.sdk.positioning.radar

data class RadarHttpResponse(
    val code: Int,
    val body: String
)
