/*
 * Drives a card-holder profile form: edits, checkbox toggles and picker results are written into
 * the presenter's cardRegistrationModel.profile, and then publishProfileModel is called. The
 * presenter talks back through the view interface methods here to fill fields, set label colours
 * and turn the continue button on or off. Text fields feed RxBinding streams held in
 * compositeDisposable. City, birthday and gender pickers open through mCardRegistrationViewBuilder
 * and report back through fragment-result listeners registered in setupViews. Every model write is
 * skipped while the profile is null.
 */
package ru.jalsania.stolichki.ui.card.registration

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.subjects.BehaviorSubject

import java.util.Calendar

import ru.jalsania.model.domain.card.model.CardUserProfileVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentBuyerCardUserProfileRegistrationBinding
import ru.jalsania.stolichki.presentation.card.registration.BaseBuyerCardUserProfilePresenter
import ru.jalsania.stolichki.presentation.card.registration.BuyerCardUserProfileRegistrationView
import ru.jalsania.stolichki.ui.card.builder.CardRegistrationViewBuilder
import ru.jalsania.stolichki.ui.date_picker.DatePickerScreen
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderScreen
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.core.utils.DateStringUtils

abstract class BaseBuyerCardUserProfileFragment : BaseMenuButtonFragment(),
    BuyerCardUserProfileRegistrationView
{

    // Must be assigned before any show* picker method runs, or the lateinit access throws
    // UninitializedPropertyAccessException.
    lateinit var mCardRegistrationViewBuilder: CardRegistrationViewBuilder

    // The delegate binds lazily from the fragment's view, so vb is readable only while that view
    // exists.
    val vb: FragmentBuyerCardUserProfileRegistrationBinding by
        viewBinding(FragmentBuyerCardUserProfileRegistrationBinding::bind)

    // Final, so every subclass inflates this same layout and the bindings in vb always match it.
    final override val layoutId: Int = R.layout.fragment_buyer_card_user_profile_registration

    // Called afresh on each event rather than cached, so every listener uses whatever presenter
    // the subclass returns at that moment.
    abstract fun getPresenter(): BaseBuyerCardUserProfilePresenter<*>

    /** Hides the keyboard when a field loses focus. */
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) AndroidUtils.hideKeyboard(view, activity)
    }

    // setupViews() is invoked twice here
    final override fun onViewCreated(view: View, bundle: Bundle?) {
        setupViews()
        setupViews()
    }

    // Wires every control, and registers the result listeners and text subscriptions; a subclass
    // that overrides it should call super or none of that is set up.
    open fun setupViews() {
        refreshMenuButton()

        // Registered on the activity's fragment manager with this fragment as lifecycle owner,
        // matching the manager the pickers are shown with; a result waits until the fragment is
        // started, and registering the same key again replaces the earlier listener.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_profile_edit_date_picker_birthday",
            this@BaseBuyerCardUserProfileFragment) { requestKey: String, bundle: Bundle ->
            this.handleFragmentResult(bundle, requestKey)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "card_user_profile_edit_user_gender",
            this@BaseBuyerCardUserProfileFragment) { requestKey: String, bundle: Bundle ->
            this.handleFragmentResult(bundle, requestKey)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "card_select_city_fragment_result",
            this@BaseBuyerCardUserProfileFragment) { requestKey: String, bundle: Bundle ->
            this.handleFragmentResult(bundle, requestKey)
        }

        // textChanges emits the current text on subscribe, so each field writes its present value
        // into the model and republishes once at setup, then again on every change.
        vb.firstNameEditText.textChanges().map { input -> input.toString() }
            .subscribe { userName ->
                val presenter = getPresenter()
                // With no profile yet the edit is dropped and not retried, though a later setText
                // from showUserProfile emits again.
                val profileModel = presenter.cardRegistrationModel.profile ?: return@subscribe
                // The value goes on both the outer model and its nested profile so the two copies
                // stay equal; the other three fields follow the same pattern.
                profileModel.userName = userName
                profileModel.profile.userName = userName
                presenter.publishProfileModel()
            }
            .also { compositeDisposable.add(it) }

        vb.lastNameEditText.textChanges().map { input -> input.toString() }
            .subscribe { surname ->
                val presenter = getPresenter()
                val profileModel = presenter.cardRegistrationModel.profile ?: return@subscribe
                profileModel.surname = surname
                profileModel.profile.surname = surname
                presenter.publishProfileModel()
            }
            .also { compositeDisposable.add(it) }

        vb.middleNameEditText.textChanges().map { input -> input.toString() }
            .subscribe { secondName ->
                val presenter = getPresenter()
                val profileModel = presenter.cardRegistrationModel.profile ?: return@subscribe
                profileModel.secondName = secondName
                profileModel.profile.secondName = secondName
                presenter.publishProfileModel()
            }
            .also { compositeDisposable.add(it) }

        // The email is stored exactly as typed; this subscriber does no trimming or format check.
        vb.emailEditText.textChanges().map { input -> input.toString() }
            .subscribe { email ->
                val presenter = getPresenter()
                val profileModel = presenter.cardRegistrationModel.profile ?: return@subscribe
                profileModel.email = email
                profileModel.profile.email = email
                presenter.publishProfileModel()
            }
            .also { compositeDisposable.add(it) }

        vb.agreementLink.setOnClickListener {
            getPresenter().onAgreementClicked()
        }

        vb.cityButton.setOnClickListener {
            getPresenter().onCityClicked()
        }
        vb.birthdayButton.setOnClickListener {
            getPresenter().onBirthdayClicked()
        }

        vb.firstNameEditText.onFocusChangeListener = focusChangeListener
        vb.lastNameEditText.onFocusChangeListener = focusChangeListener
        vb.middleNameEditText.onFocusChangeListener = focusChangeListener
        vb.emailEditText.onFocusChangeListener = focusChangeListener

        vb.genderText.setOnClickListener {
            getPresenter().onGenderClicked()
        }

        vb.backButton.setOnClickListener {
            // Delegates to the activity's back handling instead of popping this fragment directly.
            requireActivity().onBackPressed()
        }

        vb.continueButton.setOnClickListener {
            // Same sequence as the done menu item in onOptionsItemSelected: hide the keyboard,
            // then hand completion to the presenter.
            AndroidUtils.hideKeyboard(activity)
            getPresenter().didCompleteClicked()
        }

        // isAgreed is set before publishing so the republished state already carries the new
        // checkbox value.
        vb.agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            getPresenter().isAgreed = isChecked
            getPresenter().publishProfileModel()
        }
    }

    // Dispatches on the request keys registered in setupViews; any other key matches no branch and
    // does nothing. Each branch writes the picked value to the model, updates the view through
    // presenter.viewState, then republishes.
    fun handleFragmentResult(bundle: Bundle, key: String) {
        when (key) {
            "card_select_city_fragment_result" -> CitySelectableScreen.resultFromBundle(bundle).city?.let { city ->
                val presenter = getPresenter()
                // A null city skips the let block, and a null profile returns from the whole
                // method, so the label is not updated either.
                val profileModel = presenter.cardRegistrationModel.profile ?: return
                // cityId is kept only on the outer model, while the name goes on both it and the
                // nested profile.
                profileModel.cityId = city.cityId
                val cityName = city.cityName
                profileModel.cityName = cityName
                profileModel.profile.cityName = cityName
                presenter.viewState.setCity(cityName)
                presenter.publishProfileModel()
            }
            "user_profile_edit_date_picker_birthday" -> {
                val presenter = getPresenter()
                // Expects the date picker to put its Result under this key; the !! throws
                // otherwise, before the profile is even checked.
                val b = bundle.getParcelable<DatePickerScreen.Result>("date_picker_arg_result")!!
                val date = b.date
                val profileModel = presenter.cardRegistrationModel.profile ?: return
                // The outer model keeps the raw date, while the nested profile gets the string
                // from formatBirthday. The label is formatted separately with
                // DateStringUtils.formatDate.
                profileModel.birthday = date
                profileModel.profile.birthday = profileModel.formatBirthday()
                presenter.viewState.setUserBirthday(DateStringUtils.formatDate(date))
                presenter.publishProfileModel()
            }
            "card_user_profile_edit_user_gender" -> {
                val presenter = getPresenter()
                // Same expectation as the birthday branch: the gender Result must be under this
                // key or the !! throws.
                val b = bundle.getParcelable<UserGenderScreen.Result>("user_gender_arg_result")!!
                val gender = b.gender
                val profileModel = presenter.cardRegistrationModel.profile ?: return
                profileModel.gender = gender
                profileModel.profile.gender = gender
                presenter.viewState.setGender(gender)
                presenter.publishProfileModel()
            }
        }
    }

    // Only the done item is handled. Returning false for others lets normal menu processing
    // continue.
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.menu_form_action_done) {
            AndroidUtils.hideKeyboard(activity)
            getPresenter().didCompleteClicked()
            return true
        }

        return false
    }

    // The current name goes in as the preselected value. The key in Params matches a listener from
    // setupViews, so the choice comes back to handleFragmentResult.
    final override fun showCitySelect(cityName: String) {
        mCardRegistrationViewBuilder.showWithArgs(
            requireActivity(),
            "card_registration_city_dialog",
            Bundle().also {
                it.putParcelable(
                    "city_selectable_arg_params",
                    CitySelectableScreen.Params(
                        "card_select_city_fragment_result",
                        cityName
                    )
                )
            })
    }

    // Unlike the city and gender pickers, no result key goes in these arguments;
    // handleFragmentResult listens under the birthday key. A null selectedDate is put in the
    // bundle as is.
    final override fun showUserBirthdayDatePicker(selectedDate: Calendar?) {
        mCardRegistrationViewBuilder.showWithArgs(
            requireActivity(),
            "card_registration_date_picker_dialog",
            Bundle().also {
                it.putSerializable(
                    "ExtraData.Profile.Date",
                    selectedDate)
            }
        )
    }

    // Params carry the result key and the current gender value, so the picker can show it as
    // selected.
    final override fun showGenderSelect(selectedGender: Int) {
        mCardRegistrationViewBuilder.showWithArgs(
            requireActivity(),
            "card_registration_gender_dialog",
            Bundle().also {
                it.putParcelable(
                    "user_gender_arg_params",
                    UserGenderScreen.Params(
                        "card_user_profile_edit_user_gender",
                        selectedGender))
            })
    }

    // Builds a new one-button alert on each call and shows it right away.
    final override fun showRegistrationError() {
        val alertDialog =
            AndroidUtils.createAlertDialog(
                requireContext(),
                getString(R.string.card_profile_error_title),
                getString(R.string.card_profile_error_message),
                getString(android.R.string.ok))
        alertDialog.show()
    }

    // setText on each edit text fires its textChanges subscription, so the profile's values are
    // written back into the model and republished one field at a time. The birthday is shown
    // verbatim, without the empty check or colour change that setUserBirthday applies.
    final override fun showUserProfile(cardUserProfile: CardUserProfileVO) {
        vb.firstNameEditText.setText(cardUserProfile.userName)
        AndroidUtils.moveCursorToEnd(vb.firstNameEditText)
        vb.middleNameEditText.setText(cardUserProfile.secondName)
        AndroidUtils.moveCursorToEnd(vb.middleNameEditText)
        vb.lastNameEditText.setText(cardUserProfile.surname)
        AndroidUtils.moveCursorToEnd(vb.lastNameEditText)
        vb.emailEditText.setText(cardUserProfile.email)
        AndroidUtils.moveCursorToEnd(vb.emailEditText)
        vb.birthdayText.text = cardUserProfile.birthday
        // Values other than 0, 1 and 2 match no branch and leave the label as it was.
        when (cardUserProfile.gender) {
            2 -> {
                vb.genderText.text = getString(R.string.card_profile_not_selected)
                vb.genderText.setTextColor(Color.parseColor("#8F9199"))
            }
            0 -> {
                vb.genderText.text = getString(R.string.card_profile_gender_male)
                vb.genderText.setTextColor(Color.parseColor("#2F2F2F"))
            }
            1 -> {
                vb.genderText.text = getString(R.string.card_profile_gender_female)
                vb.genderText.setTextColor(Color.parseColor("#2F2F2F"))
            }
        }
        if (cardUserProfile.cityName.isEmpty()) {
            vb.cityText.text = getString(R.string.card_profile_city_hint)
            vb.cityText.setTextColor(Color.parseColor("#27AB74"))
        } else {
            vb.cityText.setTextColor(Color.parseColor("#2F2F2F"))
            vb.cityText.text = cardUserProfile.cityName
        }
    }

    final override fun setButtonEnabled(enable: Boolean) {
        vb.continueButton.isEnabled = enable
    }

    // Subscribes to the presenter's button-state subject once and keeps the observer on the
    // presenter. As a BehaviorSubject it replays its latest value, so the button state applies at
    // once. While that observer is live, a later call only republishes instead of adding another
    // subscriber. This subscription is not added to compositeDisposable.
    final override fun onMenuButtonReady() {
        val presenter = getPresenter()
        val observer = presenter.buttonStateObserver
        if (observer != null && !observer.isDisposed) {
            presenter.publishProfileModel()
        } else {
            presenter.buttonStateObserver =
                (presenter.buttonStateSubject as BehaviorSubject<Boolean>).subscribe { isEnabled ->
                    presenter.viewState.setButtonEnabled(isEnabled)
                } as LambdaObserver<*>
        }
    }

    // An empty name shows the hint string in the accent colour; any other name is shown in the
    // regular text colour.
    final override fun setCity(cityName: String) {
        if (cityName.isEmpty()) {
            vb.cityText.text = getString(R.string.card_profile_city_hint)
            vb.cityText.setTextColor(Color.parseColor("#27AB74"))
        } else {
            vb.cityText.setTextColor(Color.parseColor("#2F2F2F"))
            vb.cityText.text = cityName
        }
    }

    // 2 shows the not-selected string in the same hint colour that an empty birthday uses, while 0
    // and 1 show the male and female strings in the regular colour.
    final override fun setGender(gender: Int) {
        when (gender) {
            2 -> {
                vb.genderText.text = getString(R.string.card_profile_not_selected)
                vb.genderText.setTextColor(Color.parseColor("#8F9199"))
            }
            0 -> {
                vb.genderText.text = getString(R.string.card_profile_gender_male)
                vb.genderText.setTextColor(Color.parseColor("#2F2F2F"))
            }
            1 -> {
                vb.genderText.text = getString(R.string.card_profile_gender_female)
                vb.genderText.setTextColor(Color.parseColor("#2F2F2F"))
            }
        }
    }

    // An empty string means no date, so the not-selected string is shown instead.
    final override fun setUserBirthday(date: String) {
        if (date.isEmpty()) {
            vb.birthdayText.text = getString(R.string.card_profile_not_selected)
            vb.birthdayText.setTextColor(Color.parseColor("#8F9199"))
        } else {
            vb.birthdayText.setTextColor(Color.parseColor("#2F2F2F"))
            vb.birthdayText.text = date
        }
    }

    // Shows a one-button alert built from these strings; no field is changed here.
    final override fun clearRegistrationForm() {
        val alertDialog =
            AndroidUtils.createAlertDialog(
                requireContext(),
                getString(R.string.card_profile_clear_form_message),
                getString(R.string.card_profile_error_message),
                getString(android.R.string.ok))
        alertDialog.show()
    }

    final override fun showLoading() {
        vb.loadingView.visibility = View.VISIBLE
    }

    // GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
    final override fun hideLoading() {
        vb.loadingView.visibility = View.GONE
    }
}
