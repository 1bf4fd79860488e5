/*
 * Collects the captcha subject as a flow and sends the main router to the captcha screen, passing
 * the captcha string under Captcha.Param. hasPendingCity is shared with
 * subscribeOnUpdateCaptchaToken, which clears it.
 */
package ru.jalsania.stolichki.ui.tabs

import androidx.core.os.bundleOf
import kotlinx.coroutines.rx2.asFlow
import ru.jalsania.core.ui.subject.captcha.OpenCaptchaSubject
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.captcha.CaptchaScreen

internal suspend fun MainTabsViewModel.subscribeOnCaptchaSubject() {
    OpenCaptchaSubject.subject.asFlow().collect { value ->
        val captcha = value as String?
        // The captcha screen is opened only once until the captcha token is updated
        if (hasPendingCity.not()) {
            // The flag is set before the null check, so a null emission also blocks later opens
            // until the token update clears it.
            hasPendingCity = true
            if (captcha == null) return@collect
            getMainRouter().navigateTo(
                "captcha_screen",
                TransitionData(bundleOf("Captcha.Param" to CaptchaScreen.Params(captcha)))
            )
        }
    }
}
