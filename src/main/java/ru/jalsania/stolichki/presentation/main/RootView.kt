/*
 * Declares the calls a presenter makes on the root view. Each call carries a state strategy that
 * says whether it is replayed, run once, or dropped when no view is attached.
 */
package ru.jalsania.stolichki.presentation.main

import android.os.Bundle

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * This is the default for any method without its own annotation, but every method below names its
 * strategy explicitly. RootView$$State passes its own strategy classes instead of reading these
 * annotations, so the two have to be kept in step.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RootView : MvpView {

    @StateStrategyType(SkipStrategy::class)
    fun showExitAppInfo()

    @StateStrategyType(SkipStrategy::class)
    fun hideExitAppInfo()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setBottomNavigationCart()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setBottomNavigationProfile()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUpdateVersionDialogFragment(bundle: Bundle)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOldVersionMessage()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCaptcha(captcha: String)

    @StateStrategyType(SkipStrategy::class)
    fun showPhoneCalls()

    @StateStrategyType(SkipStrategy::class)
    fun showContactUsDialogFragment()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun checkNotificationPermission()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun askNotificationPermission()
}
