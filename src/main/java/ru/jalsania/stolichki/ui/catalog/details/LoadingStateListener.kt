/*
 * Passes each loading flag straight to the fragment's loading button, whose state follows it.
 */
package ru.jalsania.stolichki.ui.catalog.details

internal class LoadingStateListener(
    private val fragment: ProductDetailsInfoFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        fragment.binding.loadingButton.setLoadingState(isLoading)
    }
}
