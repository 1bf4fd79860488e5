package ru.jalsania.model.interactor

import kotlinx.coroutines.rx2.asFlow

import ru.jalsania.model.repository.filter.FilterRepository

@Suppress("unused")
abstract class FilterInteractor<T: FilterRepository> constructor(
    protected val filterRepository: T
) {
    /**
     * Emits the repository's stateSubject values as a Flow for coroutine collectors.
     */
    val filterFlow = filterRepository.stateSubject.asFlow()

    fun selectFilter(category: Int) {
        filterRepository.removeFilterInfo(category)
    }
}
