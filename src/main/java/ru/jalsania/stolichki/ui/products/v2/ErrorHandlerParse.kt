/*
 * Shows a toast with the message parsed from an HTTP error.
 */
package ru.jalsania.stolichki.ui.products.v2

import retrofit2.HttpException
import ru.jalsania.core.model.ErrorParser

fun SearchProductResultViewModel.errorHandlerParse(exception: Exception) {
    launchCoroutine {
        // Any exception other than HttpException makes this cast throw.
        messageController.showToast((exception as HttpException).let(ErrorParser()::parseErrorMessage))
    }
}
