/*
 * Supplies Moxy with a fresh CaptchaViewState on each getViewState call, typed as a view state of
 * CaptchaView.
 */
package ru.jalsania.stolichki.presentation.captcha

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class CaptchaPresenterViewStateProvider : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out CaptchaView> {
        return CaptchaViewState()
    }
}
