/*
 * Declares an injectable view model that adds no state or behavior to BaseViewModel.
 */
package ru.jalsania.medkit.viewmodel.search

import javax.inject.Inject

import ru.jalsania.core.viewmodel.BaseViewModel

class BaseToolbarSearchViewModel @Inject constructor() : BaseViewModel()
