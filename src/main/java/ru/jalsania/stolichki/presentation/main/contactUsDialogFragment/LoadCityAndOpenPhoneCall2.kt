/*
 * A (Location) -> Unit callback object, built on Kotlin's Lambda base class with arity 1.
 */
package ru.jalsania.stolichki.presentation.main.contactUsDialogFragment

import android.location.Location

import kotlin.jvm.internal.Lambda

internal class LoadCityAndOpenPhoneCall2 : Lambda<Unit>(1), (Location) -> Unit {

    override fun invoke(location: Location) {
        throw NullPointerException()
    }
}
