/*
 * Shows the message that ErrorParser extracts from an HTTP failure through the view model's
 * message controller.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import ru.jalsania.core.model.ErrorParser

internal class ErrorHandlerParseLambda(
    val viewModel: ManufacturerV3ViewModel,
    val exception: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The exception must be an HttpException, or this cast throws.
        viewModel.messageController.showMessage(ErrorParser().parseErrorMessage(exception as HttpException))
    }
}
