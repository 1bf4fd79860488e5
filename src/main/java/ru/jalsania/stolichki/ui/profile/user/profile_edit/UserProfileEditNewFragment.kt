/*
 * Renders an editable user profile screen and feeds each edit back to UserProfileEditViewModel,
 * which owns the data. Text fields push trimmed values to the view model as they change, while
 * buttons, checkboxes and labels route through UserProfileEditClickListener with an integer code.
 * State properties from the view model repopulate the views, and one-shot events from its channel
 * open pickers, dialogs or snackbars. Results from those secondary screens come back through
 * fragment result listeners on the activity's fragment manager. These are registered in onCreate,
 * so they exist before onViewReady wires the views.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit

import ru.jalsania.model.domain.profile.model.UserProfileVO
import ru.jalsania.stolichki.utils.DateStringUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.redmadrobot.inputmask.model.CaretString
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentUserProfileEditNewBinding
import ru.jalsania.stolichki.ui.profile.user.profile_edit.builder.DatePickerBuilder
import ru.jalsania.stolichki.ui.profile.user.profile_edit.builder.UserProfileEditBuilder
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.AndroidUtils

class UserProfileEditNewFragment : BaseFlowFragment(R.layout.fragment_user_profile_edit_new) {

    /**
     * The binding is resolved from the fragment's view, so it is usable only between view creation
     * and view destruction; the handlers below read it lazily for that reason.
     */
    private val vb: FragmentUserProfileEditNewBinding by viewBinding(FragmentUserProfileEditNewBinding::bind)

    /**
     * Injected in setupComponent; it must be set before viewModel is first read, or the lazy
     * initializer throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: UserProfileEditViewModel_AssistedFactory

    /**
     * Unsynchronized lazy is enough because the view model is only touched from main-thread
     * lifecycle callbacks and view listeners in this class.
     */
    internal val viewModel: UserProfileEditViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider returns the already stored instance for this owner when one exists, so
        // the factory, and its requireArguments call, runs only for the first creation in this
        // fragment's ViewModelStore.
        ViewModelProvider(
            owner = this,
            factory = object : ViewModelProvider.Factory {
                // The assisted factory always builds UserProfileEditViewModel, so the cast holds
                // for the single class requested below.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(requireArguments()) as T
            }
        )[UserProfileEditViewModel::class.java]
    }

    @Inject
    lateinit var datePickerBuilder: DatePickerBuilder

    @Inject
    lateinit var userProfileEditBuilder: UserProfileEditBuilder

    override fun setupComponent() = AndroidSupportInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the activity's manager with this fragment as lifecycle owner, so results
        // set there by other screens reach this fragment, and the listener is dropped when the
        // fragment is destroyed. Each request key gets its own integer code for the shared result
        // listener class.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_profile_edit_date_picker_birthday",
            this,
            UserProfileEditResultListener(this, 1)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_profile_edit_user_gender",
            this,
            UserProfileEditResultListener(this, 2)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_profile_email_confirmation",
            this,
            UserProfileEditResultListener(this, 3)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_profile_delete_profile_confirmation",
            this,
            UserProfileEditResultListener(this, 4)
        )
    }

    override fun onResume() {
        // Tabs are hidden before the base resume runs, so the screen is shown without them from
        // its first resumed frame.
        setMainTabsVisible(false)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Mirror of onResume: tabs are restored only after the base pause completes.
        setMainTabsVisible(true)
    }

    override fun onViewReady(savedInstanceState: Bundle?, rebuild: Boolean) {
        // One drawable instance is shared as the end icon of all four text fields;
        // setCompoundDrawablesWithIntrinsicBounds sizes it to its intrinsic bounds each time.
        val iconEnd = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.text_filled
        )

        val binding = vb

        binding.backButton.setOnClickListener(UserProfileEditClickListener(this, 12))

        with(binding.surnameEdit) {
            this.hint = requireContext().getString(R.string.profile_last_name)

            // This fires for programmatic setText too, so filling the field from localNavigation
            // also reports the value back to the view model.
            doOnTextChanged { _, _, _, _ ->
                viewModel.onSurNameChange(
                    binding.surnameEdit.text.toString().trim()
                )
            }

            // The clear icon appears only while the field holds text; clearing it by tap runs this
            // again and removes the icon.
            addTextChangedListener(afterTextChanged = {
                if (!it.isNullOrEmpty()) {
                    binding.surnameEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, iconEnd, null)
                } else {
                    binding.surnameEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            })

            // Tapping the end icon clears the field
            setOnTouchListener { _, event ->
                val clearIcon = binding.surnameEdit.compoundDrawables[2]
                // Index 2 of compoundDrawables is the right drawable set above. A release counts
                // as a tap on the icon when x is within the icon width from the inner edge: with
                // width 600, paddingEnd 24 and a 48-pixel icon, any x of at least 528 clears.
                if (event.action == MotionEvent.ACTION_UP && clearIcon != null &&
                    event.x >= binding.surnameEdit.width - binding.surnameEdit.paddingEnd - clearIcon.bounds.width()
                ) {
                    binding.surnameEdit.setText("")
                    // Consuming the event keeps the EditText from also moving the cursor or
                    // opening the keyboard for this tap.
                    true
                } else {
                    // Any other touch falls through to normal EditText handling.
                    false
                }
            }
        }

        with(binding.firstNameEdit) {
            this.hint = requireContext().getString(R.string.profile_first_name)

            doOnTextChanged { _, _, _, _ ->
                viewModel.onFirstNameChange(
                    binding.firstNameEdit.text.toString().trim()
                )
            }

            addTextChangedListener(afterTextChanged = {
                if (!it.isNullOrEmpty()) {
                    binding.firstNameEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, iconEnd, null)
                } else {
                    binding.firstNameEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            })

            setOnTouchListener { _, event ->
                val clearIcon = binding.firstNameEdit.compoundDrawables[2]
                if (event.action == MotionEvent.ACTION_UP && clearIcon != null &&
                    event.x >= binding.firstNameEdit.width - binding.firstNameEdit.paddingEnd - clearIcon.bounds.width()
                ) {
                    binding.firstNameEdit.setText("")
                    true
                } else {
                    false
                }
            }
        }

        with(binding.secondNameEdit) {
            this.hint = requireContext().getString(R.string.profile_second_name)

            doOnTextChanged { _, _, _, _ ->
                viewModel.onSecondNameChange(
                    binding.secondNameEdit.text.toString().trim()
                )
            }

            addTextChangedListener(afterTextChanged = {
                if (!it.isNullOrEmpty()) {
                    binding.secondNameEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, iconEnd, null)
                } else {
                    binding.secondNameEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            })

            setOnTouchListener { _, event ->
                val clearIcon = binding.secondNameEdit.compoundDrawables[2]
                if (event.action == MotionEvent.ACTION_UP && clearIcon != null &&
                    event.x >= binding.secondNameEdit.width - binding.secondNameEdit.paddingEnd - clearIcon.bounds.width()
                ) {
                    binding.secondNameEdit.setText("")
                    true
                } else {
                    false
                }
            }
        }

        binding.genderValue.setOnClickListener(UserProfileEditClickListener(this, 7))

        binding.genderIcon.setOnClickListener(UserProfileEditClickListener(this, 8))

        binding.birthdayValue.setOnClickListener(UserProfileEditClickListener(this, 9))

        binding.birthdayIcon.setOnClickListener(UserProfileEditClickListener(this, 10))

        with(binding.emailEdit) {
            this.hint = requireContext().getString(R.string.profile_email)

            // An empty email hides the confirm button right away, before the view model reacts to
            // the change.
            doOnTextChanged { text, _, _, _ ->
                if (text?.isEmpty() == true) {
                    binding.emailConfirmButton.isVisible = false
                }
                viewModel.onEmailChange(
                    binding.emailEdit.text.toString().trim()
                )
            }

            addTextChangedListener(afterTextChanged = {
                if (!it.isNullOrEmpty()) {
                    binding.emailEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, iconEnd, null)
                } else {
                    binding.emailEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            })

            setOnTouchListener { _, event ->
                val clearIcon = binding.emailEdit.compoundDrawables[2]
                if (event.action == MotionEvent.ACTION_UP && clearIcon != null &&
                    event.x >= binding.emailEdit.width - binding.emailEdit.paddingEnd - clearIcon.bounds.width()
                ) {
                    binding.emailEdit.setText("")
                    true
                } else {
                    false
                }
            }
        }

        binding.emailAdCheckBox.setOnClickListener(UserProfileEditClickListener(this, 11))

        // Tapping a label forwards to its checkbox with performClick, which toggles it and runs
        // the checkbox's own click listener.
        binding.emailAdLabel.setOnClickListener { vb.emailAdCheckBox.performClick() }

        binding.smsAdCheckBox.setOnClickListener(UserProfileEditClickListener(this, 14))

        binding.smsAdLabel.setOnClickListener { vb.smsAdCheckBox.performClick() }

        binding.pushAdCheckBox.setOnClickListener(UserProfileEditClickListener(this, 2))

        binding.pushAdLabel.setOnClickListener { vb.pushAdCheckBox.performClick() }

        binding.systemNotificationsCheckBox.setOnClickListener(UserProfileEditClickListener(this, 4))

        binding.systemNotificationsLabel.setOnClickListener { vb.systemNotificationsCheckBox.performClick() }

        binding.deleteProfileButton.setOnClickListener(UserProfileEditClickListener(this, 6))

        binding.saveButton.setOnClickListener(UserProfileEditClickListener(this, 0))

        viewModel.state.run {

            // The bound value is destructured into the profile model and the system-notification
            // flag, and the whole form is overwritten from it.
            bindProperty(localNavigation) { (model, isNotificationSystemEnabled) ->
                with(vb) {
                    surnameEdit.setText(model.surname)
                    firstNameEdit.setText(model.userName)
                    secondNameEdit.setText(model.secondName)

                    // Code 0 and code 1 map to their own strings; any other value, including an
                    // unset one, falls to the third string.
                    genderValue.text = when (model.gender) {
                        0 -> requireContext().getString(R.string.profile_male)
                        1 -> requireContext().getString(R.string.profile_female)
                        else -> requireContext().getString(R.string.profile_male_female)
                    }

                    // A null birthday leaves the text empty rather than formatting a placeholder.
                    birthdayValue.text = model.birthday?.let { DateStringUtils.formatDotDate(it) }

                    // The phone is formatted with the profile's mask, with the caret at the end of
                    // the raw number. The cast fails with ClassCastException if the profile is not
                    // a UserProfileVO.
                    phoneValue.text = if (!TextUtils.isEmpty(model.phoneNumber)) {
                        (model.profile as UserProfileVO).phoneMask.apply(
                            CaretString(model.phoneNumber!!, model.phoneNumber!!.length),
                            true
                        ).formattedText.string
                    } else {
                        ""
                    }

                    emailEdit.setText(model.email)

                    emailAdCheckBox.isChecked = model.isEmailAdAgree

                    smsAdCheckBox.isChecked = model.isSmsAdAgree

                    pushAdCheckBox.isChecked = model.isPushAdAgree

                    systemNotificationsCheckBox.isChecked = isNotificationSystemEnabled

                    // The button shows only for an unconfirmed, non-empty email. Once confirmed, a
                    // no-op listener replaces the confirm action, so a stale click does nothing.
                    emailConfirmButton.apply {
                        isVisible = !model.isEmailConfirmed && model.email.isNotEmpty()

                        if (!model.isEmailConfirmed) {
                            text = requireContext().getString(R.string.profile_confirm)

                            setOnClickListener(UserProfileEditClickListener(this@UserProfileEditNewFragment, 1))
                        } else {
                            setOnClickListener { }
                        }
                    }
                }
            }

            bindProperty(isLoading) {
                vb.emailAdCheckBox.isChecked = it
            }

            bindProperty(isEditable) {
                vb.smsAdCheckBox.isChecked = it
            }

            bindProperty(isValid) {
                vb.pushAdCheckBox.isChecked = it
            }

            bindProperty(isSubscribed) {
                vb.systemNotificationsCheckBox.isChecked = it
            }

            bindProperty(isVisible) {
                vb.saveButton.isEnabled = it
            }

            // The progress bar is shown only while the view model reports progress.
            bindProperty(isProgressShown) {
                vb.userProfileProgressBar.isVisible = it
            }

            bindProperty(name) {
                vb.birthdayValue.text = it
            }

            // Same mapping as the initial fill, applied when the gender alone changes after the
            // picker returns.
            bindProperty(genderId) {
                vb.genderValue.text = when (it) {
                    0 -> requireContext().getString(R.string.profile_male)
                    1 -> requireContext().getString(R.string.profile_female)
                    else -> requireContext().getString(R.string.profile_male_female)
                }
            }

            // Shows and arms the confirm button when the value is true; when false, it hides the
            // button and disarms it with a no-op listener.
            bindProperty(isChanged) {
                vb.emailConfirmButton.let { view ->
                    view.isVisible = it
                    if (it) {
                        view.text = requireContext().getString(R.string.profile_confirm)
                        view.setOnClickListener(UserProfileEditClickListener(this@UserProfileEditNewFragment, 1))
                    } else view.setOnClickListener { }
                }
            }
        }

        // receiveAsFlow hands each event to a single collector and consumes it, so an event is
        // handled once and not replayed.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is UserProfileEditEvent.EmailError -> {
                    vb.emailError.isVisible = event.isEmailError
                }
                is UserProfileEditEvent.Error -> showMessage(event.messageRes)
                is UserProfileEditEvent.Message -> showMessage(event.messageRes)
                is UserProfileEditEvent.ShowDatePicker -> datePickerBuilder.showWithArgs(
                    requireActivity(),
                    "DatePicker.Birthday.View",
                    event.bundle
                )
                is UserProfileEditEvent.ShowUserGender -> userProfileEditBuilder.showWithArgs(
                    requireActivity(),
                    "user_gender_screen",
                    event.bundle
                )
                is UserProfileEditEvent.ShowEmailConfirmation -> userProfileEditBuilder.showInFragment(
                    event.bundle,
                    this,
                    "EmailConfirmation.View"
                )
                is UserProfileEditEvent.ShowDeleteAccount -> userProfileEditBuilder.showInFragment(
                    event.bundle,
                    this,
                    "DeleteConfirmation.View"
                )
            }
        }
    }

    /**
     * The keyboard is hidden first so it does not cover the snackbar. requireView throws if the
     * view is already destroyed.
     */
    private fun showMessage(resId: Int) {
        AndroidUtils.hideKeyboard(requireActivity())
        Snackbar.make(requireView(), getString(resId), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Only top-level fragments of the activity's manager are checked, not nested children. Each
     * one implementing MainTabsListener gets onCitySelected when visible is true and
     * onPharmaciesOpened when it is false.
     */
    private fun setMainTabsVisible(visible: Boolean) {
        requireActivity().supportFragmentManager
            .fragments.mapNotNull { it as? MainTabsListener }
            .forEach { if (visible) it.onCitySelected() else it.onPharmaciesOpened() }
    }

    companion object
}
