package ru.jalsania.medkit.model.meds.vo.details

import android.os.Parcelable

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.ItemWithNoticeVO
import ru.jalsania.medkit.model.annotations.VOContainer
import ru.jalsania.medkit.model.annotations.VOField
import ru.jalsania.medkit.model.meds.vo.AmountVO
import ru.jalsania.medkit.model.meds.vo.CartVO
import ru.jalsania.medkit.model.meds.vo.DrugDetailsVO
import ru.jalsania.medkit.model.unit.vo.UnitVO

/**
 * This VO model represents drug details.
 *
 * @property id represents unique identification number.
 * @property drugDetails represents details of the drug.
 * @property expiration represents expiration details of the drug.
 * @property amount represents amount details of the drug.
 * @property cart represents info about drug placement in cart.
 * @property eventId represents identification number of the scheduling event.
 * @property unit represents units of the drug.
 * @property color represents color of the drug.
 * @property archive indicates if drug archived or not.
 * @property text represents personal text marker for the drug.
 * @property notice represents some note for the drug.
 * @property tags represents tags for the drug.
 * @property notifyLeftovers indicates if user should be notified about medications left of current drug or not.
 */
@Parcelize
class MedsDetailsVO(
        var id: Long = 0,

        @VOContainer
        var drugDetails: DrugDetailsVO = DrugDetailsVO(),

        @VOContainer
        var expiration: ExpirationDetailsVO = ExpirationDetailsVO(),

        @VOContainer
        var amount: AmountVO = AmountVO(),

        var cart: CartVO = CartVO(),

        @VOContainer
        var eventId: Long = 0,

        @VOField(name = "VOFields.MedsDetailsVO.Color")
        var color: String = "",

        @VOField(name = "VOFields.MedsDetailsVO.Archive")
        var archive: Boolean = false,

        @VOField(name = "VOFields.MedsDetailsVO.Text")
        var text: String = "",

        @VOField(name = "VOFields.MedsDetailsVO.Notice")
        override var notice: String = "",

        @VOField(name = "VOFields.MedsDetailsVO.Tags")
        var tags: String = "",

        @VOField(name = "VOFields.MedsDetailsVO.NotifyLeftovers")
        var notifyLeftovers: Boolean = true
) : Parcelable, ItemWithNoticeVO {

    /**
     * Only primary-constructor properties are written to the parcel, and this one is kept out of
     * it on purpose. After the object is restored from a parcel, unit is always a fresh default
     * UnitVO(), whatever was assigned before. Code that reads unit after a configuration change or
     * screen handoff must set it again. Moving it into the constructor would make it part of the
     * parcel and require UnitVO to be Parcelable.
     */
    @IgnoredOnParcel
    var unit: UnitVO = UnitVO()

}
