/*
 * Runs the registration screen, where the user enters a name and ticks two agreement checkboxes
 * before moving on. setupComponent injects the dependencies before the view model is first built
 * from the fragment arguments and the injected providers. In onViewReady the name field pushes
 * trimmed text into the view model and asks it to recompute the button state, while view model
 * state drives the info text, the button and a loading animation. The navigator is attached to the
 * shared holder only between onResume and onPause.
 */
package ru.jalsania.stolichki.ui.auth.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.lottie.LottieDrawable

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.flow.receiveAsFlow

import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.model.validator.NameValidator
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentRegistrationBinding
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator
import ru.jalsania.core.utils.AndroidUtils
import ru.terrakok.cicerone.NavigatorHolder

class RegistrationFragment(): BaseFlowFragment(R.layout.fragment_registration) {

	@Inject
	lateinit var viewModelFactory: RegistrationViewModel_AssistedFactory
	@Inject
	lateinit var mNavigatorHolder: NavigatorHolder
	@Inject
	lateinit var mFragmentToActivityNavigator: FragmentToActivityNavigator

	private val vb by viewBinding(FragmentRegistrationBinding::bind)
	/**
	 * Built without locking because it is only touched on the main thread. ViewModelProvider
	 * returns an already stored instance, so create runs once per store and not again after a
	 * rotation. It reads viewModelFactory, so injection must have run first.
	 */
	private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this, object : ViewModelProvider.Factory {
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				val factory = viewModelFactory
				return RegistrationViewModel(
					arguments,
					factory.authInteractor.get(),
					factory.cardInteractor.get(),
					factory.dispatchersProvider.get(),
					factory.messageController.get(),
					factory.yandexMetricaController.get(),
					factory.localNavigationHolder.get()
				) as T
			}
		}).get(RegistrationViewModel::class.java)
	}
	val viewModel by viewModelLazy

	override fun setupComponent() {
		AndroidSupportInjection.inject(this)
	}

	override fun onPause() {
		// Снимаем наш навигатор с навигатора холдера на onPause()
		mNavigatorHolder.removeNavigator()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		// Регистрируем наш навигатор в навигаторе холдере на onResume()
		mNavigatorHolder.setNavigator(mFragmentToActivityNavigator)
	}

	override fun onViewReady(savedInstanceState: Bundle?, isFirstLaunch: Boolean) {
		with(vb) {
			// Stays disabled until the view model's isButtonEnabled state turns it on.
			buttonNext.isEnabled = false
		}

		val fRes = ContextCompat.getDrawable(requireContext(), R.drawable.bg_clear_edit_text)
		with(vb.editTextAuthPhone) {
			hint = requireContext().getString(R.string.auth_phone_title)
			// Только русские буквы, апострофы, дефисы и пробелы
			filters = arrayOf(LetterInputFilter())
			addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
				override fun afterTextChanged(s: Editable?) {
					// The clear icon shows at the end of the field only while it holds text; empty
					// or null text removes it.
					if (s != null && s.isNotEmpty()) {
						vb.editTextAuthPhone.setCompoundDrawablesWithIntrinsicBounds(null,
							null, fRes, null)
					} else {
						vb.editTextAuthPhone.setCompoundDrawablesWithIntrinsicBounds(null,
							null, null, null)
					}
					// Surrounding spaces are dropped before validation, and a snackbar appears on
					// every change that leaves the name invalid.
					viewModel.name = s.toString().trim()
					if (NameValidator().isValid(viewModel.name).not())
						viewModel.messageController.showSnackbarRes(R.string.auth_my_name_error)
					viewModel.updateButtonState()
				}
			})
			setOnTouchListener(ClearDrawableTouchListener(this))
		}

		val spanPolicyLink = SpannableString(requireContext().getString(R.string.auth_agreement))
		// Characters 11 through 33 of the agreement string (end index 34 is exclusive) become a
		// tinted, underlined link that hides the keyboard and opens the policy page with
		// ACTION_VIEW.
		spanPolicyLink.setSpan(object: ClickableSpan() {
			override fun onClick(v: View) {
				AndroidUtils.hideKeyboard(requireActivity())
				startActivity(Intent(Intent.ACTION_VIEW,
					Uri.parse("https://pharmacy.example/politika-konfidencialnosti-i-soglasie-subekta-na-obrabotku-personalnyh-dannyh")), null)
			}
			override fun updateDrawState(ds: TextPaint) {
				super.updateDrawState(ds)
				ds.color = ContextCompat.getColor(requireContext(), R.color.color_active_element)
				ds.isUnderlineText = true
			}
		}, 11, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		with(vb.textViewPolicyAgreement) {
			text = spanPolicyLink
			// Without LinkMovementMethod the span is drawn, but taps never reach onClick.
			movementMethod = LinkMovementMethod.getInstance()
		}

		// Установка всех обработчиков событий
		with(vb) {
			buttonNext.setOnClickListener(RegistrationClickListener(this@RegistrationFragment))
			// Both checkboxes use the same listener class and differ only in the 0 or 1 passed to
			// it.
			checkBoxPrivacyPolicyAgreement.setOnCheckedChangeListener(
				AgreementCheckedListener(this@RegistrationFragment, 0))
			checkBoxPersonalDataAgreement.setOnCheckedChangeListener(
				AgreementCheckedListener(this@RegistrationFragment, 1))
		}

		// Установка подписчиков на единоразовые события или собятия-сообщения
		viewModel.eventChannel.receiveAsFlow().observeEvents(this) { }

		with(viewModel.state) {
			this@RegistrationFragment.bindProperty(phoneNumber) {
				vb.textViewMainInfo.text = it
			}

			this@RegistrationFragment.bindProperty(isButtonEnabled) {
				vb.buttonNext.isEnabled = it
			}

			// While loading, the button label is cleared and the Lottie bar plays its full 0 to 1
			// range, restarting from the beginning on each repeat. When loading ends, the bar is
			// stopped and hidden and the label is restored.
			this@RegistrationFragment.bindProperty(isLoading) {
				if (it) {
					vb.buttonNext.text = ""
					vb.progressBar.apply {
						visibility = View.VISIBLE
						setMinProgress(0f)
						setMaxProgress(1f)
						repeatMode = LottieDrawable.RESTART
						playAnimation()
					}
				} else {
					vb.progressBar.apply {
						cancelAnimation()
						visibility = View.GONE
					}
					vb.buttonNext.text = requireContext().getString(R.string.auth_next)
				}
			}
		}
	}

	/**
	 * Checks each inserted chunk, not the whole field: returning "" drops the insertion and null
	 * keeps it. A pasted "Анна-Мария" passes, but "Anna" or "а--б" are dropped because the pattern
	 * allows only Cyrillic letters and apostrophes, with at most one hyphen or space.
	 */
	class LetterInputFilter : InputFilter {
		val pattern = "^[А-ЯЁа-яё\']*((-| )[А-ЯЁа-яё\']*)?$".toRegex()
		override fun filter(
			source: CharSequence,
			start: Int,
			end: Int,
			dest: Spanned,
			dstart: Int,
			dend: Int
		): CharSequence? {
			val result = source.subSequence(start, end)
			if (!pattern.matches(result))
				return ""
			return null
		}
	}

	companion object
}
