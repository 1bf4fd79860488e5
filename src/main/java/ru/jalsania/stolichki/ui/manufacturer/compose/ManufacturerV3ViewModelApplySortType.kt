/*
 * Reads the chosen sort type from the result bundle, saves it through the sorting interactor, and
 * then emits a refresh.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import android.os.Bundle
import ru.jalsania.stolichki.data.local.entity.sorting.SortType
import ru.jalsania.stolichki.ui.sorting.SortScreen

internal suspend fun ManufacturerV3ViewModel.applySortType(bundle: Bundle) {
    val args = SortScreen.fromBundle(bundle)
    val sortType = SortType.fromInt(args.sortingType)
    sortingInteractor.setProductSorting(sortType.type)
    emitRefresh()
}
