/*
 * Holds the displayed rank as a bindable property that the view model sets and the fragment
 * observes.
 */
package ru.jalsania.stolichki.ui.profile.rank

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.card.UserRankVO

class RankInfoState : BaseViewModelState() {

    val userRank = ObjectBindableProperty<UserRankVO>()
}
