/*
 * A (CityVO) -> Unit callback built on Kotlin's Lambda base class with arity 1. Its invoke reads
 * the city's id first.
 */
package ru.jalsania.stolichki.presentation.main.contactUsDialogFragment

import kotlin.jvm.internal.Lambda

import ru.jalsania.model.domain.pharmacy.vo.CityVO

internal class LoadCityAndOpenPhoneCall3 : Lambda<Unit>(1), (CityVO) -> Unit {

    override fun invoke(cityVO: CityVO) {
        val id = cityVO.id
        throw NullPointerException()
    }
}
