/*
 * Holds the parcelable parameters for the manufacturer screen, which carry the manufacturer whose
 * page is shown.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO

class ManufacturerScreen {

    /**
     * @property manufacturer Компания
     */
    @Parcelize
    data class Params(val manufacturer: ManufacturerVO) : Parcelable
}
