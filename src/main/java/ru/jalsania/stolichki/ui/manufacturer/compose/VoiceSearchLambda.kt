/*
 * Each run emits the VoiceSearch event through the view model and does nothing else.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import kotlinx.coroutines.CoroutineScope

internal class VoiceSearchLambda(
    val viewModel: ManufacturerV3ViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(ManufacturersEvent.VoiceSearch)
    }
}
