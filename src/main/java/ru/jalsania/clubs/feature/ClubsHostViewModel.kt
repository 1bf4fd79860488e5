package ru.jalsania.clubs.feature

import com.squareup.inject.assisted.AssistedInject

import ru.jalsania.core.viewmodel.BaseViewModel

/**
 * Host view model of the clubs navigation; the screens keep their own state.
 */
class ClubsHostViewModel : BaseViewModel() {
    @AssistedInject.Factory
    interface Factory
}
