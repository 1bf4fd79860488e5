/*
 * Builds the debug menu view model from an empty DebugMenuState and the dispatchers provider. Of
 * its constructor arguments, only the message controller is kept as a property.
 */
package ru.jalsania.stolichki.ui.debug_menu

import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.DebugInteractor

class DebugMenuViewModel @AssistedInject constructor(
	debugInteractor: DebugInteractor,
	private val messageController: MessageController,
	dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<DebugMenuState>(
	DebugMenuState(),
	dispatchersProvider
) {

	@AssistedInject.Factory
	interface Factory

}
