/*
 * Gives Moxy the view state for ContactUsDialogPresenter by returning a new
 * ContactUsDialogView$$State on each getViewState call.
 */
package ru.jalsania.stolichki.presentation.main.contactUsDialogFragment

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ContactUsDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> {
        return `ContactUsDialogView$$State`()
    }
}
