package ru.jalsania.model.interactor

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import ru.jalsania.core.ui.subject.captcha.OpenCaptchaSubject
import ru.jalsania.model.repository.CaptchaRepository

class CaptchaInteractor(
    val captchaRepository: CaptchaRepository
) {
    val repository get() = captchaRepository

    /**
     * Each captcha token the captcha screen hands to the repository.
     */
    val successLivData: Observable<Boolean>
        get() = captchaRepository.subject

    /**
     * The captcha pages the server asks for (its 307 answers).
     */
    val captchaSubject: Flow<String>
        get() = OpenCaptchaSubject.subject.asFlow().map { it.toString() }

    val updateTokenSubject: Flow<Boolean>
        get() = captchaRepository.subject.asFlow()

    /**
     * Drops the stored token, so the server asks for a captcha again when it needs one.
     */
    fun reloadTokenRequired() {
        captchaRepository.preference.storeCaptchaToken("")
    }
}
