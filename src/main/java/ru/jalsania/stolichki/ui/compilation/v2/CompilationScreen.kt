/*
 * Holds the parcelable arguments a compilation screen is opened with: the compilation type to show
 * and the parent screen it sits in.
 */
package ru.jalsania.stolichki.ui.compilation.v2

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.presentation.compilation.CompilationParentScreen

class CompilationScreen {

    /**
     * Both fields must themselves be Parcelable or otherwise supported by Parcelize for the
     * generated code to compile.
     */
    @Parcelize
    data class Params(
        val compilationType: CompilationType,
        val parentScreen: CompilationParentScreen,
    ) : Parcelable
}
