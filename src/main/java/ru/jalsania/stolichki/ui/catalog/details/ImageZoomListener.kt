/*
 * Opens the full screen image viewer at the given position, playback time and zoom, launched on
 * the view model. It does nothing while productDetails is null.
 */
package ru.jalsania.stolichki.ui.catalog.details

import kotlinx.coroutines.launch

internal class ImageZoomListener(
    private val fragment: ProductDetailsInfoFragment,
) : Function3<Int, Long, Float, Unit> {
    override fun invoke(position: Int, targetTime: Long, zoom: Float) {
        with(fragment.viewModel) {
            productDetails?.let {
                launch {
                    openFullScreenImageFragment(it, position, targetTime, zoom)
                }
            }
        }
    }
}
