/*
 * Collects the profile data needed to register a buyer card: surname, first, middle name, email,
 * birthday, gender, city and an agreement checkbox. Text edits push trimmed values into the view
 * model, and clicks go to ButtonClickListener instances keyed by an index. View model events open
 * dialogs through CardRegistrationViewBuilder, and dialog results come back through listeners
 * registered on the activity's fragment manager. State properties from the view model are then
 * bound back onto the views. Injection must run before the view model is first read, and the
 * result listeners are set in onCreate, ahead of onViewReady.
 */
package ru.jalsania.stolichki.ui.card.registration.cardInfo

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.model.domain.card.model.CardUserProfileVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentBuyerCardUserProfileRegistrationBinding
import ru.jalsania.stolichki.ui.card.builder.CardRegistrationViewBuilder
import ru.jalsania.stolichki.utils.AndroidUtils

class BuyerCardUserProfileRegistrationFragment :
    BaseFlowFragment(R.layout.fragment_buyer_card_user_profile_registration) {

    companion object {
        /**
         * Result keys passed to setFragmentResultListener in onCreate; the birthday key is written
         * inline there instead of as a constant.
         */
        const val SELECT_CITY_KEY = "buyer_card_profile_registration_select_city"
        const val SELECT_GENDER_KEY = "buyer_card_profile_registration_user_gender"
    }

    @Inject
    lateinit var cardRegistrationViewBuilder: CardRegistrationViewBuilder

    @Inject
    lateinit var vmFactory: BuyerCardUserProfileRegistrationViewModel_AssistedFactory

    // The view model is created from the fragment arguments through the assisted factory
    val viewModel: BuyerCardUserProfileRegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory ignores modelClass and always builds the view model from requireArguments(),
        // which throws IllegalStateException if the fragment was created without arguments.
        // ViewModelProvider calls it only when no instance is stored yet, so later reads and
        // recreations after a configuration change get the stored one.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                vmFactory.create(requireArguments()) as T
        }).get(
            BuyerCardUserProfileRegistrationViewModel::class.java
        )
    }

    /**
     * Backed by the fragment's view, so it is only valid between view creation and view
     * destruction.
     */
    private val binding by viewBinding(FragmentBuyerCardUserProfileRegistrationBinding::bind)
    /**
     * One listener instance is shared by all four text fields, assigned in onViewReady.
     */
    private val focusListener = FocusKeyboardListener(this)

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered on the activity's fragment manager with this fragment as
        // lifecycle owner, so results set on that manager reach the fragment while it is started
        // and the registration goes away when it is destroyed. Registering in onCreate makes them
        // present before any dialog can be opened from the view. Each FragmentResultHandler gets
        // the fragment and an index: 0 for the birthday key, 1 for city, 2 for gender.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_profile_edit_date_picker_birthday",
            this,
            FragmentResultHandler(this, 0)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            SELECT_CITY_KEY,
            this,
            FragmentResultHandler(this, 1)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            SELECT_GENDER_KEY,
            this,
            FragmentResultHandler(this, 2)
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?, isAfterRestore: Boolean) {
        // Loaded once and shared as the trailing icon of all four text fields.
        val clearIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear_icon)

        binding.let {
            with(it.lastNameEditText) {
                hint = requireContext().getString(R.string.user_profile_step_second_lastname_hint)

                // The value is read from the binding instead of the lambda's text and trimmed, so
                // typing " Smith " sends "Smith". Programmatic setText in the objectProperty
                // binding also fires this, so restored values are pushed back into the view model.
                doOnTextChanged { text, start, before, count ->
                    viewModel.observeSurname(binding.lastNameEditText.text.toString().trim())
                }

                // Shows the clear icon only while the field has text
                addTextChangedListener(
                    afterTextChanged = { text ->
                        if (text != null && text.isNotEmpty()) {
                            // Places the icon in the end slot; passing null for all four slots
                            // removes it once the field is empty.
                            binding.lastNameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
                        } else {
                            binding.lastNameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                    }
                )
                // Each field gets its own index: surname 2, first name 1, middle name 0, email 3.
                setOnTouchListener(ClearIconTouchListener(binding, 2))
            }

            with(it.firstNameEditText) {
                hint = requireContext().getString(R.string.user_profile_step_second_name_hint)

                doOnTextChanged { text, start, before, count ->
                    viewModel.observeName(binding.firstNameEditText.text.toString().trim())
                }

                addTextChangedListener(
                    afterTextChanged = { text ->
                        if (text != null && text.isNotEmpty()) {
                            binding.firstNameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
                        } else {
                            binding.firstNameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                    }
                )
                setOnTouchListener(ClearIconTouchListener(binding, 1))
            }

            with(it.middleNameEditText) {
                hint = requireContext().getString(R.string.user_profile_step_second_surname_hint)

                doOnTextChanged { text, start, before, count ->
                    viewModel.observeMidName(binding.middleNameEditText.text.toString().trim())
                }

                addTextChangedListener(
                    afterTextChanged = { text ->
                        if (text != null && text.isNotEmpty()) {
                            binding.middleNameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
                        } else {
                            binding.middleNameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                    }
                )
                setOnTouchListener(ClearIconTouchListener(binding, 0))
            }
            with(it.emailEditText) {
                hint = requireContext().getString(R.string.user_profile_step_second_email_hint)

                doOnTextChanged { text, start, before, count ->
                    viewModel.observeEmail(binding.emailEditText.text.toString().trim())
                }

                addTextChangedListener(
                    afterTextChanged = { text ->
                        if (text != null && text.isNotEmpty()) {
                            binding.emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
                        } else {
                            binding.emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                    }
                )
                setOnTouchListener(ClearIconTouchListener(binding, 3))
            }
            with(it) {
                // All four fields report focus changes to the same shared listener.
                firstNameEditText.onFocusChangeListener = focusListener
                lastNameEditText.onFocusChangeListener = focusListener
                middleNameEditText.onFocusChangeListener = focusListener
                emailEditText.onFocusChangeListener = focusListener

                // Button indices passed to the listener: continue 0, birthday 1, gender 2, city 3,
                // back 4.
                birthdayButton.setOnClickListener(ButtonClickListener(this@BuyerCardUserProfileRegistrationFragment, 1))
                genderButton.setOnClickListener(ButtonClickListener(this@BuyerCardUserProfileRegistrationFragment, 2))
                cityButton.setOnClickListener(ButtonClickListener(this@BuyerCardUserProfileRegistrationFragment, 3))
                backButton.setOnClickListener(ButtonClickListener(this@BuyerCardUserProfileRegistrationFragment, 4))
                continueButton.setOnClickListener(ButtonClickListener(this@BuyerCardUserProfileRegistrationFragment, 0))
                // Forwards the checked state as is; both branches pass the same value as
                // isChecked.
                agreementCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        viewModel.updateAgreementState(true)
                    } else {
                        viewModel.updateAgreementState(false)
                    }
                }
            }

            // receiveAsFlow hands each channel element to a single collector exactly once, so an
            // event that has been consumed is not replayed to a later collector. Each event type
            // opens a dialog under its own tag and passes the event's args unchanged.
            viewModel.events.receiveAsFlow().observeEvents(this) {
                when (it) {
                    is BuyerCardUserProfileRegistrationEvent.ShowUserBirthdayDatePicker -> {
                        cardRegistrationViewBuilder.showWithArgs(
                            requireActivity(),
                            "card_registration_date_picker_dialog",
                            it.args
                        )
                    }
                    is BuyerCardUserProfileRegistrationEvent.ShowUserGenderDialog -> {
                        cardRegistrationViewBuilder.showWithArgs(
                            requireActivity(),
                            "card_registration_gender_dialog",
                            it.args
                        )
                    }
                    is BuyerCardUserProfileRegistrationEvent.ShowCitySelectDialog -> {
                        cardRegistrationViewBuilder.showWithArgs(
                            requireActivity(),
                            "card_registration_city_dialog",
                            it.args
                        )
                    }
                }
            }

            with(viewModel.state) {
                // Continue is enabled only while the view model reports true.
                bindProperty(booleanProperty) { flag -> binding.continueButton.isEnabled = flag }
                // The value is cast to CardUserProfileVO, so any other type throws
                // ClassCastException. Each setText is followed by moving the cursor to the end,
                // and triggers the text listeners above.
                bindProperty(objectProperty) { profile ->
                    val data = profile as CardUserProfileVO
                    with((binding)) {
                        firstNameEditText.setText(data.userName)
                        AndroidUtils.moveCursorToEnd(firstNameEditText)
                        middleNameEditText.setText(data.secondName)
                        AndroidUtils.moveCursorToEnd(middleNameEditText)
                        lastNameEditText.setText(data.surname)
                        AndroidUtils.moveCursorToEnd(lastNameEditText)
                        emailEditText.setText(data.email)
                        AndroidUtils.moveCursorToEnd(emailEditText)
                        birthdayText.setText(data.birthday)
                        // Gender codes: 0 shows the male label, 1 the female label, both in black;
                        // 2 shows a hint string in the input-background color. Any other value
                        // leaves genderText as it was.
                        when (data.gender) {
                            0 -> {
                                genderText.text = getString(R.string.user_profile_step_second_gender_hint_male)
                                genderText.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.black
                                    )
                                )
                            }
                            1 -> {
                                genderText.text = getString(R.string.user_profile_step_second_gender_hint_female)
                                genderText.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.black
                                    )
                                )
                            }
                            2 -> {
                                genderText.text = getString(R.string.user_profile_step_second_dateof_birth_hint)
                                genderText.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.backgroundInput
                                    )
                                )
                            }
                        }
                        // An empty city name shows the hint in gray; otherwise the name is shown
                        // in the input-background color.
                        if (data.cityName.isEmpty()) {
                            cityText.text = getString(R.string.user_profile_step_second_city_hint)
                            cityText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
                        } else {
                            cityText.setTextColor(ContextCompat.getColor(requireContext(), R.color.backgroundInput))
                            cityText.text = data.cityName
                        }
                    }
                }
                bindProperty(loadingState) { state ->
                    binding.loadingView.applyLoadingState(
                        state
                    )
                }
                // Replaces only the city text, without changing its color, and throws
                // ClassCastException if the value is not a String.
                bindProperty(thirdObjectProperty) { city -> binding.cityText.text = city as String }
                // Only codes 0 and 1 change the gender label, each in black; any other code leaves
                // it unchanged.
                bindProperty(intProperty) { code ->
                    when (code) {
                        0 -> {
                            binding.genderText.text = getString(R.string.user_profile_step_second_gender_hint_male)
                            binding.genderText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        }
                        1 -> {
                            binding.genderText.text = getString(R.string.user_profile_step_second_gender_hint_female)
                            binding.genderText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        }
                    }
                }
                // An empty date string restores the hint in the input-background color, while a
                // non-empty one such as "01.02.1990" is shown as is in black.
                bindProperty(secondObjectProperty) { date ->
                    val bDate = date as String
                    if (bDate.isEmpty()) {
                        binding.birthdayText.text = getString(R.string.user_profile_step_second_dateof_birth_hint)
                        binding.birthdayText.setTextColor(ContextCompat.getColor(requireContext(), R.color.backgroundInput))
                    } else {
                        binding.birthdayText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        binding.birthdayText.text = bDate
                    }
                }
            }
        }
    }
}
