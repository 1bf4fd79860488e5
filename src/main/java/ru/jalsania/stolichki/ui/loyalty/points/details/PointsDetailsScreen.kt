/*
 * Groups the Parcelable parameters for the points-details screen, which carry the one bonus to
 * display.
 */
package ru.jalsania.stolichki.ui.loyalty.points.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.loyalty.vo.BonusVO

class PointsDetailsScreen {

    @Parcelize
    data class Params(
        val bonus: BonusVO
    ) : Parcelable

}
