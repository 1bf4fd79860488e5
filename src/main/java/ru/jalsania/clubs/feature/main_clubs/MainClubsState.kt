/*
 * Screen state with a sealed type for the loading, error and content phases, none of which carry
 * data.
 */
package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.core.base.BaseViewModelState

class MainClubsState : BaseViewModelState() {

    sealed class MainClubsType {
        class Loading : MainClubsType()
        class Error : MainClubsType()
        class Content : MainClubsType()
    }
}
