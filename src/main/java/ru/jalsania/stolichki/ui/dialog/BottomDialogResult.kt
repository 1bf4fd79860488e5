/*
 * Parcelable pairing of a dialog request key with its chosen outcome.
 */
package ru.jalsania.stolichki.ui.dialog

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BottomDialogResult(
    val requestKey: String,
    val result: CommonDialogResult
) : Parcelable
