package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import retrofit2.HttpException
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.stolichki.R

/**
 * Обработчик ошибки обновления количества товара.
 *
 * Всегда сбрасывает isSelected в состоянии, затем для HTTP ошибок:
 * - 409 - показывает сообщение о конфликте
 * - 499 - показывает сообщение, полученное из ответа сервера
 *
 * Возвращает RequestResult.Success(false).
 */
class UpdateCountRecoveryHandler(private val viewModel: PharmacyDetailsProductViewModel) {
    suspend operator fun invoke(error: Throwable): RequestResult<Boolean> {
        val messageController = viewModel.messageController
        val state = viewModel.state
        // Reset before the error is inspected, so every error clears the selection.
        state.isSelected.value = false

        // Only 409 and 499 produce a toast; other HTTP codes and non-HTTP errors are silent, but
        // the result is still Success(false).
        if (error is HttpException) {
            if (error.code() == 409) {
                messageController.showToastRes(R.string.hint_conflict_error)
            }
            // Текст ошибки берётся из тела ответа
            if (error.code() == 499) {
                messageController.showToast(ErrorParser().parseErrorMessage(error))
            }
        }
        return RequestResult.Success(false)
    }
}
