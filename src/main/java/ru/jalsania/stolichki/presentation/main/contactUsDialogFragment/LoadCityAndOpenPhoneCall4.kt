/*
 * A (Throwable) -> Unit error callback built on Kotlin's Lambda base class. Its invoke logs the
 * throwable at debug level with a fixed message.
 */
package ru.jalsania.stolichki.presentation.main.contactUsDialogFragment

import com.orhanobut.logger.Logger

import kotlin.jvm.internal.Lambda

internal class LoadCityAndOpenPhoneCall4 : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(thr: Throwable) {
        Logger.d(thr, "Error get city geo")
        throw NullPointerException()
    }
}
