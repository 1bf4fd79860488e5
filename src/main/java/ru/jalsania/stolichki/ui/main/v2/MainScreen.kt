/*
 * Holds the main screen's Parcelable launch parameters, a single enabled flag.
 */
package ru.jalsania.stolichki.ui.main.v2

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

class MainScreen {

    @Parcelize
    class Params(val enabled: Boolean) : Parcelable
}
