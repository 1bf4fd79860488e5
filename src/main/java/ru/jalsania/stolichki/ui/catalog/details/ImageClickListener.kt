package ru.jalsania.stolichki.ui.catalog.details

import kotlinx.coroutines.launch

/**
 * Opens the full screen image viewer at the clicked position, without a start time or zoom.
 */
internal class ImageClickListener(
    private val fragment: ProductDetailsInfoFragment,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        with(fragment.viewModel) {
            // Clicks before product details load are ignored, and the position is passed on
            // unchecked.
            productDetails?.let {
                launch {
                    openFullScreenImageFragment(it, position, 0L, 0f)
                }
            }
        }
    }
}
