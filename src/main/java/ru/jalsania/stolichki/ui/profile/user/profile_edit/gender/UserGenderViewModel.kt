/*
 * Holds the gender choice for the dialog. The starting gender from Params seeds selectedGender,
 * which the checkbox listeners overwrite, and state.gender, which the fragment mirrors into the
 * boxes. postEvent queues result events on a channel that the fragment collects through
 * eventsFlow.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider

class UserGenderViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<UserGenderState>(
    state = UserGenderState(),
    dispatchersProvider = dispatchersProvider,
) {
    private val events = createChannel<UserGenderEvent>()
    val eventsFlow = events.receiveAsFlow()

    /**
     * Arguments must contain Params under ARG_PARAMS; otherwise the !! throws when the view model
     * is created.
     */
    val params = arguments.getParcelable<UserGenderScreen.Params>(ARG_PARAMS)!!

    var selectedGender = when(params.gender) { // Значение, который пользователь в данный момент выбрал чекбоксом
        0 -> 0
        1 -> 1
        else -> 2
    }

    init {
        var gender = when(params.gender) { // Значение, которое пришло в параметрах экрана
            0 -> 0
            1 -> 1
            else -> 2
        }

        // Only 0 or 1 reach state.gender; for example, a gender of 5 leaves state at its default
        // while selectedGender becomes 2.
        if (gender == 0 || gender == 1) {
            state.gender.value = params.gender
        }
    }

    fun postEvent(event: UserGenderEvent.UserGenderResultEvent) {
        viewModelScope.launch {
            events.send(event)
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(arguments: Bundle): UserGenderViewModel
    }

    companion object {
        private const val ARG_PARAMS = "user_gender_arg_params"
    }
}
