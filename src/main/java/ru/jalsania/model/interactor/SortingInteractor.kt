package ru.jalsania.model.interactor

import ru.jalsania.model.repository.SortingRepository

internal class SortingInteractor(private val mSortingRepository: SortingRepository) {

    /**
     * The stored value is read back by sortingModel as the key into mSortings.
     */
    fun setProductSorting(defType: Int) =
        mSortingRepository.applicationPreference.storeProductSorting(defType)

    fun sortingModel() = with(mSortingRepository) {
        applicationPreference.productSorting
            .let { sortType -> if (sortType == 0) 0 else sortType }
            .let { type -> mSortings[type] }
    }

}
