/*
 * One Action class serves two callbacks: type 0 clears the loading flag, and any other type marks
 * success.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode

import io.reactivex.functions.Action

class ViewModelAction(private val viewModel: BonusActivationViewModel, private val actionType: Int) : Action {

    override fun run() {
        when (actionType) {
            0 ->  viewModel.isLoading.value = false
            else -> viewModel.isSuccess.value = true
        }
    }
}
