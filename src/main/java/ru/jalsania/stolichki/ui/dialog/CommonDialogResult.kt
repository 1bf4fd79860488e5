package ru.jalsania.stolichki.ui.dialog

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Closed set of three dialog outcomes, each a parcelable singleton, so a when over them needs no
 * else branch.
 */
sealed class CommonDialogResult : Parcelable {
    @Parcelize
    object ResultAsk : CommonDialogResult()
    @Parcelize
    object ResultOk : CommonDialogResult()
    @Parcelize
    object ResultCancel : CommonDialogResult()
}
