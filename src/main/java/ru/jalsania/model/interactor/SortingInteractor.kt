package ru.jalsania.model.interactor

import ru.jalsania.model.repository.SortingRepository

class SortingInteractor(private val mSortingRepository: SortingRepository) {

    /**
     * The stored value is read back by sortingModel as the key into mSortings.
     */
    fun setProductSorting(defType: Int) =
        mSortingRepository.applicationPreference.storeProductSorting(defType)

    /**
     * The server's sort key of the stored product sorting ("default" when it has none).
     */
    fun getSortOrder(): String =
        mSortingRepository.sortKeys[mSortingRepository.applicationPreference.productSorting] ?: "default"

    fun sortingModel() = with(mSortingRepository) {
        applicationPreference.productSorting
            .let { sortType -> if (sortType == 0) 0 else sortType }
            .let { type -> mSortings[type] }
    }

}
