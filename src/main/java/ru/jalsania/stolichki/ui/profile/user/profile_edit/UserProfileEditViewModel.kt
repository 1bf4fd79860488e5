/*
 * Edit-profile screen model: at start it reads the cart-not-bought notification flag from
 * preferences and loads the user profile. It keeps that profile as one mutable model that the edit
 * and toggle methods change in place. Child screens return results through onFragmentResult, and
 * the request key each screen was opened with picks the branch. saveProfileChanges sends the whole
 * model and, on success, writes the notification flag back. One-shot UI actions travel to the view
 * through eventChannel via sendEvent.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit

import android.os.Bundle
import androidx.core.content.edit
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.card.model.CardProfileModel
import ru.jalsania.model.domain.profile.model.UserProfileModel
import ru.jalsania.model.domain.profile.model.UserProfileVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.common.NotificationPreferences
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.date_picker.DatePickerScreen
import ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationScreen
import ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation.DeleteProfileConfirmationScreen
import ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderScreen
import ru.jalsania.core.utils.DateStringUtils

/**
 * Also acts as a RouterProvider. The initial UserProfileEditState is created empty and filled once
 * the profile loads.
 */
class UserProfileEditViewModel @AssistedInject constructor(
    private val userProfileInteractor: UserProfileInteractor,
    private val authInteractor: AuthInteractor,
    private val productFilterInteractor: ProductFilterInteractor,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val notificationPreferences: NotificationPreferences,
    internal val localNavigationHolder: LocalNavigationHolder,
    internal val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<UserProfileEditState>(UserProfileEditState(), dispatchersProvider),
    RouterProvider {

    @AssistedInject.Factory
    interface Factory

    companion object {
        /**
         * Request keys tie each child-screen result to its branch in onFragmentResult. Only this
         * key is public, so code outside the class can pass it when opening the date picker.
         */
        const val USER_PROFILE_DATE_PICKER_BIRTHDAY = "user_profile_edit_date_picker_birthday"
        private const val USER_PROFILE_EMAIL_CONFIRMATION = "user_profile_email_confirmation"
        private const val USER_PROFILE_USER_GENDER = "user_profile_edit_user_gender"
        private const val USER_PROFILE_DELETE_PROFILE_CONFIRMATION =
            "user_profile_delete_profile_confirmation"

    }

    /**
     * Events are sent from launched coroutines, so callers never suspend on a full channel.
     */
    internal val eventChannel = createChannel<UserProfileEditEvent>()

    /**
     * Stays null until the initial load succeeds or if it fails. Setters use safe calls and
     * silently do nothing while it is null, but the toggles and saveProfileChanges use !! and
     * throw.
     */
    internal var userProfile: UserProfileModel? = null
    /**
     * Defaults to true when the preference key is missing. It is written back only after a
     * successful save.
     */
    internal var notificationsEnabled = false
    internal var applyChangesJob: Job? = null

    init {
        launch {
            // Read before the profile load because updateProfileFormState builds UserProfileData
            // from it.
            notificationsEnabled = notificationPreferences.preferences
                .getBoolean(notificationPreferences.cartNotBoughtKey, true)
            // The error handler is empty, so a failed load leaves userProfile null and the form
            // state unchanged.
            userProfileInteractor.getUserProfileModelSuspend()
                .handleResultWithError(::updateProfileFormState) { }
        }
    }

    private fun updateProfileFormState(profile: UserProfileModel?) {
        userProfile = profile
        // True only for a non-empty, valid, still unconfirmed email. For example, a valid email
        // with isEmailConfirmed false gives true, and the same email once confirmed gives false. A
        // null profile gives false.
        state.isChanged.value = profile != null &&
                !profile.isEmailConfirmed && profile.email.isNotEmpty() && profile.isEmailValid
        // A null profile clears localNavigation rather than keeping older data.
        state.localNavigation.value = profile?.let { UserProfileData(it, notificationsEnabled) }
        updateSaveButtonState()
    }

    private fun updateSaveButtonState() {
        // Visibility depends only on email validity, and it is false while no profile is loaded.
        state.isVisible.value = userProfile?.isEmailValid ?: false
    }

    /**
     * The key travels inside the params, so the result comes back under the email-confirmation
     * branch. The email is empty if no profile is loaded.
     */
    fun showEmailConfirmation() {
        sendEvent(
            UserProfileEditEvent.ShowEmailConfirmation(
                bundleOf(
                    "email_confirmation_arg_params" to EmailConfirmationScreen.Params(
                        USER_PROFILE_EMAIL_CONFIRMATION,
                        userProfile?.email.orEmpty(),
                    )
                )
            )
        )
    }

    /**
     * Keys that match no branch are ignored. In every branch, a null bundle or a missing result
     * makes the !! throw.
     */
    fun onFragmentResult(data: Bundle?, key: String) {
        when (key) {
            USER_PROFILE_DATE_PICKER_BIRTHDAY -> {
                val result = data?.getParcelable<DatePickerScreen.Result>(
                    "date_picker_arg_result"
                )!!
                val birthday = result.date
                (userProfile as CardProfileModel<*>?)?.setBirthday(birthday)
                // The formatted birthday is written to state.name.
                state.name.value = DateStringUtils.getDateString(birthday)
                updateSaveButtonState()
            }

            USER_PROFILE_USER_GENDER -> {
                val result =
                    data?.getParcelable<UserGenderScreen.Result>(
                        "user_gender_arg_result"
                    )!!
                val gender = result.gender
                (userProfile as CardProfileModel<*>?)?.gender = gender
                (userProfile as CardProfileModel<*>?)?.profile?.gender = gender
                state.genderId.value = gender
                updateSaveButtonState()
            }

            USER_PROFILE_EMAIL_CONFIRMATION -> {
                val result =
                    data?.getParcelable<EmailConfirmationScreen.Result>(
                        "email_confirmation_arg_result"
                    )!!
                // isChanged becomes false when the email was confirmed and true when it was not.
                state.isChanged.value = !result.isConfirmed
            }

            USER_PROFILE_DELETE_PROFILE_CONFIRMATION -> {
                val result =
                    data?.getParcelable<DeleteProfileConfirmationScreen.Result>(
                        "delete_profile_confirmation_arg_result"
                    )!!
                when {
                    result.isDelete -> {
                        // A second confirmation that arrives while the deletion is still running
                        // is dropped.
                        if (deleteAccountJob?.isActive == true) return
                        deleteAccountJob = launch {
                            authInteractor.deleteAccount()
                                .map {
                                    // Saved filters belong to the deleted account
                                    productFilterInteractor.filterRepository.clearFilters()
                                    // The filters are cleared inside map over the deletion result,
                                    // before onSuccess navigates.
                                    pharmacyFilterInteractor.filterRepository.clearFilters()
                                    Unit
                                }.handleResultWithError(
                                    onSuccess = {
                                        (localNavigationHolder.getCicerone("LocalNavigation.MainTabs")
                                            .router as Router)
                                            .backToAndReplace("auth_flow_screen", null)
                                    },
                                    onError = { }
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the running deletion so the guard in onFragmentResult can check it.
     */
    private var deleteAccountJob: Job? = null
    fun sendEvent(event: UserProfileEditEvent) = launch { eventChannel.send(event) }

    fun toggleFirstFlag() {
        // Flips the flag, for example from false to true, then copies it into the nested
        // UserProfileVO and mirrors it into state.isLoading. It throws if userProfile is null.
        userProfile?.isEmailAdAgree = !userProfile?.isEmailAdAgree!!
        (userProfile?.profile as UserProfileVO?)?.isEmailAd = userProfile?.isEmailAdAgree ?: false
        (userProfile?.profile as UserProfileVO?)?.isEmailAd = userProfile?.isEmailAdAgree ?: false
        state.isLoading.value = (userProfile?.profile as UserProfileVO?)?.isEmailAd ?: false
        updateSaveButtonState()
    }

    fun toggleSecondFlag() {
        // Same pattern as toggleFirstFlag for the push flag, mirrored into state.isValid.
        userProfile?.isPushAdAgree = !userProfile?.isPushAdAgree!!
        (userProfile?.profile as UserProfileVO?)?.isPushAd = userProfile?.isPushAdAgree ?: false
        (userProfile?.profile as UserProfileVO?)?.isPushAd = userProfile?.isPushAdAgree ?: false
        state.isValid.value = (userProfile?.profile as UserProfileVO?)?.isPushAd ?: false
        updateSaveButtonState()
    }

    fun toggleThirdFlag() {
        // Same pattern as toggleFirstFlag for the SMS flag, mirrored into state.isEditable.
        userProfile?.isSmsAdAgree = !userProfile?.isSmsAdAgree!!
        (userProfile?.profile as UserProfileVO?)?.isSmsAd = userProfile?.isSmsAdAgree ?: false
        (userProfile?.profile as UserProfileVO?)?.isSmsAd = userProfile?.isSmsAdAgree ?: false
        state.isEditable.value = (userProfile?.profile as UserProfileVO?)?.isSmsAd ?: false
        updateSaveButtonState()
    }

    /**
     * Opens with the current gender, or 0 when there is no profile or no gender.
     */
    fun showUserGender() {
        sendEvent(
            UserProfileEditEvent.ShowUserGender(
                bundleOf(
                    "user_gender_arg_params" to UserGenderScreen.Params(
                        USER_PROFILE_USER_GENDER,
                        (userProfile as CardProfileModel<*>?)?.gender ?: 0
                    )
                )
            )
        )
    }

    /**
     * Requires a loaded profile. It does not set isProgressShown itself but clears it on both
     * outcomes. On success it recomputes isChanged from the returned model by the same rule as
     * updateProfileFormState.
     */
    internal suspend fun saveProfileChanges() {
            userProfileInteractor.updateUserProfileSuspend(userProfile!!)
                .handleResultWithError(
                    onSuccess = {
                        notificationPreferences.preferences.edit {
                            putBoolean(
                                notificationPreferences.cartNotBoughtKey,
                                notificationsEnabled
                            )
                        }
                        state.isProgressShown.value = false
                        state.isChanged.value = !it.isEmailConfirmed && it.email.isNotEmpty() &&
                                it.isEmailValid
                        sendEvent(UserProfileEditEvent.Message())
                    },
                    onError = {
                        state.isProgressShown.value = false
                    }
                )
    }

    /**
     * Name edits change only the model and leave the save button state alone.
     */
    fun onSurNameChange(value: String) {
        userProfile?.surname = value
    }

    fun onFirstNameChange(value: String) {
        userProfile?.userName = value
    }

    fun onSecondNameChange(value: String) {
        userProfile?.secondName = value
    }

    fun onEmailChange(value: String) {
        userProfile?.email = value
        // Reports an error only when a profile exists and its email is invalid. A null profile
        // reports no error.
        sendEvent(UserProfileEditEvent.EmailError(userProfile?.isEmailValid == false))
        updateSaveButtonState()
    }

}
