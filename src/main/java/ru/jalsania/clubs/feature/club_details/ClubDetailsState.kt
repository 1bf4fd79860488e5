/*
 * View model state with a sealed type telling apart loading, content and error phases.
 */
package ru.jalsania.clubs.feature.club_details

import ru.jalsania.core.base.BaseViewModelState

class ClubDetailsState : BaseViewModelState() {

    sealed class ClubsDetailsType {
        class Loading: ClubsDetailsType()
        class Content: ClubsDetailsType()
        class Error: ClubsDetailsType()
    }
}
