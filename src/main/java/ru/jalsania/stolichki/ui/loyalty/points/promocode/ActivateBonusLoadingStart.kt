/*
 * Sets the loading flag when the activation request is subscribed and ignores the Disposable.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode

import io.reactivex.disposables.Disposable

internal class ActivateBonusLoadingStart(private val viewModel: BonusActivationViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.isLoading.value = true
    }
}
