package ru.jalsania.model.interactor

import ru.jalsania.model.repository.CaptchaRepository

class CaptchaInteractor(
    private val captchaRepository: CaptchaRepository
) {
}
