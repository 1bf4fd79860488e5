/*
 * Defines the captcha screen's view contract as a single closeCaptcha command. It runs under
 * OneExecutionStateStrategy, so each call reaches the attached views once and is then dropped from
 * the command queue.
 */
package ru.jalsania.stolichki.presentation.captcha

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface CaptchaView : MvpView {

    fun closeCaptcha()

}
