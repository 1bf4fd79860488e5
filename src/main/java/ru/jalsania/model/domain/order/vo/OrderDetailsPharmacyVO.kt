/*
 * Pharmacy row of the order details list, holding the pharmacy's contact data and metro station.
 * The header type tags the row kind. The two equality functions let the list differ decide whether
 * an old and a new row are the same pharmacy, by pharmacyId, and whether its shown content
 * changed.
 */
package ru.jalsania.model.domain.order.vo

import com.google.common.base.Objects

import com.redmadrobot.inputmask.helper.Mask

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.order.OrderDetailsModel
import ru.jalsania.model.domain.order.enums.OrderDetailsHeaderType

class OrderDetailsPharmacyVO(
    val pharmacyId: Long,
    val pharmacyName: String,
    val pharmacyAddress: String,
    val pharmacyPhoneNumber: String,
    val pharmacySchedule: String,
    val metroId: Int,
    val metroName: String,
    val metroColor: String
) : OrderDetailsModel {

    override val headerType: OrderDetailsHeaderType
        get() = OrderDetailsHeaderType.ORDER_PHARMACY

    /**
     * Created once per instance with an empty custom-notation list, so only the library's built-in
     * digit slots apply.
     */
    val phoneMask: Mask = Mask("+7 ([000]) [000]-[00]-[00]", emptyList())

    /**
     * Each access builds a new anonymous function. It casts both items unchecked, so the differ
     * must call it only with pharmacy rows, and it compares only name, schedule and phone.
     */
    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(oldItem: ListItemModel, newItem: ListItemModel): Boolean {
                return with(oldItem as OrderDetailsPharmacyVO) {
                    val newItemPharmacy = newItem as OrderDetailsPharmacyVO
                    Objects.equal(pharmacyName, newItemPharmacy.pharmacyName)
                            && Objects.equal(pharmacySchedule, newItemPharmacy.pharmacySchedule)
                            && Objects.equal(pharmacyPhoneNumber, newItemPharmacy.pharmacyPhoneNumber)
                }
            }
        }

    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(oldItem: ListItemModel, newItem: ListItemModel): Boolean {
                return (oldItem as OrderDetailsPharmacyVO).pharmacyId == (newItem as OrderDetailsPharmacyVO).pharmacyId
            }
        }

}
