/*
 * Wraps a hint in a parcelable Params so it can travel in fragment arguments.
 */
package ru.jalsania.stolichki.ui.cart.dialogs

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.cart.vo.HintVO

class PresentHintScreen {
    @Parcelize
    data class Params(val hint: HintVO) : Parcelable
}
