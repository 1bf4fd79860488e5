package ru.jalsania.stolichki.ui.catalog.details

internal class PlaybackSpeedListener(
    private val fragment: ProductDetailsInfoFragment,
) : Function1<Float, Unit> {
    override fun invoke(speed: Float) {
        // With no player, only the adapter is still refreshed.
        fragment.player?.volume = speed
        fragment.infoAdapter.notifyDataSetChanged()
    }
}
