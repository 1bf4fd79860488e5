/*
 * Shows a bottom sheet asking whether to delete the profile. Dagger injects an assisted factory,
 * and AssistedViewModelFactory calls back into it when the view model is first read, so injection
 * must come first. A click posts a yes or no choice through the view model. The view model's event
 * comes back to handleViewEvent, which publishes it as a fragment result on the activity's
 * fragment manager and closes the dialog.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.DeleteProfileConfirmationFragmentBinding

class DeleteProfileConfirmationFragment : BaseBottomSheetFragment(R.layout.delete_profile_confirmation_fragment) {

	@Inject
	lateinit var viewModelFactory: DeleteProfileConfirmationViewModel_AssistedFactory

	private val vb: DeleteProfileConfirmationFragmentBinding by viewBinding(DeleteProfileConfirmationFragmentBinding::bind)
	override val viewModel: BaseViewModel get() = viewModelLazy.value
	/**
	 * NONE skips synchronisation, so this must only be read from one thread. ViewModelProvider
	 * hands back the retained instance for this fragment.
	 */
	private val viewModelLazy: Lazy<DeleteProfileConfirmationViewModel> = lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this, AssistedViewModelFactory(this))[DeleteProfileConfirmationViewModel::class.java]
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.Theme_Cards_DeleteProductConfirmation)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(vb) {
			// A tap on the body text means delete (true). A tap on the title text means keep
			// (false).
			bodyText.setOnClickListener { viewModelLazy.value.postResult(true) }
			titleText.setOnClickListener { viewModelLazy.value.postResult(false) }
		}
	}

	override fun handleViewEvent(event: ViewEvent) {
		super.handleViewEvent(event)
		when (event) {
			is DeleteProfileConfirmationViewModel.DeleteProfileEvent -> {
				// The activity's manager is used, so a listener registered there under this key
				// receives the bundle.
				requireActivity().supportFragmentManager.setFragmentResult("user_profile_delete_profile_confirmation", event.bundle)
				dialog?.dismiss()
			}
		}
	}

	/**
	 * Injection runs here so that viewModelFactory is set before the lazy view model needs it.
	 */
	override fun inject() = AndroidSupportInjection.inject(this)
}
