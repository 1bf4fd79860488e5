package ru.jalsania.model.interactor

import kotlinx.coroutines.rx2.asFlow

import ru.jalsania.model.repository.filter.FilterRepository

@Suppress("unused")
abstract class FilterInteractor<T: FilterRepository> constructor(
    private val mFilterRepository: T
) {
    /**
     * Emits the repository's stateSubject values as a Flow for coroutine collectors.
     */
    val filterFlow = mFilterRepository.stateSubject.asFlow()

    fun selectFilter(category: Int) {
        mFilterRepository.removeFilterInfo(category)
    }
}
