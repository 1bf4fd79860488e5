/*
 * Defines the view calls for the contact-us dialog. Dismissal is kept and replayed to views that
 * attach later, while showing phone calls reaches only the views attached at that moment.
 */
package ru.jalsania.stolichki.presentation.main.contactUsDialogFragment

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ContactUsDialogView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun dismissDialog()

    @StateStrategyType(SkipStrategy::class)
    fun showPhoneCalls()
}
