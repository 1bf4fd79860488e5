package ru.jalsania.core.di.module

import com.squareup.inject.assisted.dagger2.AssistedModule

/**
 * Marker module for AssistedInject bindings.
 */
@dagger.Module
@AssistedModule
interface AssistedInjectModule
