/*
 * Wraps a user rank in a parcelable argument that RankInfoViewModel reads from its bundle.
 */
package ru.jalsania.stolichki.ui.profile.rank

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.card.UserRankVO

class RankInfoScreen {

    @Parcelize
    data class Params(
        val userRank: UserRankVO,
    ) : Parcelable
}
