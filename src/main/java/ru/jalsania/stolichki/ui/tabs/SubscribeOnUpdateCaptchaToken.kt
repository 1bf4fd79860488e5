/*
 * Clears hasPendingCity on every captcha token emission, so subscribeOnCaptchaSubject can open the
 * captcha screen again.
 */
package ru.jalsania.stolichki.ui.tabs

import kotlinx.coroutines.rx2.asFlow

internal suspend fun MainTabsViewModel.subscribeOnUpdateCaptchaToken() {
    captchaInteractor.repository.subject.asFlow().collect {
        hasPendingCity = false
    }
}
