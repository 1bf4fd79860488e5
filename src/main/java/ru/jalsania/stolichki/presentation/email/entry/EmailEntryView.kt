/*
 * Declares the email entry screen's calls, adding save-button and sending-result calls to the
 * inherited loading and not-connected calls, with AddToEndSingleStrategy as the default strategy
 * for these methods.
 */
package ru.jalsania.stolichki.presentation.email.entry

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.jalsania.stolichki.presentation.LoadingIndicatorView
import ru.jalsania.stolichki.presentation.NetworkNotConnectedView

/**
 * Интерфейс экрана ввода почтового адреса
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface EmailEntryView : MvpView, LoadingIndicatorView, NetworkNotConnectedView {

    fun showEmailSendingError()
    fun setSaveValid(valid: Boolean)
    fun setSaveEnabled(enabled: Boolean)
    fun showEmailSent(email: String)
}
