/*
 * Moves the fragment's player, when there is one, to the given position in milliseconds and sets
 * it to play when ready.
 */
package ru.jalsania.stolichki.ui.catalog.details

internal class VideoPositionBinder(
    private val fragment: ProductDetailsInfoFragment,
) : (Number) -> Unit {

    override fun invoke(timeMillis: Number) {
        fragment.player?.seekTo(0, timeMillis.toLong())
        fragment.player?.playWhenReady = true
    }

}
