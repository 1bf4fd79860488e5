package ru.jalsania.stolichki.presentation.captcha

import com.arellomobile.mvp.InjectViewState
import java.net.URI
import ru.jalsania.model.interactor.CaptchaInteractor
import ru.jalsania.stolichki.presentation.BasePresenter
import ru.jalsania.stolichki.ui.captcha.CaptchaOrigin

@InjectViewState
class CaptchaPresenter(
        internal val captchaInteractor: CaptchaInteractor
) : BasePresenter<CaptchaView>() {

    /**
     * Set before the finish signal in submitCaptchaToken, so onDestroy never emits a second one.
     */
    var tokenSubmitted = false


    override fun onDestroy() {
        // With no token submitted, subscribers still receive a finished signal when the presenter
        // is destroyed.
        if (!tokenSubmitted) {
            captchaInteractor.captchaRepository.captchaFinishedSubject.onNext(true)
        }
        super.onDestroy()
    }

    fun handleCaptchaUrl(url: String): Boolean {
        if (url.contains("oirutpspca")) {
            // The token is the rest of the URL after the marker
            val start = url.indexOf("oirutp") + 6
            val end = url.length
            // 6 is the length of the indexOf marker; the token runs to the URL end.
            val tokenString = url.substring(start, end)
            submitCaptchaToken(tokenString)
        }

        val uri = URI(url)
        val origin = URI(CaptchaOrigin.of("https://app.store.example"))
        // True only for the captcha origin's scheme and host (https on app.store.example unless
        // the stolichki.captchaOrigin setting names another); URI throws on malformed input.
        return !(origin.scheme != uri.scheme || uri.host != origin.host)
    }

    fun submitCaptchaToken(token: String) {
        tokenSubmitted = true
        val captchaRepository = captchaInteractor.captchaRepository
        captchaRepository.captchaTokenStorage.storeCaptchaToken(token)
        captchaRepository.captchaFinishedSubject.onNext(true)
        viewState.closeCaptcha()
    }

    companion object
}
