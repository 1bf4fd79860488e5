/*
 * A view model with no state or behavior of its own.
 */
package ru.jalsania.core.viewmodel

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel()
