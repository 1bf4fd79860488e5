/*
 * Parcelable screen parameters carrying the single MessageVO that the details screen displays.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.details

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.loyalty.vo.MessageVO

class MessageDetailsScreen {

    @Parcelize
    data class Params(
        val message: MessageVO
    ) : Parcelable
}
