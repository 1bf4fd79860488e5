/*
 * Builds UserEventDetailsViewModel from the fragment's injected assisted factory providers plus
 * the fragment's arguments. The extras overload defers to the interface default, which ends in the
 * one-argument create, so both paths build the same way. viewModelFactory must be injected before
 * the first create.
 */
package ru.jalsania.medkit.ui.user_event.details

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import ru.jalsania.medkit.interactor.ReminderInteractor
import ru.jalsania.medkit.interactor.UserEventInteractor
import ru.jalsania.medkit.viewmodel.user_event.details.UserEventDetailsViewModel

class UserEventDetailsViewModelFactory(private val fragment: UserEventDetailsFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T = super.create(modelClass, extras) as T

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory = fragment.viewModelFactory
        return UserEventDetailsViewModel(
            factory.firstProvider.get() as Context,
            factory.secondProvider.get() as UserEventInteractor,
            factory.thirdProvider.get() as ReminderInteractor,
            fragment.arguments,
        ) as T
    }
}
