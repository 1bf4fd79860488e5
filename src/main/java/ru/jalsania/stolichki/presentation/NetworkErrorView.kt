package ru.jalsania.stolichki.presentation

/**
 * Error callbacks for a view; CodeErrorListener combines this with the sign-in and sign-up error
 * views.
 */
interface NetworkErrorView {

    /** Отображаем ошибку, что проблема с сетью. */
    fun showNetworkError()

    /**
     * Отображаем ошибку, что проблема с приложением.
     * @param message Сообщение ошибки
     */
    fun showError(message: String)
}
