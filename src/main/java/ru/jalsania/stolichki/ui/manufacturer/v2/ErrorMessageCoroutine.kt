/*
 * Sends the parsed message of an HTTP error to the screen as an event. The exception must be an
 * HttpException, since it is cast before parsing.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import ru.jalsania.core.model.ErrorParser

class ErrorMessageCoroutine(private val model: ManufacturerV2ViewModel, private val exception: Exception) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val errorEvent = ManufacturersEvent.ErrorEventMessage(
            ErrorParser().parseErrorMessage(exception as HttpException)
        )
        model.sendEvent(errorEvent)
    }
}
