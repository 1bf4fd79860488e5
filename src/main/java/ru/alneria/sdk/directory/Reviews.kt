/*
 * Holds an average rating as a float together with a review count.
 */
package ru.alneria.sdk.directory

public data class Reviews(
    val rating: Float,
    val count: Int
) {
    companion object
}
