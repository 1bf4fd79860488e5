package ru.jalsania.stolichki.ui.manufacturer.compose

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO

/**
 * Экран со списком продукции производителя
 */
internal class ManufacturerScreen {
    /**
     * Параметры экрана
     *
     * @property manufacturer Модель данных с информацией о производителе
     */
    @Parcelize
    data class Params(
        val manufacturer: ManufacturerVO
    ) : Parcelable
}
