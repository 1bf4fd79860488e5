/*
 * Turns the user's yes or no choice into a view event. postResult wraps the choice in a Result and
 * stores it in a Bundle. It then posts a DeleteProfileEvent on eventLiveData, which the fragment
 * handles. Instances come only from the assisted Factory's no-argument create().
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation

import android.os.Bundle

import com.squareup.inject.assisted.AssistedInject

import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class DeleteProfileConfirmationViewModel @AssistedInject constructor(
	mSchedulerProvider: SchedulerProvider,
	mLocalNavigationHolder: LocalNavigationHolder,
	mCardInteractor: CardInteractor,
	mProductFilterInteractor: ProductFilterInteractor,
	mPharmacyFilterInteractor: PharmacyFilterInteractor,
	mAuthInteractor: AuthInteractor,
) : BaseViewModel() {

	@AssistedInject.Factory
	interface Factory {
		fun create(): DeleteProfileConfirmationViewModel
	}

	fun postResult(isDelete: Boolean) {
		val result = DeleteProfileConfirmationScreen.Result(isDelete)
		// A receiver reads the Result back from the bundle with this same key.
		val bundle = Bundle().apply { putParcelable("delete_profile_confirmation_arg_result", result) }
		postEvent(eventLiveData, DeleteProfileEvent(bundle))
	}

	/**
	 * As an inner class, each event keeps a reference to the view model that posted it.
	 */
	inner class DeleteProfileEvent(val bundle: Bundle) : ViewEvent
}
