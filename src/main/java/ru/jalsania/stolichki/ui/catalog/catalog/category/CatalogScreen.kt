/*
 * Groups the catalog screen's launch parameters. Params is parcelized, so the chosen category can
 * travel inside a Bundle.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.model.domain.catalog.vo.CatalogVO

class CatalogScreen {

    @Parcelize
    data class Params(
        val category: CatalogVO,
    ) : Parcelable
}
