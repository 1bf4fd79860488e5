/*
 * Passes each LoadingState it receives to the fragment's loadingView, which renders it.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.core.base.LoadingState

internal class LoadingStateViewListener(private val fragment: ProductDetailsInfoFragment) :
    ((LoadingState) -> Unit) {

    override fun invoke(loadingState: LoadingState) {
        fragment.vb.loadingView.applyLoadingState(loadingState)
    }
}
