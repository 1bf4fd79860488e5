/*
 * Holds the parcelable parameters for the vertical compilation screen: a compilation type and an
 * item id.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.jalsania.stolichki.data.local.entity.v2.CompilationType

class CompilationVerticalV2Screen {

    /**
     * Parcelize generates the Parcelable code, so CompilationType must be a type it can write.
     */
    @Parcelize
    data class Params(
        val compilationType: CompilationType,
        val itemId: Int,
    ) : Parcelable
}
